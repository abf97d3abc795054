/*
 * Tests, without Robolectric, that NetworkInterfaceImpl calls used by the command-line programs
 * return the expected data: the question list over SOAP, the feeds, the help request searches and
 * the mobile verification flow. search and ids are shared with HelpRulesTest. printed captures
 * standard output so the offline printer programs can be checked by their text.
 */
package org.quareza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.DalsaRen.QuoraHomeResponse;
import org.FentaRa.FeedsResponse;
import org.FentaRa.HelpRequestSearchResponse;
import org.FentaRa.MobileVerificationResponse;
import org.FentaRa.Verify_Verification_Post_Response;
import org.GalnoNia.MobileVerificationRequest;
import org.GalnoNia.SearchRequest;
import org.GalnoNia.VerifyVerificationRequest;
import org.MiveZa.QuoraHomeRequest;
import org.NetworkManager.NetworkInteraction;
import org.calvitia.QuoraTopics;
import org.garsara.Feeds;
import org.garsara.HelpOffer;
import org.garsara.HelpRequest;
import org.garsara.UserProfile;
import org.junit.Rule;
import org.junit.Test;

import standin.Backend;

/** The command-line jobs: C1-C4 making the calls their programs make, C5 the offline printers. */
public class CommandLineJobsTest {

	@Rule
	public final Backend backend = new Backend();

	private final NetworkInterfaceImpl network = new NetworkInterfaceImpl();

	/**
	 * The indices are strings, as SearchRequest holds them, so a value that is not a number, such
	 * as first, can be sent, as HelpRulesTest does.
	 */
	static SearchRequest search(String user, String type, String start, String end) {
		SearchRequest request = new SearchRequest();
		request.setUsername(user);
		request.setHelp_request_type(type);
		request.setStart_index(start);
		request.setEnd_index(end);
		return request;
	}

	/**
	 * Keeps the order of the response, so comparing the list's text checks order as well as
	 * membership.
	 */
	static List<Integer> ids(HelpRequestSearchResponse response) {
		List<Integer> ids = new ArrayList<Integer>();
		for (HelpRequest request : response.getList_of_help_request()) {
			ids.add(request.getHelp_request_id());
		}
		return ids;
	}

	@Test
	public void testCrossGetsTheQuestionListOverSoap() {
		QuoraHomeRequest request = new QuoraHomeRequest();
		request.setAccessKey("crossahead");
		request.setStart("0");
		request.setUser_id("1122");
		request.setCategory("Android");
		List<QuoraTopics> topics = network.getQuestionList_DOTNET(request).getTopicslist();
		// Start 0 gives four topics, the first a LATEST_QUESTION for question 3, and moving start
		// to 2 makes question 1 come first.
		assertEquals(4, topics.size());
		assertEquals("LATEST_QUESTION", topics.get(0).getType());
		assertEquals("3", topics.get(0).getQuoraQuestion().getQuestionId());
		request.setStart("2");
		QuoraHomeResponse rest = network.getQuestionList_DOTNET(request);
		assertEquals("1", rest.getTopicslist().get(0).getQuoraQuestion().getQuestionId());
	}

	@Test
	public void feedTestGetsOtherUsersPostsNewestFirst() {
		SearchRequest request = search("1000000001", null, "0", "10");
		// The raw NetworkInteraction call returns JSON text, checked only for its opening brace,
		// while NetworkInterfaceImpl returns the parsed FeedsResponse.
		assertTrue(NetworkInteraction.getInstance().get_feeds(request).startsWith("{"));
		FeedsResponse feeds = network.get_feeds(request);
		List<String> titles = new ArrayList<String>();
		for (Feeds feed : feeds.getList_of_feeds_request()) {
			titles.add(feed.getFeed_text());
		}
		// Neha's own posts (4, 6) are left out, the offer sits in time order among the requests.
		assertEquals("[Carry books to the library, Review my essay on climate change, Maths tutoring over video call, "
				+ "Explain compound interest shortcuts, Need a ride to the exam centre]", titles.toString());
		// The third title, at index 2, is the help offer, so its feed type is help_offer among the
		// request rows.
		assertEquals("help_offer", feeds.getList_of_feeds_request().get(2).getFeed_type());
	}

