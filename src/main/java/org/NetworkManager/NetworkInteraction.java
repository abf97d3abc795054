/*
 * Sends each backend request as a JSON POST and returns the raw reply text. Every public method
 * passes its request object to post, or for the story like and comment calls a map built by
 * params. post appends the method's name to BASE_URL, serializes the object with Gson, and returns
 * the body only for an HTTP 200 with non-empty content, turning every other outcome into null.
 * Each call blocks until the reply has been read, and the string comes back unparsed.
 */
package org.NetworkManager;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.GalnoNia.AllCategoriesRequest;
import org.GalnoNia.Engage_User_On_Help_Request;
import org.GalnoNia.ExamApplyRequest;
import org.GalnoNia.HelpRequest_Update_Status_Request;
import org.GalnoNia.Invite_User_On_Help_Request;
import org.GalnoNia.LikeRequest;
import org.GalnoNia.LiveExamRequest;
import org.GalnoNia.MobileVerificationRequest;
import org.GalnoNia.MyOrderRequest;
import org.GalnoNia.PostCommentRequest;
import org.GalnoNia.SearchRequest;
import org.GalnoNia.ShowInterestRequest;
import org.GalnoNia.User_U_And_Me_Relation_Request;
import org.GalnoNia.VerifyVerificationRequest;
import org.MiveZa.QuoraHomeRequest;
import org.MiveZa.StorySearchRequest;
import org.calvitia.QuoraAnswers;
import org.calvitia.QuoraQuestion;
import org.crossaheaddataobject.Login;
import org.garsara.GoogleCloudRegister;
import org.garsara.HelpOffer;
import org.garsara.HelpRequest;
import org.garsara.OmrExam;
import org.garsara.Preference;
import org.garsara.ServiceRequired;

/**
 * The JSON calls of the backend: each method posts its request as Gson JSON to BASE_URL plus the
 * method's name and returns the reply body, or null when the call fails or the reply is empty.
 */
public class NetworkInteraction {

	/**
	 * Call names are appended with no separator, so this value has to end with a slash for
	 * getStory to reach BASE_URL followed by getStory.
	 */
	public static final String BASE_URL = "http://api-service.example/CrossAhead/";

	/**
	 * Created on first use; the class keeps no other state, so this one object serves every call.
	 */
	private static NetworkInteraction mNetworkInteraction;

	public static NetworkInteraction getInstance() {
		if (mNetworkInteraction == null) {
			mNetworkInteraction = new NetworkInteraction();
		}
		return mNetworkInteraction;
	}

	private String post(String method, Object request) {
		HttpURLConnection connection = null;
		try {
			// openConnection does not connect yet; getOutputStream below opens the connection and
			// sends the headers.
			connection = (HttpURLConnection) new URL(BASE_URL + method).openConnection();
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			// The declared charset matches the UTF-8 bytes written below.
			connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
			OutputStream out = connection.getOutputStream();
			try {
				// Gson writes each non-static field under its Java name, including inherited ones,
				// and by default leaves out null fields, so a setter never called sends no key.
				out.write(new Gson().toJson(request).getBytes("UTF-8"));
			} finally {
				out.close();
			}
			// getResponseCode completes the exchange; any other status, even another 2xx such as
			// 201, returns null without reading the body.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			try {
				byte[] buffer = new byte[8192];
				// read returns -1 at end of stream, which ends the loop; each chunk of up to 8192
				// bytes is appended as it arrives.
				for (int n; (n = in.read(buffer)) > 0; ) {
					body.write(buffer, 0, n);
				}
			} finally {
				in.close();
			}
			String reply = body.toString("UTF-8");
			// A 200 with an empty body is turned into null, so callers see it the same way as a
			// failure.
			return reply.isEmpty() ? null : reply;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			// Runs on every path, including the early null returns; connection is still null only
			// when building the URL or opening it threw.
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	/**
	 * Pairs alternating keys and values, e.g. params("a","1","b","2") gives {a=1, b=2}, which Gson
	 * writes as a JSON object. A repeated key keeps its last value; an odd count throws
	 * ArrayIndexOutOfBoundsException before post runs, so it is not caught there.
	 */
	private static Map<String, String> params(String... keysAndValues) {
		Map<String, String> map = new HashMap<String, String>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			map.put(keysAndValues[i], keysAndValues[i + 1]);
		}
		return map;
	}

