/*
 * Tests the rules behind the help request calls of NetworkInterfaceImpl: status updates that
 * change later searches, an update with no request, index ranges, an unreadable index and a wrong
 * verification code. It reuses search and ids from CommandLineJobsTest.
 */
package org.quareza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.quareza.CommandLineJobsTest.ids;
import static org.quareza.CommandLineJobsTest.search;

import org.FentaRa.HelpRequestSearchResponse;
import org.FentaRa.HelpRequest_Update_Status_Response;
import org.FentaRa.Verify_Verification_Post_Response;
import org.GalnoNia.HelpRequest_Update_Status_Request;
import org.GalnoNia.VerifyVerificationRequest;
import org.garsara.HelpRequest;
import org.garsara.UserProfile;
import org.junit.Rule;
import org.junit.Test;

import standin.Backend;

/** The rules the help-request jobs rest on: updates, ranges, refusals and failed calls. */
public class HelpRulesTest {

	@Rule
	public final Backend backend = new Backend();

	private final NetworkInterfaceImpl network = new NetworkInterfaceImpl();

	/**
	 * Sends one update action for a request id on behalf of a username and returns the server's
	 * answer.
	 */
	private HelpRequest_Update_Status_Response update(int id, String user, String action) {
		HelpRequest_Update_Status_Request request = new HelpRequest_Update_Status_Request();
		request.setHelp_request_id(id);
		request.setUsername(user);
		request.setHelp_request_update_action(action);
		return network.update_help_request_state(request);
	}

	@Test
	public void statusUpdatesChangeWhatTheSearchesReturn() {
		// In CommandLineJobsTest the open remote list for 1000000002 reads [2, 3, 6]; here closing
		// 3 and that user engaging 6 leave [2], and 6 joins the user's involved list after 1 and
		// 5.
		assertTrue(update(3, "1000000004", "close").isHelp_request_update_status());
		HelpRequest_Update_Status_Response engaged = update(6, "1000000002", "engage");
		assertEquals("engage", engaged.getHelp_request().getHelp_request_status());
		assertEquals("[2]", ids(network.search_all_help_request_user_not_invlove(search("1000000002", "need_help_remotely", "0", "10"))).toString());
		assertEquals("[1, 5, 6]", ids(network.get_all_help_request_user_invlove(search("1000000002", null, "0", "10"))).toString());
	}

	@Test
	public void anUpdateOfNoRequestIsRefused() {
		// An empty request carries help_request_id 0, the int default, and the refusal message
		// names it.
		HelpRequest_Update_Status_Response response = network.update_help_request_state(new HelpRequest_Update_Status_Request());
		assertFalse(response.isHelp_request_update_status());
		assertEquals("No help request 0", response.getMessage());
	}

	@Test
	public void searchesReturnTheRequestedRange() {
		// From the open list [2, 3, 6], start 1 and end 2 give only index 1, so the start is
		// included and the end left out; a start after the end gives an empty list and
		// record_found false.
		assertEquals("[3]", ids(network.search_all_help_request_user_not_invlove(search("1000000002", "need_help_remotely", "1", "2"))).toString());
		HelpRequestSearchResponse reversed = network.search_all_help_request_user_not_invlove(search("1000000002", "need_help_remotely", "10", "0"));
		assertFalse(reversed.isRecord_found());
		assertEquals(0, reversed.getList_of_help_request().size());
	}

	@Test
	public void aRequestTheServerCannotReadGivesNull() {
		// A start index that is not a number makes the call give null instead of a response.
		assertNull(network.get_feeds(search("1000000001", null, "first", "10")));
	}

	@Test
	public void aWrongVerificationCodeIsRefused() {
		UserProfile user = new UserProfile();
		user.setMobile("9000000001");
		HelpRequest help = new HelpRequest();
		help.setPost_by_user(user);
		VerifyVerificationRequest verify = new VerifyVerificationRequest();
		verify.setConfirmation_code("1111111111");
		verify.setHelp_request(help);
		Verify_Verification_Post_Response response = network.post_verify_verification_data(verify);
		// After the refusal the self-posted list of 1000000003 still reads [1, 2], so the wrong
		// code stored nothing there.
		assertEquals("FALSE", response.getUser_registration_status());
		assertEquals("Wrong verification code", response.getMessage());
		assertEquals("[1, 2]", ids(network.get_all_request_post_by_self(search("1000000003", null, "0", "10"))).toString());
	}
}