	@Test
	public void helpRequestSearchesFindTheUsersRequests() {
		// User 1000000002 is involved in requests 1 and 5, and user 1000000003 posted requests 1
		// and 2.
		assertEquals("[1, 5]", ids(network.get_all_help_request_user_invlove(search("1000000002", null, "0", "10"))).toString());
		assertEquals("[1, 2]", ids(network.get_all_request_post_by_self(search("1000000003", null, "0", "10"))).toString());
		// Not involved, remote, still open: 4 is closed, 1 and 5 are physical.
		HelpRequestSearchResponse open = network.search_all_help_request_user_not_invlove(search("1000000002", "need_help_remotely", "0", "10"));
		assertEquals("[2, 3, 6]", ids(open).toString());
		assertTrue(open.isRecord_found());
	}

	@Test
	public void mobileVerificationCodeIsTheOneVerificationAccepts() {
		MobileVerificationRequest ask = new MobileVerificationRequest();
		ask.setMobile("9000000001");
		MobileVerificationResponse code = network.getMobileVerificationCode(ask);
		// The first code request for this mobile counts as send 1.
		assertEquals("1", code.getCode_send_count());

		UserProfile user = new UserProfile();
		user.setMobile("9000000001");
		user.setName("test user");
		HelpOffer offer = new HelpOffer();
		offer.setPost_by_user(user);
		offer.setHelp_offer_type("offer_help_physically");
		offer.setPost_title("Blood donation");
		VerifyVerificationRequest verify = new VerifyVerificationRequest();
		// The code the server just returned is sent back with an offer to post, and the offer gets
		// id 2.
		verify.setConfirmation_code(code.getConfirmation_code());
		verify.setHelp_offer(offer);
		verify.setUser_type("want_to_help");
		Verify_Verification_Post_Response posted = network.post_verify_verification_data(verify);
		assertEquals("TRUE", posted.getHelp_offer_post_status());
		assertEquals(2, posted.getHelp_offer().getHelp_offer_id());
		// The verified offer now shows in another user's feed, its poster known by the mobile.
		FeedsResponse feeds = network.get_feeds(search("1000000001", null, "0", "1"));
		assertEquals("Blood donation", feeds.getList_of_feeds_request().get(0).getFeed_text());
		assertEquals("9000000001", feeds.getList_of_feeds_request().get(0).getHelp_offer().getPost_by_user().getUsername());
		// A used code is spent: the same post is refused, and the next request gives a new code.
		assertEquals("FALSE", network.post_verify_verification_data(verify).getHelp_offer_post_status());
		assertFalse(code.getConfirmation_code().equals(network.getMobileVerificationCode(ask).getConfirmation_code()));
		assertNotNull(code.getConfirmation_code());
	}

	/** What a command-line program prints. */
	static String printed(Runnable program) {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Autoflush is on so each println reaches the buffer, and the finally block puts the old
		// stream back even if the program throws.
		System.setOut(new PrintStream(bytes, true));
		try {
			program.run();
		} finally {
			System.setOut(out);
		}
		return bytes.toString().trim();
	}

	@Test
	public void offlinePrintersPrintWhatTheyBuild() {
		// Each main is called with null arguments, and trim drops the final line separator so the
		// exact text can be compared.
		assertEquals("{\"help_request_id\":11,\"post_comment_status\":true}", printed(() -> org.Test.CommetTest.main(null)));
		assertTrue(printed(() -> org.Test.SearchTest.main(null)).contains("\"city\":\"noida\""));
		assertEquals("{\"email\":\"user@mail.example\",\"mobile\":\"9000000001\",\"name\":\"test user\"}",
				printed(() -> org.Test.UserProfile_Test.main(null)));
		assertTrue(printed(() -> org.Test.TestSearchHelpRequest.main(null)).startsWith("{\"record_found\":false,\"num_record\":0,"));
		// With (?s) the dot also matches line breaks, so the date text may span lines as long as
		// it ends in digits.
		assertTrue(printed(() -> org.Test.DateTest.main(null)).matches("(?s)CurrentTime :  month : .*\\d+"));
		// The two lines printed are joined by the platform separator that println uses.
		assertEquals("25" + System.lineSeparator() + "985", printed(() -> org.Rishabh.main(null)));
	}
}
