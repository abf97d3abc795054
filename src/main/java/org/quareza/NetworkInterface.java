/*
 * Declares, without implementing, the operations the client code calls to exchange data objects:
 * likes and comments, question lists, votes and posts, login and profile updates, categories, live
 * exams and OMR uploads, stories, game levels, help requests and offers, feeds, services, mobile
 * verification, orders and exam applications. Most methods take one request object and return one
 * response object, so callers depend only on these types and an implementation can be replaced
 * without touching them. Many operations appear twice, once plain and once with a _dotnet or
 * _DOTNET suffix. No method declares a checked exception, and no call order is enforced.
 */
package org.quareza;

import java.util.List;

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
import org.MiveZa.CrossAhead_ArtistCategroy_Response;
import org.MiveZa.GameLevelRequest;
import org.MiveZa.QuoraHomeRequest;
import org.MiveZa.StorySearchRequest;
import org.FentaRa.Engage_User_On_Help_Request_Response;
import org.FentaRa.ExamApplyResponse;
import org.FentaRa.FeedsResponse;
import org.FentaRa.GoogleCloudRegisterResponse;
import org.FentaRa.HelpOfferSearchResponse;
import org.FentaRa.HelpOfferUpdateResponse;
import org.FentaRa.HelpRequestSearchResponse;
import org.FentaRa.HelpRequestUpdateResponse;
import org.FentaRa.HelpRequest_Update_Status_Response;
import org.FentaRa.Invite_User_On_Help_Request_Response;
import org.FentaRa.LikeResponse;
import org.FentaRa.LiveExamResponse;
import org.FentaRa.MobileVerificationResponse;
import org.FentaRa.MyOrderResponse;
import org.FentaRa.PostCommentResponse;
import org.FentaRa.PreferenceResponse;
import org.FentaRa.ServiceRequiredResponse;
import org.FentaRa.ShowYourRankResponse;
import org.FentaRa.Show_Interest_Response;
import org.FentaRa.TopHomeScreenResponse;
import org.FentaRa.Upload_Omr_Response;
import org.FentaRa.Verify_Verification_Post_Response;
import org.DalsaRen.GameLevelResponse;
import org.DalsaRen.MakeCommentOnStories_Response;
import org.DalsaRen.MakeLikes_OnStrories_Response;
import org.DalsaRen.QuoraHomeResponse;
import org.DalsaRen.QuoraQuestionPostResponse;
import org.DalsaRen.QuoraUserProfileResponse;
import org.DalsaRen.StoriesResponse;
import org.DalsaRen.YouTubeVideosResponse;
import org.crossaheaddataobject.Login;
import org.crossaheaddataobject.StoriesList;
import org.garsara.Chapter;
import org.garsara.ExamTopics;
import org.garsara.FullQuestion;
import org.garsara.GameLabelsType;
import org.garsara.GoogleCloudRegister;
import org.garsara.HelpOffer;
import org.garsara.HelpRequest;
import org.garsara.OmrExam;
import org.garsara.Preference;
import org.garsara.ServiceRequired;
import org.garsara.UserProfile;
import org.calvitia.QuoraAnswers;
import org.calvitia.QuoraQuestion;

public interface NetworkInterface {
	/**
	 * With no throws clause, an implementation can report failure only through the returned
	 * object, a null or an unchecked exception.
	 */
	LikeResponse like_update(LikeRequest likeRequest) ;

	PostCommentResponse post_comment(PostCommentRequest postRequest);

	QuoraHomeResponse get_Quora_Home_List(QuoraHomeRequest request) ;

	QuoraUserProfileResponse get_Quora_User_Profle_Response(
			QuoraHomeRequest request);

	/**
	 * Voting shares its request and response types with the list queries, so QuoraHomeRequest
	 * serves both reading and writing.
	 */
	QuoraHomeResponse quoraVoteQuestion(QuoraHomeRequest request) ;