	/**
	 * Each string must match the server's path exactly, so renaming a method does not rename its
	 * call; several calls share one request type, e.g. five take StorySearchRequest.
	 */
	public String crossAheadLogin_User_New(Login r) { return post("crossAheadLogin_User_New", r); }
	public String doUpdateDescription(Login r) { return post("doUpdateDescription", r); }
	public String getAllYoutube(Login r) { return post("getAllYoutube", r); }
	public String crossAhead_getStroriesTest(StorySearchRequest r) { return post("crossAhead_getStroriesTest", r); }
	public String getStory(StorySearchRequest r) { return post("getStory", r); }
	public String getBookTips(StorySearchRequest r) { return post("getBookTips", r); }
	public String getRCTips(StorySearchRequest r) { return post("getRCTips", r); }
	public String getRCEachTypeQuestion(StorySearchRequest r) { return post("getRCEachTypeQuestion", r); }
	public String get_All_Local_Services(QuoraHomeRequest r) { return post("get_All_Local_Services", r); }
	public String get_Quora_Home_List(QuoraHomeRequest r) { return post("get_Quora_Home_List", r); }
	public String get_Quora_All_Question_List(QuoraHomeRequest r) { return post("get_Quora_All_Question_List", r); }
	public String get_Quora_All_Question_List_On_Category(QuoraHomeRequest r) { return post("get_Quora_All_Question_List_On_Category", r); }
	public String get_Quora_Question_Answer(QuoraHomeRequest r) { return post("get_Quora_Question_Answer", r); }
	public String get_Quora_User_Data_List(QuoraHomeRequest r) { return post("get_Quora_User_Data_List", r); }
	public String doquoraVoteQuestion(QuoraHomeRequest r) { return post("doquoraVoteQuestion", r); }
	public String postQuoraAnswer(QuoraAnswers r) { return post("postQuoraAnswer", r); }
	public String post_quora_question(QuoraQuestion r) { return post("post_quora_question", r); }
	public String get_all_Artist_Category_usingGet(AllCategoriesRequest r) { return post("get_all_Artist_Category_usingGet", r); }
	public String getLiveExamDetail(LiveExamRequest r) { return post("getLiveExamDetail", r); }
	public String getLiveExamDetailHindi(LiveExamRequest r) { return post("getLiveExamDetailHindi", r); }
	public String doApplyExam(ExamApplyRequest r) { return post("doApplyExam", r); }
	public String uploadOMR(OmrExam r) { return post("uploadOMR", r); }
	public String show_rank_in_exam(OmrExam r) { return post("show_rank_in_exam", r); }
	public String post_requirement(ServiceRequired r) { return post("post_requirement", r); }
	public String getMyOrders(MyOrderRequest r) { return post("getMyOrders", r); }
	public String get_all_help_request_user_invlove(SearchRequest r) { return post("get_all_help_request_user_invlove", r); }
	public String get_all_request_post(SearchRequest r) { return post("get_all_request_post", r); }
	public String search_all_help_request_user_not_invlove(SearchRequest r) { return post("search_all_help_request_user_not_invlove", r); }
	public String get_feeds(SearchRequest r) { return post("get_feeds", r); }
	public String get_top_respnse(SearchRequest r) { return post("get_top_respnse", r); }
	public String like_update(LikeRequest r) { return post("like_update", r); }
	public String post_comment(PostCommentRequest r) { return post("post_comment", r); }
	public String show_interest(ShowInterestRequest r) { return post("show_interest", r); }
	public String engage_user_on_help_request(Engage_User_On_Help_Request r) { return post("engage_user_on_help_request", r); }
	public String invite_user_on_help_request(Invite_User_On_Help_Request r) { return post("invite_user_on_help_request", r); }
	public String report_to_help_response(HelpRequest_Update_Status_Request r) { return post("report_to_help_response", r); }
	public String get_help_request_update_status_respnse(HelpRequest_Update_Status_Request r) { return post("get_help_request_update_status_respnse", r); }
	public String update_help_offer(HelpOffer r) { return post("update_help_offer", r); }
	public String update_help_request(HelpRequest r) { return post("update_help_request", r); }
	public String get_u_and_me_user_info_relation(User_U_And_Me_Relation_Request r) { return post("get_u_and_me_user_info_relation", r); }
	public String update_preferences(Preference r) { return post("update_preferences", r); }
	public String get_register_google_cloud_key_String(GoogleCloudRegister r) { return post("get_register_google_cloud_key_String", r); }
	public String get_mobile_verification_code_string(MobileVerificationRequest r) { return post("get_mobile_verification_code_string", r); }
	public String post_verify_verification_data(VerifyVerificationRequest r) { return post("post_verify_verification_data", r); }

	/**
	 * The body is the JSON object {"story_id": …, "user_id": …} built from the two arguments.
	 */
	public String makeLikeOnStories(String story_id, String user_id) {
		return post("makeLikeOnStories", params("story_id", story_id, "user_id", user_id));
	}

	/**
	 * Like makeLikeOnStories plus comment_text; Gson escapes any quotes or line breaks in the
	 * text.
	 */
	public String makeComment_OnStories(String story_id, String user_id, String comment_text) {
		return post("makeComment_OnStories", params("story_id", story_id, "user_id", user_id, "comment_text", comment_text));
	}
}
