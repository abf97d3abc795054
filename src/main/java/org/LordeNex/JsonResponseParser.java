/*
 * Turns JSON response bodies into typed response objects, with one method per response type.
 * Callers get the single shared instance through getInstance and pass it a raw JSON string. Each
 * method then returns a Gson-built object, or null. Every method except the Google Cloud
 * registration parser checks for null input itself. Every method catches any exception thrown
 * while parsing, prints the stack trace and returns null. A null result can therefore mean either
 * that no body was given or that the body could not be mapped, and callers must check for it
 * before reading fields.
 */
package org.LordeNex;

import com.google.gson.Gson;

import org.MiveZa.CrossAhead_ArtistCategroy_Response;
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
import org.DalsaRen.StoriesResponse;
import org.DalsaRen.YouTubeVideosResponse;
import org.crossaheaddataobject.Login;
import org.crossaheaddataobject.StoriesList;
import org.garsara.GetAllLabelTypeResponse;
import org.garsara.UserProfile;
import org.calvitia.QuoraAnswers;

public class JsonResponseParser {

	/**
	 * Holds the one instance handed out by getInstance. The class keeps no other fields, so this
	 * shared object carries no data from one parse call to the next.
	 */
	private static JsonResponseParser mJsonResponseParser;// singleton object of class

	/**
	 * Private so that instances can only be obtained through getInstance.
	 */
	private JsonResponseParser() {
	}

	public static JsonResponseParser getInstance() {
		// The instance is created on the first call and stored, so later calls return that same
		// object.
		if (mJsonResponseParser == null) {
			mJsonResponseParser = new JsonResponseParser();
		}
		return mJsonResponseParser;
	}

	// -----------parser function for everything are start from here
	
	public GetAllLabelTypeResponse getAllLabelTypeResponse(String json){
		GetAllLabelTypeResponse webresponseObject = null;
		// A null body returns null at the bottom of the method without touching Gson. The caller
		// gets the same null it would get for a malformed body.
		if (json != null) {
			try {
				// A new Gson is built on each call. By default it matches JSON object keys to
				// field names in the target class, leaves fields with no matching key at their
				// Java defaults and ignores keys that have no field. For example, "{}" yields a
				// non-null object whose fields are all defaults.
				Gson g = new Gson();
				webresponseObject = g.fromJson(json, GetAllLabelTypeResponse.class);
				return webresponseObject;
			} catch (Exception e) {
				e.printStackTrace();
				return null;				
			}
		}
		return null;
	}
	
	/**
	 * Follows the same null check, parse and catch pattern as the parser above, here mapping to
	 * ExamApplyResponse.
	 */
	public ExamApplyResponse getApplyExamResponse(String json) {
		ExamApplyResponse webresponseObject = null;
		if (json != null) {
			try {
				Gson g = new Gson();
				webresponseObject = g.fromJson(json, ExamApplyResponse.class);
				return webresponseObject;
			} catch (Exception e) {
				e.printStackTrace();
				return null;				
			}
		}
		return null;
	}

	/**
	 * Maps to GameLevelResponse, with null input and parse failures both giving null.
	 */
	public GameLevelResponse getGameLevelResponse(String json) {
		GameLevelResponse webresponseObject = null;
		if (json != null) {
			try {
				Gson g = new Gson();
				webresponseObject = g.fromJson(json, GameLevelResponse.class);
				return webresponseObject;
			} catch (Exception e) {
				e.printStackTrace();
				return null;				
			}
		}
		return null;
	}

	public LiveExamResponse getLiveExamResponse(String json) {
		LiveExamResponse webresponseObject = null;
		if (json != null) {
			try {
				Gson g = new Gson();
				webresponseObject = g.fromJson(json, LiveExamResponse.class);
				return webresponseObject;
			} catch (Exception e) {
				e.printStackTrace();
				return null;				
			}
		}
		return null;
	}
	
	/**
	 * Maps to MyOrderResponse.
	 */
	public MyOrderResponse getMyOrderResponse(String json) {
		MyOrderResponse webresponseObject = null;
		if (json != null) {
			try {
				// The raw body is written to standard output before parsing, so it is printed even
				// when the parse that follows fails.
				System.out.println("order response "+json);
				Gson g = new Gson();
				webresponseObject = g.fromJson(json, MyOrderResponse.class);
				return webresponseObject;
			} catch (Exception e) {
				e.printStackTrace();
				return null;				
			}
		}
		return null;		
	}
	
