package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.DalsaRen.MakeCommentOnStories_Response;
import org.FentaRa.HelpRequestSearchResponse;
import org.FentaRa.LikeResponse;
import org.FentaRa.TopHomeScreenResponse;
import org.GalnoNia.Engage_User_On_Help_Request;
import org.GalnoNia.Invite_User_On_Help_Request;
import org.GalnoNia.LikeRequest;
import org.GalnoNia.SearchRequest;
import org.GalnoNia.User_U_And_Me_Relation_Request;
import org.MiveZa.StorySearchRequest;
import org.crossaheaddataobject.Story;
import org.garsara.HelpOffer;
import org.garsara.HelpRequest;
import org.garsara.Your_Relation;
import org.garsara.UserProfile;
import org.junit.Rule;
import org.junit.Test;
import org.quareza.NetworkInterfaceImpl;

/** Rules of the calls no screen makes: a like, comment, offer, engagement or invitation shows in later answers. */
public class OtherCallsTest {

	@Rule
	public final Backend backend = new Backend();

	private final NetworkInterfaceImpl network = new NetworkInterfaceImpl();

	private Story homeStory(String id) {
		for (Story story : network.new_HomeScreen_DOTNET(new StorySearchRequest()).getStories()) {
			if (id.equals(story.getStory_id())) {
				return story;
			}
		}
		return null;
	}

	private static UserProfile user(String username) {
		UserProfile user = new UserProfile();
		user.setUsername(username);
		return user;
	}

	private TopHomeScreenResponse top(String username) {
		SearchRequest search = new SearchRequest();
		search.setUsername(username);
		return network.get_top_response(search);
	}

	private static String ids(HelpRequestSearchResponse response) {
		StringBuilder ids = new StringBuilder();
		for (HelpRequest h : response.getList_of_help_request()) {
			ids.append(h.getHelp_request_id()).append(' ');
		}
		return ids.toString().trim();
	}

	@Test
	public void likesAndCommentsCountOnTheHomeScreen() {
		// do_Comment_On_Stories sends the like and do_Like_On_Stories the comment (names as in the first commit).
		network.do_Comment_On_Stories("3", "1122");
		MakeCommentOnStories_Response comment = network.do_Like_On_Stories("3", "1122", "Read it today");
		assertEquals("Kiran: Read it today", comment.getStoryComments().get(0).getFirst_name() + ": "
				+ comment.getStoryComments().get(0).getStory_description());
		assertEquals("13 likes, 4 comments", homeStory("3").getLikesCount() + " likes, " + homeStory("3").getCommentsCount() + " comments");
		assertEquals("FALSE", network.do_Comment_On_Stories("99", "1122").getResult());
	}

	@Test
	public void anOfferAndItsUpdateShowInLaterFeeds() {
		HelpOffer offer = new HelpOffer();
		offer.setPost_title("Free English classes");
		offer.setPost_by_user(user("1000000004"));
		offer.setHelp_offer_id(network.update_help_offer(offer).getHelp_offer().getHelp_offer_id());
		offer.setPost_title("Free English classes on Sundays");
		assertEquals("Help offer updated", network.update_help_offer(offer).getMessage());
		assertEquals("Free English classes on Sundays", top("1000000001").getFeed_response().getList_of_feeds_request().get(0).getFeed_text());
	}

	@Test
	public void onlyThePosterEngagesOrInvitesAndTheRelationCountsIt() {
		Engage_User_On_Help_Request engage = new Engage_User_On_Help_Request();
		engage.setHelp_request_id(2);
		engage.setUsername("1000000001");
		engage.setEngage_username("1000000001");
		assertFalse(network.engage_user_on_help_request(engage).isEngage_status());
		engage.setUsername("1000000003");
		assertTrue(network.engage_user_on_help_request(engage).isEngage_status());
		User_U_And_Me_Relation_Request relation = new User_U_And_Me_Relation_Request();
		relation.setHelp_request_id(2);
		relation.setLogin_username("1000000003");
		relation.setUsername("1000000001");
		Your_Relation yours = network.get_u_and_me_info_relation(relation).getYour_relation();
		assertEquals("helping 1, interest 1 (here true), offered 1", "helping " + yours.getCurrently_helping_you() + ", interest "
				+ yours.getInterest_shown_on_your_help() + " (here " + yours.isIs_interest_shown_on_your_current_view_help() + "), offered "
				+ yours.getOffered_you_help_times());

		Invite_User_On_Help_Request invite = new Invite_User_On_Help_Request();
		invite.setHelp_request_id(3);
		invite.setUsername("1000000004");
		invite.setInvite_username("1000000002");
		assertTrue(network.invite_user_on_help_request(invite).isInvite_status());
		assertEquals("1 3 5", ids(top("1000000002").getHelp_post_user_involve()));
	}

	@Test
	public void aSecondLikeTakesTheFirstBack() {
		LikeRequest like = new LikeRequest();
		like.setHelp_request_id(3);
		like.setLike_by_user(user("1000000001"));
		assertEquals("like", network.like_update(like).getYour_like_status());
		LikeResponse again = network.like_update(like);
		assertEquals("unlike", again.getYour_like_status());
		assertTrue(again.getLike_on_help_request().getLikes().isEmpty());
	}
}