	/**
	 * The answer bean is both input and reply; its result field is the only slot in QuoraAnswers
	 * for an outcome.
	 */
	QuoraAnswers quoraPostAnswer(QuoraAnswers qa);

	QuoraQuestionPostResponse quoraPostQuestionResponse(QuoraQuestion qq) ;

	QuoraHomeResponse get_Quora_All_Question_List(QuoraHomeRequest request) ;

	QuoraHomeResponse get_Quora_All_Question_List_On_Category(
			QuoraHomeRequest request);

	QuoraHomeResponse get_Quora_Question_Answer(QuoraHomeRequest request);

	QuoraHomeResponse get_Quora_USer_Data(QuoraHomeRequest request) ;

	/**
	 * Login serves as both the data sent and the user record returned; updateUserProfile follows
	 * the same pattern.
	 */
	Login do_User_Login(Login loginDetails);

	Login updateUserProfile(Login loginDetails);

	/**
	 * Its _dotnet counterpart takes a QuoraHomeRequest instead of an AllCategoriesRequest, so the
	 * two cannot be swapped by renaming alone.
	 */
	CrossAhead_ArtistCategroy_Response get_all_Artist_Category(
			AllCategoriesRequest request);


	LiveExamResponse getLiveExamDetail(LiveExamRequest liveRequest) ;

	LiveExamResponse getLiveExamDetailHindi(LiveExamRequest liveRequest) ;

	/**
	 * The int-keyed lookups here and below return bare lists rather than a response wrapper, so no
	 * status field comes with the result.
	 */
	List<FullQuestion> getQuestion_Of_LiveExam(int quesId);

	Upload_Omr_Response uploadOMR(OmrExam omr);

	YouTubeVideosResponse getAllYoutube(Login indexCall);

	List<Chapter> getQuestion_Of_Chapter(int quesChapId);

	 /**
	  * The story and tips fetches all take a StorySearchRequest and return a StoriesList, except
	  * getAllLabelsType, which returns a list of GameLabelsType.
	  */
	 StoriesList getStroy(StorySearchRequest request);

	List<GameLabelsType> getAllLabelsType(StorySearchRequest request);

	StoriesList getBookTips(StorySearchRequest request);

	StoriesList getRCTips(StorySearchRequest request);

	StoriesList getRCTips_DOTNET(StorySearchRequest request);

	StoriesList getStroy_DOTNET(StorySearchRequest request);

	StoriesList getRCEachTypeQuestion(StorySearchRequest request);

	StoriesResponse do_Search_Stories(StorySearchRequest request);

	/**
	 * Takes its identifiers and like_type as raw strings instead of a request object; how
	 * like_type is read is left to the implementation.
	 */
	MakeCommentOnStories_Response do_Like_On_Stories(String storyId,
			String userId,String like_type);

	MakeLikes_OnStrories_Response do_Comment_On_Stories(String comment,
			String userId);
	GameLevelResponse loadGameLevel(GameLevelRequest request);

	List<FullQuestion> getQuestion_Of_FullQuestion(int fullquesId);
	/**
	 * These four searches share one request type and one response type, so the method called, not
	 * the types, selects which search runs.
	 */
	HelpRequestSearchResponse get_all_help_request(SearchRequest search);
	HelpRequestSearchResponse get_all_request_post_by_self(SearchRequest search);
	HelpRequestSearchResponse search_all_help_request_user_not_invlove(SearchRequest search);
	HelpRequestSearchResponse get_all_help_request_user_invlove(SearchRequest search);
	PreferenceResponse updatePreference(Preference pref);
	StoriesList getRCEachTypeQuestion_DOTNET(StorySearchRequest request);
	GoogleCloudRegisterResponse register_google_cloud_key(GoogleCloudRegister gg);
	/**
	 * The only method with no parameter, so a caller cannot narrow the topics it gets back.
	 */
	List<ExamTopics> get_exam_topics_list();
	UserProfile get_u_and_me_info_relation(User_U_And_Me_Relation_Request relation_Request);
	Engage_User_On_Help_Request_Response engage_user_on_help_request(Engage_User_On_Help_Request engageRequest);
	Invite_User_On_Help_Request_Response invite_user_on_help_request(Invite_User_On_Help_Request inviteRequest);
	TopHomeScreenResponse get_top_response(SearchRequest search);
	HelpRequest_Update_Status_Response report_to_this_help(HelpRequest_Update_Status_Request help_status_request);
	/**
	 * Shares its request and response pair with report_to_this_help; only the method chosen tells
	 * the two apart.
	 */
	HelpRequest_Update_Status_Response update_help_request_state(HelpRequest_Update_Status_Request help_status_request);
	Show_Interest_Response show_interest(ShowInterestRequest interest_request);