	/**
	 * Maps to QuoraAnswers and, like the order parser, prints the raw body before parsing.
	 */
	public QuoraAnswers getQuoraAnswer(String json) {
		QuoraAnswers webresponseObject = null;

		if (json != null) {
			try {
				System.out.println("json response "+json);
				Gson g = new Gson();
				webresponseObject = g.fromJson(json, QuoraAnswers.class);
				return webresponseObject;
			} catch (Exception e) {
				e.printStackTrace();
				return null;				
			}
		}
		return null;
	}

	public ShowYourRankResponse getShowYourRankResponse(String json) {
		ShowYourRankResponse webresponseObject = null;
		if (json != null) {
			try {
				Gson g = new Gson();
				webresponseObject = g.fromJson(json, ShowYourRankResponse.class);
				return webresponseObject;
			} catch (Exception e) {
				e.printStackTrace();
				return null;				
			}
		}
		return null;
	}
	
	/**
	 * Returns the StoriesList data object directly rather than a wrapper response type. The null
	 * and failure handling stays the same as in the other parsers.
	 */
	public StoriesList getStory(String json) {
		StoriesList webresponseObject = null;
		if (json != null) {
			try {
				Gson g = new Gson();
				webresponseObject = g.fromJson(json, StoriesList.class);
				return webresponseObject;
			} catch (Exception e) {
				e.printStackTrace();
				return null;				
			}
		}
		return null;
	}
	
	/**
	 * Maps to Upload_Omr_Response.
	 */
	public Upload_Omr_Response getUploadOmrResponse(String json) {
		Upload_Omr_Response webresponseObject = null;
		if (json != null) {
			try {
				Gson g = new Gson();
				webresponseObject = g.fromJson(json, Upload_Omr_Response.class);
				return webresponseObject;
			} catch (Exception e) {
				e.printStackTrace();
				return null;				
			}
		}
		return null;
	}
	
	/**
	 * Maps to YouTubeVideosResponse.
	 */
	public YouTubeVideosResponse getYouTubeResponse(String json) {
		YouTubeVideosResponse webresponseObject = null;
		if (json != null) {
			try {
				Gson g = new Gson();
				webresponseObject = g.fromJson(json, YouTubeVideosResponse.class);
				return webresponseObject;
			} catch (Exception e) {
				e.printStackTrace();
				return null;				
			}
		}
		return null;
	}

	public MakeCommentOnStories_Response get_Comment_On_Story_Response(String json) {
		MakeCommentOnStories_Response webresponseObject = null;

		if (json != null) {
			try {
				Gson g = new Gson();
				webresponseObject = g.fromJson(json, MakeCommentOnStories_Response.class);
				return webresponseObject;
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				
			}
		}
		return null;
	}

	public LikeResponse get_Like_response(String json) {
		LikeResponse webresponseObject = null;

		if (json != null) {
			try {
				Gson g = new Gson();
				webresponseObject = g.fromJson(json, LikeResponse.class);
				return webresponseObject;
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				
			}
		}
		return null;
	}

	/**
	 * A null result means the login body was absent or could not be mapped. A body such as "{}"
	 * still returns a Login with default field values, so callers also need to check the fields
	 * they rely on.
	 */
	public Login get_Login_response(String json) {
		Login webresponseObject = null;

		if (json != null) {
			try {
				Gson g = new Gson();
				webresponseObject = g.fromJson(json, Login.class);
				return webresponseObject;
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				
			}
		}
		return null;
	}

	public MakeLikes_OnStrories_Response get_Story_Like_Response(String json) {
		MakeLikes_OnStrories_Response webresponseObject = null;

		if (json != null) {
			try {
				Gson g = new Gson();
				webresponseObject = g.fromJson(json, MakeLikes_OnStrories_Response.class);
				return webresponseObject;
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				
			}
		}
		return null;
	}

	public StoriesResponse get_Story_Search_Response(String json) {
		StoriesResponse webresponseObject = null;

		if (json != null) {
			try {
				Gson g = new Gson();
				webresponseObject = g.fromJson(json, StoriesResponse.class);
				return webresponseObject;
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				
			}
		}
		return null;
	}
	