	FeedsResponse get_feeds(SearchRequest searchRequest);
	ServiceRequiredResponse requestService(ServiceRequired service);
	public StoriesResponse do_get_all_services(QuoraHomeRequest quoraHomeRequest) ;
	HelpOfferSearchResponse search_help_offer(SearchRequest search) ;
	
	HelpOfferUpdateResponse update_help_offer(HelpOffer help_offer);
	
	List<FullQuestion> getQuestion_Of_LiveExam_Hindi(int examType);
	HelpRequestSearchResponse search_help_request(SearchRequest search) ;
	
	HelpRequestUpdateResponse update_help_request(HelpRequest help_offer);
	
	MobileVerificationResponse getMobileVerificationCode(MobileVerificationRequest mobileVerificationRequest);
	
	Verify_Verification_Post_Response post_verify_verification_data(VerifyVerificationRequest verify_mobile_verify_request) ;

	MyOrderResponse getMyOrders(MyOrderRequest myOrderRequest) ;

	ExamApplyResponse doApplyExam(ExamApplyRequest examApplyRequest);
	
	
	//crossahead complte models
	QuoraHomeResponse get_Quora_All_Question_List_dotnet(QuoraHomeRequest request);
	/**
	 * Where one of these suffixed methods has a plain counterpart, both use the same parameter and
	 * return types, except get_all_Artist_Category_dotnet; getQuestionList_DOTNET and
	 * new_HomeScreen_DOTNET have no plain counterpart.
	 */
	QuoraHomeResponse get_Quora_All_Question_List_On_Category_dotnet(QuoraHomeRequest request);
	QuoraHomeResponse get_Quora_Question_Answer_dotnet(QuoraHomeRequest request);
	QuoraHomeResponse get_Quora_USer_Data_dotnet(QuoraHomeRequest request);
	QuoraHomeResponse getQuestionList_DOTNET(QuoraHomeRequest request);
	Login do_User_Login_dotnet(Login loginDetails);
	StoriesResponse do_Search_Stories_test_DOTNET(StorySearchRequest request);
	StoriesResponse new_HomeScreen_DOTNET(StorySearchRequest request);
	Login updateUserProfile_dotnet(Login loginDetails);
	CrossAhead_ArtistCategroy_Response get_all_Artist_Category_dotnet(QuoraHomeRequest request);
    QuoraQuestionPostResponse quoraPostQuestionResponse_dotnet(QuoraQuestion qq);
	QuoraHomeResponse quoraVoteQuestion_dotnet(QuoraHomeRequest request);
	QuoraAnswers quoraPostAnswer_dotnet(QuoraAnswers qa);
	YouTubeVideosResponse getAllYoutube_DOTNET(Login indexCall);
	StoriesResponse do_Search_Stories_test(StorySearchRequest request);
	/**
	 * Takes the same OmrExam type that uploadOMR accepts, so one filled exam object can be passed
	 * to both.
	 */
	ShowYourRankResponse show_rank_in_exam(OmrExam omr);
}