	/**
	 * Maps the body to UserProfile. The caller receives whatever profile fields Gson finds in the
	 * JSON.
	 */
	public UserProfile get_U_and_Me_Relation(String json) {
		UserProfile webresponseObject = null;

		if (json != null) {
			try {
				Gson g = new Gson();
				webresponseObject = g.fromJson(json, UserProfile.class);
				return webresponseObject;
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				
			}
		}
		return null;
	}

	/**
	 * Maps to CrossAhead_ArtistCategroy_Response.
	 */
	public CrossAhead_ArtistCategroy_Response get_all_Artist_Category_Response(String json) {
		CrossAhead_ArtistCategroy_Response webresponseObject = null;

		if (json != null) {
			try {
				Gson g = new Gson();
				webresponseObject = g.fromJson(json, CrossAhead_ArtistCategroy_Response.class);
				return webresponseObject;
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				
			}
		}
		return null;
	}

	public Engage_User_On_Help_Request_Response get_engage_on_help_request_response(String json) {
		Engage_User_On_Help_Request_Response webresponseObject = null;

		if (json != null) {
			try {
				Gson g = new Gson();
				webresponseObject = g.fromJson(json, Engage_User_On_Help_Request_Response.class);
				return webresponseObject;
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				
			}
		}
		return null;
	}

	/**
	 * Maps to FeedsResponse.
	 */
	public FeedsResponse get_feeds_response(String json) {
		FeedsResponse webresponseObject = null;

		if (json != null) {
			try {
				Gson g = new Gson();
				webresponseObject = g.fromJson(json, FeedsResponse.class);
				return webresponseObject;
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				
			}
		}
		return null;
	}

	/**
	 * Maps help offer search results to HelpOfferSearchResponse.
	 */
	public HelpOfferSearchResponse get_help_offer_search_response(String json) {
		HelpOfferSearchResponse webresponseObject = null;

		if (json != null) {
			try {
				Gson g = new Gson();
				webresponseObject = g.fromJson(json, HelpOfferSearchResponse.class);
				return webresponseObject;
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				
			}
		}
		return null;
	}

	public HelpOfferUpdateResponse get_help_offer_update_response(String json) {
		HelpOfferUpdateResponse webresponseObject = null;

		if (json != null) {
			try {
				Gson g = new Gson();
				webresponseObject = g.fromJson(json, HelpOfferUpdateResponse.class);
				return webresponseObject;
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				
			}
		}
		return null;
	}

	/**
	 * Maps help request search results to HelpRequestSearchResponse.
	 */
	public HelpRequestSearchResponse get_help_request_search_response(String json) {
		HelpRequestSearchResponse webresponseObject = null;

		if (json != null) {
			try {
				Gson g = new Gson();
				webresponseObject = g.fromJson(json, HelpRequestSearchResponse.class);
				return webresponseObject;
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				
			}
		}
		return null;
	}

	public HelpRequestUpdateResponse get_help_request_update_response(String json) {
		HelpRequestUpdateResponse webresponseObject = null;

		if (json != null) {
			try {
				Gson g = new Gson();
				webresponseObject = g.fromJson(json, HelpRequestUpdateResponse.class);
				return webresponseObject;
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				
			}
		}
		return null;
	}

	/**
	 * Maps to HelpRequest_Update_Status_Response, which is a separate type from the general help
	 * request update response above.
	 */
	public HelpRequest_Update_Status_Response get_help_request_update_status_response(String json) {
		HelpRequest_Update_Status_Response webresponseObject = null;

		if (json != null) {
			try {
				Gson g = new Gson();
				webresponseObject = g.fromJson(json, HelpRequest_Update_Status_Response.class);
				return webresponseObject;
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				
			}
		}
		return null;
	}

	public Invite_User_On_Help_Request_Response get_invite_on_help_request_response(String json) {
		Invite_User_On_Help_Request_Response webresponseObject = null;

		if (json != null) {
			try {
				Gson g = new Gson();
				webresponseObject = g.fromJson(json, Invite_User_On_Help_Request_Response.class);
				return webresponseObject;
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				
			}
		}
		return null;
	}

	/**
	 * Maps to MobileVerificationResponse.
	 */
	public MobileVerificationResponse get_mobile_verfication_code_response(String json) {
		MobileVerificationResponse webresponseObject = null;

		if (json != null) {
			try {
				Gson g = new Gson();
				webresponseObject = g.fromJson(json, MobileVerificationResponse.class);
				return webresponseObject;
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				
			}
		}
		return null;
	}

	public PostCommentResponse get_post_comment_response(String json) {
		PostCommentResponse webresponseObject = null;

		if (json != null) {
			try {
				Gson g = new Gson();
				webresponseObject = g.fromJson(json, PostCommentResponse.class);
				return webresponseObject;
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				
			}
		}
		return null;
	}

	public PreferenceResponse get_preference_response(String json) {
		PreferenceResponse webresponseObject = null;

		if (json != null) {
			try {
				Gson g = new Gson();
				webresponseObject = g.fromJson(json, PreferenceResponse.class);
				return webresponseObject;
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				
			}
		}
		return null;
	}

	/**
	 * Maps to QuoraHomeResponse after printing the raw body.
	 */
	public QuoraHomeResponse get_quora_home_response(String json) {
		QuoraHomeResponse webresponseObject = null;

		if (json != null) {
			try {
				// Printed before parsing, as in the order parser, so the output appears even on
				// failure.
				System.out.println("json response "+json);
				Gson g = new Gson();
				webresponseObject = g.fromJson(json, QuoraHomeResponse.class);
				return webresponseObject;
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				
			}
		}
		return null;
	}

	/**
	 * Maps to QuoraQuestionPostResponse.
	 */
	public QuoraQuestionPostResponse get_quora_post_question_response(String json) {
		QuoraQuestionPostResponse webresponseObject = null;

		if (json != null) {
			try {
				// Printed before parsing, as in the order parser, so the output appears even on
				// failure.
				System.out.println("json response "+json);
				Gson g = new Gson();
				webresponseObject = g.fromJson(json, QuoraQuestionPostResponse.class);
				return webresponseObject;
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				
			}
		}
		return null;
	}

	public GoogleCloudRegisterResponse get_register_google_cloud_key_String_Response(String json) {
		GoogleCloudRegisterResponse webresponseObject = null;
		// There is no null check before the try, so a null body is passed straight to Gson. Gson
		// returns null for a null string, which gives the same outcome as the guarded parsers. Any
		// parse exception is still caught below.
		try {
			Gson g = new Gson();
			webresponseObject = g.fromJson(json, GoogleCloudRegisterResponse.class);
			return webresponseObject;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
			
		}
	}

	/**
	 * Maps to ServiceRequiredResponse.
	 */
	public ServiceRequiredResponse get_requiremnt_response(String json) {
		ServiceRequiredResponse webresponseObject = null;

		if (json != null) {
			try {
				Gson g = new Gson();
				webresponseObject = g.fromJson(json, ServiceRequiredResponse.class);
				return webresponseObject;
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				
			}
		}
		return null;
	}

	public Show_Interest_Response get_show_interest_response(String json) {
		Show_Interest_Response webresponseObject = null;

		if (json != null) {
			try {
				Gson g = new Gson();
				webresponseObject = g.fromJson(json, Show_Interest_Response.class);
				return webresponseObject;
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				
			}
		}
		return null;
	}

	/**
	 * Maps to TopHomeScreenResponse.
	 */
	public TopHomeScreenResponse get_top_response(String json) {
		TopHomeScreenResponse webresponseObject = null;

		if (json != null) {
			try {
				Gson g = new Gson();
				webresponseObject = g.fromJson(json, TopHomeScreenResponse.class);
				return webresponseObject;
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				
			}
		}
		return null;
	}

	/**
	 * Maps to Verify_Verification_Post_Response, using the same null check and catch as the other
	 * parsers.
	 */
	public Verify_Verification_Post_Response get_verify_verification_post_response(String json) {
		Verify_Verification_Post_Response webresponseObject = null;

		if (json != null) {
			try {
				Gson g = new Gson();
				webresponseObject = g.fromJson(json, Verify_Verification_Post_Response.class);
				return webresponseObject;
			} catch (Exception e) {
				e.printStackTrace();
				return null;
				}
		}
		return null;
	}


}
