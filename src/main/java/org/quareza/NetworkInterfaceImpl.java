/*
 * Implements NetworkInterface as an adapter with no fields: each method forwards a request to a
 * backend, gets back a JSON string and turns it into a typed response. Two transport paths are
 * used. One is NetworkInteraction, which takes the request object directly. The other is the
 * static getData of a BussinessLogic_ class, which receives a Gson-serialized copy of the request,
 * a single field from it, or a fixed integer. In the network-backed methods the reply goes through
 * the JsonResponseParser singleton, and a null reply or any exception caught in the try block both
 * yield null, so callers cannot tell them apart. Several methods never reach a backend: they build
 * fixed data in code, copy lists from a DummyHelpRequest, or hand off directly to static
 * question-list calls.
 */
package org.quareza;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.LordeNex.JsonResponseParser;
import org.NetworkManager.NetworkInteraction;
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
import org.RalsaVia.BussinessLogic_geTStory;
import org.RalsaVia.BussinessLogic_getAllCategories;
import org.RalsaVia.BussinessLogic_getAllGameLabels;
import org.RalsaVia.BussinessLogic_getAllQuestionCategory;
import org.RalsaVia.BussinessLogic_getAllQuestionListdotnet;
import org.RalsaVia.BussinessLogic_getGameLevelList;
import org.RalsaVia.BussinessLogic_getQuoraHomeQuestion;
import org.RalsaVia.BussinessLogic_getQuoraQuestionAnswer;
import org.RalsaVia.BussinessLogic_getRCEachTypeQuestion;
import org.RalsaVia.BussinessLogic_getRCTips;
import org.RalsaVia.BussinessLogic_getUserQuestionAnswer;
import org.RalsaVia.BussinessLogic_get_Youtube_FirstScreen;
import org.RalsaVia.BussinessLogic_loginQuora;
import org.RalsaVia.BussinessLogic_postQuoraAnswer;
import org.RalsaVia.BussinessLogic_postQuoraQuestion;
import org.RalsaVia.BussinessLogic_updateUserData;
import org.RalsaVia.BussinessLogic_voteQuoraQuestion;
import org.RalsaVia.Bussiness_logic_get_question_from_chapter;
import org.RalsaVia.Bussiness_logic_get_question_from_fulltest;
import org.RalsaVia.Bussiness_logic_get_question_from_liveExam;
import org.RalsaVia.Bussiness_logic_get_question_from_liveExam_Hindi;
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
import org.fenralia.DummyHelpRequest;
import org.calvitia.QuoraAnswers;
import org.calvitia.QuoraQuestion;
import org.calvitia.QuoraTopics;

/**
 * Interface Impl
 * Over ride all abstract method that expose to interface
 */
public class NetworkInterfaceImpl implements NetworkInterface {

    /**
     * Sends the exam application through a new NetworkInteraction and parses the reply with
     * getApplyExamResponse. The raw reply is printed before the null check, so a null reply prints
     * the text "null". Any exception thrown by the call or by the parser is printed and turned
     * into null, which is the same value returned when no reply arrives.
     */
    @Override
    public ExamApplyResponse doApplyExam(ExamApplyRequest examApplyRequest) {
        try {
            // A fresh NetworkInteraction is created for every call here. The help-request, feed,
            // like, comment and interest methods use NetworkInteraction.getInstance() instead, so
            // only those calls share one instance.
            NetworkInteraction networkInteraction = new NetworkInteraction();
            String json = networkInteraction.doApplyExam(examApplyRequest);
            System.out.print(json);
            if (json == null) {
                return null;
            }
            return JsonResponseParser.getInstance().getApplyExamResponse(json);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MakeLikes_OnStrories_Response do_Comment_On_Stories(String stroyId, String userId) {
        // Sends a like for the given story and user through makeLikeOnStories and parses the reply
        // with get_Story_Like_Response. The ids are passed on unchecked, so empty or null ids go
        // to the backend as they are.
        try {
            NetworkInteraction networkInteraction = new NetworkInteraction();
            String json = networkInteraction.makeLikeOnStories(stroyId, userId);
            // The null check comes before parsing so the parser is never given a null string from
            // this method; the caller gets null instead.
            if (json == null) {
                return null;
            }
            MakeLikes_OnStrories_Response response = JsonResponseParser.getInstance().get_Story_Like_Response(json);

            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MakeCommentOnStories_Response do_Like_On_Stories(String stroyId, String userId, String commentText) {
        // Sends the comment text with the story and user ids through makeComment_OnStories and
        // parses the reply with get_Comment_On_Story_Response. An empty or null commentText is not
        // checked here and is passed on unchanged.
        try {
            NetworkInteraction networkInteraction = new NetworkInteraction();
            String json = networkInteraction.makeComment_OnStories(stroyId, userId, commentText);
            if (json == null) {
                return null;
            }
            MakeCommentOnStories_Response response = JsonResponseParser.getInstance().get_Comment_On_Story_Response
                    (json);

            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public StoriesResponse do_Search_Stories(StorySearchRequest request) {
        return null;
    }

    @Override
    public StoriesResponse do_Search_Stories_test(StorySearchRequest request) {
        // Fetches stories with crossAhead_getStroriesTest and parses them with
        // get_Story_Search_Response. The same parser handles the replies of do_get_all_services,
        // do_Search_Stories_test_DOTNET and new_HomeScreen_DOTNET, so all four return one response
        // shape.
        try {
            NetworkInteraction networkInteraction = new NetworkInteraction();
            String json = networkInteraction.crossAhead_getStroriesTest(request);
            if (json == null) {
                return null;
            }
            StoriesResponse response = JsonResponseParser.getInstance().get_Story_Search_Response(json);
            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public StoriesResponse do_Search_Stories_test_DOTNET(StorySearchRequest request) {
        try {
            // The request argument is never read. The JSON comes from
            // BussinessLogic_get_Youtube_FirstScreen.getData(2), which getAllYoutube_DOTNET calls
            // with 1 and new_HomeScreen_DOTNET calls with 4, so the integer is the only input that
            // separates these three calls.
            String jsonFromDotNet = BussinessLogic_get_Youtube_FirstScreen.getData(2);
            // Printed before the null check, so a missing reply shows up in the output as "null".
            System.out.print(jsonFromDotNet);
            if (jsonFromDotNet == null) {
                return null;
            }
            StoriesResponse response = JsonResponseParser.getInstance().get_Story_Search_Response(jsonFromDotNet);
            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Login do_User_Login(Login login) {
        // Logs in through crossAheadLogin_User_New and parses the reply into a Login with
        // get_Login_response. The caller gets that parsed Login, not the object it passed in, so
        // any values the server sets are read from the returned object.
        try {
            NetworkInteraction networkInteraction = new NetworkInteraction();
            String json = networkInteraction.crossAheadLogin_User_New(login);
            // String concatenation turns a null reference into the text null, so this line prints
            // "return : null" when no reply arrives.
            System.out.print("return : " + json);
            if (json == null) {
                return null;
            }
            Login rLogin = JsonResponseParser.getInstance().get_Login_response(json);

            return rLogin;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Login do_User_Login_dotnet(Login login) {
        try {
            // The default Gson instance leaves out fields whose value is null, so the JSON handed
            // to BussinessLogic_loginQuora holds only the Login fields that are set. A null login
            // serializes to the text null and is still passed on.
            String json = new Gson().toJson(login);
            String jsonFromDotNet = BussinessLogic_loginQuora.getData(json);
            // The label and the reply are joined with no separator, so a reply "{...}" prints as
            // "ret3{...}". The same log form is used by the other Gson-based methods.
            System.out.println("ret3" + jsonFromDotNet);

            if (jsonFromDotNet == null) {
                return null;
            }
            Login rLogin = JsonResponseParser.getInstance().get_Login_response(jsonFromDotNet);

            return rLogin;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public StoriesResponse do_get_all_services(QuoraHomeRequest request) {
        // Queries local services with get_All_Local_Services using a QuoraHomeRequest, then parses
        // the reply with the story search parser. The result therefore comes back as a
        // StoriesResponse, even though the request type is the one the Quora methods use.
        try {
            NetworkInteraction networkInteraction = new NetworkInteraction();
            String json = networkInteraction.get_All_Local_Services(request);
            if (json == null) {
                return null;
            }
            StoriesResponse response = JsonResponseParser.getInstance().get_Story_Search_Response(json);

            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Engage_User_On_Help_Request_Response engage_user_on_help_request(Engage_User_On_Help_Request request) {

        // Sends the engage request through engage_user_on_help_request and parses it with
        // get_engage_on_help_request_response. A null reply or any exception gives null.
        try {
            NetworkInteraction networkInteraction = new NetworkInteraction();
            String json = networkInteraction.engage_user_on_help_request(request);
            if (json == null) {
                return null;
            }
            Engage_User_On_Help_Request_Response response = JsonResponseParser.getInstance()
                    .get_engage_on_help_request_response
                            (json);
            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<GameLabelsType> getAllLabelsType(StorySearchRequest request) {
        try {
            // getGame_index_id is read inside the try block, so a null request raises a
            // NullPointerException that the catch turns into null rather than letting it reach the
            // caller.
            String json = BussinessLogic_getGameLevelList.getData(request.getGame_index_id());
            System.out.print(json);
            if (json == null) {
                return null;
            }
            // The list is taken out of the parsed wrapper in the same expression. If the parser
            // yields null, the chained getAllLabelsType call throws, and the catch returns null. A
            // null result can therefore mean no reply, a failed call, or no parsed wrapper.
            return JsonResponseParser.getInstance().getAllLabelTypeResponse(json).getAllLabelsType();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public YouTubeVideosResponse getAllYoutube(Login login) {
        // Passes the Login straight to getAllYoutube and parses the reply with getYouTubeResponse.
        // The raw reply is printed first, including "null" when nothing arrives.
        try {
            NetworkInteraction networkInteraction = new NetworkInteraction();
            String json = networkInteraction.getAllYoutube(login);
            System.out.print(json);

            if (json == null) {
                return null;
            }
            YouTubeVideosResponse response = JsonResponseParser.getInstance().getYouTubeResponse(json);
            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public YouTubeVideosResponse getAllYoutube_DOTNET(Login login) {
        try {
            // The login argument is not read. The data comes from getData(1) on the same class
            // that do_Search_Stories_test_DOTNET and new_HomeScreen_DOTNET call with other
            // integers, and it is parsed with the same YouTube parser as getAllYoutube.
            String json = BussinessLogic_get_Youtube_FirstScreen.getData(1);
            System.out.print(json);
            if (json == null) {
                return null;
            }
            YouTubeVideosResponse response = JsonResponseParser.getInstance().getYouTubeResponse(json);
            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public StoriesList getBookTips(StorySearchRequest request) {
        // Fetches book tips through getBookTips and parses them with getStory. The RC methods and
        // getStroy use the same parser, so they all return a StoriesList.
        try {
            NetworkInteraction networkInteraction = new NetworkInteraction();
            String json = networkInteraction.getBookTips(request);

            if (json == null) {
                return null;
            }
            StoriesList response = JsonResponseParser.getInstance().getStory(json);
            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public LiveExamResponse getLiveExamDetail(LiveExamRequest request) {
        // Requests the live exam detail and parses it with getLiveExamResponse. The raw reply is
        // printed before the null check.
        try {
            NetworkInteraction networkInteraction = new NetworkInteraction();
            String json = networkInteraction.getLiveExamDetail(request);
            System.out.print(json);

            if (json == null) {
                return null;
            }
            LiveExamResponse response = JsonResponseParser.getInstance().getLiveExamResponse(json);
            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public LiveExamResponse getLiveExamDetailHindi(LiveExamRequest request) {
        // Matches getLiveExamDetail except that it calls getLiveExamDetailHindi. Both replies go
        // through getLiveExamResponse, so both variants must share one JSON layout.
        try {
            NetworkInteraction networkInteraction = new NetworkInteraction();
            String json = networkInteraction.getLiveExamDetailHindi(request);
            System.out.print(json);

            if (json == null) {
                return null;
            }
            LiveExamResponse response = JsonResponseParser.getInstance().getLiveExamResponse(json);
            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MobileVerificationResponse getMobileVerificationCode(MobileVerificationRequest request) {
        // Requests a verification code for the mobile request and parses it with
        // get_mobile_verfication_code_response. Failures and missing replies both return null, so
        // a caller cannot tell a rejected number from a failed network call.
        try {
            NetworkInteraction networkInteraction = new NetworkInteraction();
            String json = networkInteraction.get_mobile_verification_code_string(request);
            if (json == null) {
                return null;
            }
            MobileVerificationResponse response = JsonResponseParser.getInstance().get_mobile_verfication_code_response(json);

            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MyOrderResponse getMyOrders(MyOrderRequest request) {
        // Requests the user's orders through getMyOrders and parses them into a MyOrderResponse. A
        // null reply or any exception gives null.
        try {
            NetworkInteraction networkInteraction = new NetworkInteraction();
            String json = networkInteraction.getMyOrders(request);
            if (json == null) {
                return null;
            }
            MyOrderResponse response = JsonResponseParser.getInstance().getMyOrderResponse(json);

            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public QuoraHomeResponse getQuestionList_DOTNET(QuoraHomeRequest request) {
        // Serializes the request with Gson, which leaves out null fields by default, and passes
        // the JSON text to BussinessLogic_getQuoraHomeQuestion.getData. The reply goes through
        // get_quora_home_response, the parser shared by every Quora list, answer, user-data and
        // vote method here.
        try {
            String json = new Gson().toJson(request);
            String jsonFromDotNet = BussinessLogic_getQuoraHomeQuestion.getData(json);
            System.out.println("ret3" + jsonFromDotNet);
            if (jsonFromDotNet == null) {
                return null;
            }
            QuoraHomeResponse response = JsonResponseParser.getInstance().get_quora_home_response(jsonFromDotNet);
            return response;
        } catch (
                Exception e
                ) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Chapter> getQuestion_Of_Chapter(int chapterId) {
        // Delegates directly to the static call with no try block. Any exception it throws reaches
        // the caller instead of being turned into null as the network methods do, and its list is
        // returned as received.
        return Bussiness_logic_get_question_from_chapter.chapterQuestionListNew(chapterId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<FullQuestion> getQuestion_Of_FullQuestion(int fullTestId) {
        // Like getQuestion_Of_Chapter, this passes the id straight through with no exception
        // handling. Only the static source class differs.
        return Bussiness_logic_get_question_from_fulltest.fullQuestionListNew(fullTestId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<FullQuestion> getQuestion_Of_LiveExam(int liveExamId) {
        // Passes the live exam id straight through, with exceptions left to propagate.
        return Bussiness_logic_get_question_from_liveExam.fullQuestionListNew(liveExamId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<FullQuestion> getQuestion_Of_LiveExam_Hindi(int liveExamId) {
        // Mirrors getQuestion_Of_LiveExam but uses the Hindi source class; both return the
        // FullQuestion type.
        return Bussiness_logic_get_question_from_liveExam_Hindi.fullQuestionListNew(liveExamId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public StoriesList getRCEachTypeQuestion(StorySearchRequest storySearchRequest) {

        // Fetches RC questions of one type through getRCEachTypeQuestion and parses them with
        // getStory into a StoriesList.
        try {
            NetworkInteraction networkInteraction = new NetworkInteraction();
            String json = networkInteraction.getRCEachTypeQuestion(storySearchRequest);
            if (json == null) {
                return null;
            }
            StoriesList response = JsonResponseParser.getInstance().getStory(json);

            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public StoriesList getRCEachTypeQuestion_DOTNET(StorySearchRequest storySearchRequest) {

        try {
            // The story id is parsed as an int. An id like "42" becomes 42, while "12a", a value
            // beyond the int range, or a null id throws NumberFormatException. The catch below
            // turns that exception into a null result.
            String json = BussinessLogic_getRCEachTypeQuestion.getData(Integer.parseInt(storySearchRequest
                    .getStory_id()));
            System.out.print(json);

            if (json == null) {
                return null;
            }
            StoriesList response = JsonResponseParser.getInstance().getStory(json);
            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public StoriesList getRCTips(StorySearchRequest storySearchRequest) {

        try {
            // Fetches RC tips with the request object and parses them with getStory. A null reply
            // or any exception gives null.
            NetworkInteraction networkInteraction = new NetworkInteraction();
            String json = networkInteraction.getRCTips(storySearchRequest);

            if (json == null) {
                return null;
            }
            StoriesList response = JsonResponseParser.getInstance().getStory(json);

            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public StoriesList getRCTips_DOTNET(StorySearchRequest storySearchRequest) {

        try {
            // The story id must be an int string, as in getRCEachTypeQuestion_DOTNET. A
            // non-numeric or null id makes the method return null through the catch before
            // BussinessLogic_getRCTips is called.
            String json = BussinessLogic_getRCTips.getData(Integer.parseInt(storySearchRequest.getStory_id()));
            System.out.print(json);

            if (json == null) {
                return null;
            }
            StoriesList response = JsonResponseParser.getInstance().getStory(json);

            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public StoriesList getStroy(StorySearchRequest request) {
        try {
            // Fetches a story through getStory and parses it with the shared getStory parser. A
            // null reply or any exception gives null.
            NetworkInteraction networkInteraction = new NetworkInteraction();
            String json = networkInteraction.getStory(request);
            if (json == null) {
                return null;
            }
            StoriesList response = JsonResponseParser.getInstance().getStory(json);

            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public StoriesList getStroy_DOTNET(StorySearchRequest request) {
        try {
            // Only the numeric story id reaches BussinessLogic_geTStory; the other request fields
            // are not read. A non-numeric id ends in null through NumberFormatException.
            String json = BussinessLogic_geTStory.getData(Integer.parseInt(request.getStory_id()));
            System.out.print(json);

            if (json == null) {
                return null;
            }
            StoriesList response = JsonResponseParser.getInstance().getStory(json);

            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public QuoraHomeResponse get_Quora_All_Question_List(QuoraHomeRequest request) {
        // Requests the full question list and parses it with get_quora_home_response.
        try {
            NetworkInteraction networkInteraction = new NetworkInteraction();
            String json = networkInteraction.get_Quora_All_Question_List(request);
            if (json == null) {
                return null;
            }
            QuoraHomeResponse response = JsonResponseParser.getInstance().get_quora_home_response(json);

            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public QuoraHomeResponse get_Quora_All_Question_List_On_Category(QuoraHomeRequest quoraHomeRequest) {
        // Sends the request through get_Quora_All_Question_List_On_Category; the category filter,
        // if any, rides inside the request object. The reply is parsed the same way as the other
        // Quora lists.
        try {
            NetworkInteraction networkInteraction = new NetworkInteraction();
            String json = networkInteraction.get_Quora_All_Question_List_On_Category(quoraHomeRequest);
            if (json == null) {
                return null;
            }
            QuoraHomeResponse response = JsonResponseParser.getInstance().get_quora_home_response(json);

            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public QuoraHomeResponse get_Quora_All_Question_List_On_Category_dotnet(QuoraHomeRequest quoraHomeRequest) {
        try {
            // The serialized request is printed before it is sent, so the log shows exactly the
            // JSON text given to BussinessLogic_getAllQuestionCategory.
            String json = new Gson().toJson(quoraHomeRequest);
            System.out.println("input ; " + json);

            String jsonFromDotNet = BussinessLogic_getAllQuestionCategory.getData(json);
            System.out.println("ret3" + jsonFromDotNet);
            if (jsonFromDotNet == null) {
                return null;
            }
            QuoraHomeResponse response = JsonResponseParser.getInstance().get_quora_home_response(jsonFromDotNet);
            return response;

        } catch (
                Exception e
                ) {
            e.printStackTrace();
        }


        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public QuoraHomeResponse get_Quora_All_Question_List_dotnet(QuoraHomeRequest quoraHomeRequest) {
        try {
            // Serializes the request and passes it to BussinessLogic_getAllQuestionListdotnet. The
            // reply goes through the shared Quora home parser.
            String json = new Gson().toJson(quoraHomeRequest);
            String jsonFromDotNet = BussinessLogic_getAllQuestionListdotnet.getData(json);
            System.out.println("ret3" + jsonFromDotNet);
            if (jsonFromDotNet == null) {
                return null;
            }
            QuoraHomeResponse response = JsonResponseParser.getInstance().get_quora_home_response(jsonFromDotNet);
            return response;
        } catch (
                Exception e
                ) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public QuoraHomeResponse get_Quora_Home_List(QuoraHomeRequest request) {
        // Requests the home list through get_Quora_Home_List and parses it into a
        // QuoraHomeResponse.
        try {
            NetworkInteraction networkInteraction = new NetworkInteraction();
            String json = networkInteraction.get_Quora_Home_List(request);
            if (json == null) {
                return null;
            }
            QuoraHomeResponse response = JsonResponseParser.getInstance().get_quora_home_response(json);

            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public QuoraHomeResponse get_Quora_Question_Answer(QuoraHomeRequest quoraHomeRequest) {
        // Requests the answers for a question and parses them with the same home-response parser,
        // so answers arrive inside a QuoraHomeResponse.
        try {
            NetworkInteraction networkInteraction = new NetworkInteraction();
            String json = networkInteraction.get_Quora_Question_Answer(quoraHomeRequest);
            if (json == null) {
                return null;
            }
            QuoraHomeResponse response = JsonResponseParser.getInstance().get_quora_home_response(json);

            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public QuoraHomeResponse get_Quora_Question_Answer_dotnet(QuoraHomeRequest quoraHomeRequest) {
        try {
            // Serializes the request with Gson and sends it to
            // BussinessLogic_getQuoraQuestionAnswer. The reply is parsed as a QuoraHomeResponse.
            String json = new Gson().toJson(quoraHomeRequest);
            String jsonFromDotNet = BussinessLogic_getQuoraQuestionAnswer.getData(json);
            System.out.println("ret3" + jsonFromDotNet);
            if (jsonFromDotNet == null) {
                return null;
            }
            QuoraHomeResponse response = JsonResponseParser.getInstance().get_quora_home_response(jsonFromDotNet);
            return response;
        } catch (
                Exception e
                ) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public QuoraHomeResponse get_Quora_USer_Data(QuoraHomeRequest request) {
        try {
            // Calls get_Quora_User_Data_List and parses the reply with the shared Quora home
            // parser.
            NetworkInteraction networkInteraction = new NetworkInteraction();
            String json = networkInteraction.get_Quora_User_Data_List(request);
            if (json == null) {
                return null;
            }
            QuoraHomeResponse response = JsonResponseParser.getInstance().get_quora_home_response(json);

            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public QuoraHomeResponse get_Quora_USer_Data_dotnet(QuoraHomeRequest request) {
        try {
            // Sends the serialized request to BussinessLogic_getUserQuestionAnswer. A null reply
            // or any exception gives null.
            String json = new Gson().toJson(request);
            String jsonFromDotNet = BussinessLogic_getUserQuestionAnswer.getData(json);
            System.out.println("ret3" + jsonFromDotNet);
            if (jsonFromDotNet == null) {
                return null;
            }
            QuoraHomeResponse response = JsonResponseParser.getInstance().get_quora_home_response(jsonFromDotNet);
            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public QuoraUserProfileResponse get_Quora_User_Profle_Response(QuoraHomeRequest quoraHomeRequest) {
        // Builds the response entirely in code: no backend is contacted and the request is not
        // read. Every call returns a new response whose result is "TRUE".
        QuoraUserProfileResponse response = new QuoraUserProfileResponse();
        List<QuoraTopics> list = new ArrayList<>();
        List<QuoraAnswers> answersList = new ArrayList<>();
        response.setResult("TRUE");
        QuoraTopics topics = new QuoraTopics();
        topics.setType("LATEST_QUESTION");
        QuoraTopics q0 = new QuoraTopics();
        q0.setType("TRENDING_QUESTION");
        QuoraTopics q1 = new QuoraTopics();
        q1.setType("TRENDING_QUESTION");
        QuoraTopics q2 = new QuoraTopics();
        q2.setType("TRENDING_QUESTION");
        QuoraTopics q3 = new QuoraTopics();
        q3.setType("TRENDING_QUESTION");
        QuoraTopics q4 = new QuoraTopics();
        q4.setType("DISCOVER_NEW_TOPICS");
        // The list is filled in this order: the LATEST_QUESTION entry first, then the four
        // TRENDING_QUESTION entries q0 to q3. Callers therefore receive five topics, with the
        // latest-question entry at index 0.
        list.add(topics);
        list.add(q0);
        list.add(q1);
        list.add(q2);
        list.add(q3);
        response.setResult("TRUE");
        response.setTopicslist(list);
        return response;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CrossAhead_ArtistCategroy_Response get_all_Artist_Category(AllCategoriesRequest request) {
        // Fetches artist categories through get_all_Artist_Category_usingGet with an
        // AllCategoriesRequest and parses them with get_all_Artist_Category_Response.
        try {
            NetworkInteraction networkInteraction = new NetworkInteraction();
            String json = networkInteraction.get_all_Artist_Category_usingGet(request);
            if (json == null) {
                return null;
            }
            CrossAhead_ArtistCategroy_Response response = JsonResponseParser.getInstance()
                    .get_all_Artist_Category_Response(json);

            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CrossAhead_ArtistCategroy_Response get_all_Artist_Category_dotnet(QuoraHomeRequest request) {

        try {
            // Takes a QuoraHomeRequest rather than the AllCategoriesRequest used by
            // get_all_Artist_Category. Both replies still go through
            // get_all_Artist_Category_Response, so they yield the same response type.
            String json = new Gson().toJson(request);
            String jsonFromDotNet = BussinessLogic_getAllCategories.getData(json);
            System.out.println("ret3" + jsonFromDotNet);
            if (jsonFromDotNet == null) {
                return null;
            }
            CrossAhead_ArtistCategroy_Response response = JsonResponseParser
                    .getInstance().get_all_Artist_Category_Response(jsonFromDotNet);
            return response;
        } catch (
                Exception e
                ) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public HelpRequestSearchResponse get_all_help_request(SearchRequest request) {
        // No backend is contacted and the request is ignored. The list comes from a newly created
        // DummyHelpRequest, the same source search_help_request uses, and this method never
        // returns null itself.
        HelpRequestSearchResponse response = new HelpRequestSearchResponse();
        response.setList_of_help_request(new DummyHelpRequest().getmHelpRequestList());
        return response;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public HelpRequestSearchResponse get_all_help_request_user_invlove(SearchRequest request) {
        try {

            // Uses the shared NetworkInteraction from getInstance, so any state that object keeps
            // is shared with the other getInstance callers in this class.
            final NetworkInteraction instance = NetworkInteraction.getInstance();
            String json = instance.get_all_help_request_user_invlove(request);
            if (json == null) {
                return null;
            }
            HelpRequestSearchResponse response = JsonResponseParser.getInstance().get_help_request_search_response
                    (json);
            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public HelpRequestSearchResponse get_all_request_post_by_self(SearchRequest request) {
        try {
            // Fetches the requests the user has posted through get_all_request_post and parses
            // them with get_help_request_search_response. The parser is held in a local variable
            // only for the call.
            final NetworkInteraction instance = NetworkInteraction.getInstance();
            String json = instance.get_all_request_post(request);
            if (json == null) {
                return null;
            }
            final JsonResponseParser parser = JsonResponseParser
                    .getInstance();
            HelpRequestSearchResponse response = parser.get_help_request_search_response
                    (json);

            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ExamTopics> get_exam_topics_list() {
        // Builds a new list on every call, so callers may change it without affecting later calls.
        // It holds 25 chapter_type entries followed by 9 test_type entries, 34 in all.
        List<ExamTopics> examTopicsList = new ArrayList<>();
        // Chapter ids run from 2 to 27 with 10 absent, for example TRAINS PROBLEM at 2 and
        // SPELLINGS at 27.
        examTopicsList.add(new ExamTopics("TRAINS PROBLEM", "chapter_type", 2));
        examTopicsList.add(new ExamTopics("TIME WORK", "chapter_type", 3));
        examTopicsList.add(new ExamTopics("PROFIT LOSS", "chapter_type", 4));
        examTopicsList.add(new ExamTopics("AGES PROBLEM", "chapter_type", 5));
        examTopicsList.add(new ExamTopics("AVERAGES", "chapter_type", 6));
        examTopicsList.add(new ExamTopics("PERMUTATION & COMBINATION", "chapter_type", 7));
        examTopicsList.add(new ExamTopics("HCF_AND_LCM", "chapter_type", 8));
        examTopicsList.add(new ExamTopics("CLOCKS CALENDER", "chapter_type", 9));
        examTopicsList.add(new ExamTopics("ALLEGATION  & MIXTURE", "chapter_type", 11));
        examTopicsList.add(new ExamTopics("NUMBER SYSTEM", "chapter_type", 12));
        examTopicsList.add(new ExamTopics("ALPHABET TEST", "chapter_type", 13));
        examTopicsList.add(new ExamTopics("WORD ANALOGY", "chapter_type", 14));
        examTopicsList.add(new ExamTopics("SEATING ARRANGEMENT", "chapter_type", 15));
        examTopicsList.add(new ExamTopics("CODING DECODING", "chapter_type", 16));
        examTopicsList.add(new ExamTopics("BLOOD RELATION", "chapter_type", 17));
        examTopicsList.add(new ExamTopics("DIRECTION DRILL", "chapter_type", 18));
        examTopicsList.add(new ExamTopics("LOGICAL REASONING", "chapter_type", 19));
        examTopicsList.add(new ExamTopics("MENTAL ABILITY", "chapter_type", 20));
        examTopicsList.add(new ExamTopics("SERIES COMPLETION", "chapter_type", 21));
        // A title can appear under two ids; WORD ANALOGY has 14 and 22. Code that looks up entries
        // should match on the id and type, not on the title.
        examTopicsList.add(new ExamTopics("WORD ANALOGY", "chapter_type", 22));
        examTopicsList.add(new ExamTopics("VERBAL ANALOGY", "chapter_type", 23));
        examTopicsList.add(new ExamTopics("ENGLISH_PROFIENCY", "chapter_type", 24));
        examTopicsList.add(new ExamTopics("VERBAL REASONING", "chapter_type", 25));
        examTopicsList.add(new ExamTopics("VOCABULARY", "chapter_type", 26));
        examTopicsList.add(new ExamTopics("SPELLINGS", "chapter_type", 27));
        // Test ids restart at 1, so an id alone is not unique. Q-TEST-02 and TRAINS PROBLEM both
        // carry 2, and only the type string separates them.
        examTopicsList.add(new ExamTopics("Q-TEST-01", "test_type", 1));
        examTopicsList.add(new ExamTopics("Q-TEST-02", "test_type", 2));
        examTopicsList.add(new ExamTopics("Q-TEST-03", "test_type", 3));
        examTopicsList.add(new ExamTopics("Q-TEST-04", "test_type", 4));
        examTopicsList.add(new ExamTopics("Q-TEST-05", "test_type", 5));
        examTopicsList.add(new ExamTopics("Q-TEST-06", "test_type", 6));
        examTopicsList.add(new ExamTopics("Q-TEST-07", "test_type", 7));
        examTopicsList.add(new ExamTopics("Q-TEST-08", "test_type", 8));
        examTopicsList.add(new ExamTopics("Q-TEST-09", "test_type", 9));
        return examTopicsList;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public FeedsResponse get_feeds(SearchRequest request) {
        // Fetches feeds through the shared NetworkInteraction instance and parses them with
        // get_feeds_response. A null reply or any exception gives null.
        try {
            final NetworkInteraction instance = NetworkInteraction.getInstance();
            String json = instance.get_feeds(request);


            if (json == null) {
                return null;
            }
            FeedsResponse feedsResponse = JsonResponseParser.getInstance().get_feeds_response(json);
            return feedsResponse;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }



    /**
     * {@inheritDoc}
     */

    @Override
    public TopHomeScreenResponse get_top_response(SearchRequest request) {
        try {
            // Requests the top home-screen data through get_top_respnse and parses it into a
            // TopHomeScreenResponse.
            NetworkInteraction networkInteraction = new NetworkInteraction();
            String json = networkInteraction.get_top_respnse(request);
            if (json == null) {
                return null;
            }
            TopHomeScreenResponse response = JsonResponseParser.getInstance().get_top_response(json);

            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }


    /**
     * {@inheritDoc}
     */
    @Override
    public UserProfile get_u_and_me_info_relation(User_U_And_Me_Relation_Request request) {
        try {
            // Fetches the relation between two users and parses it with get_U_and_Me_Relation,
            // returning it as a UserProfile.
            NetworkInteraction networkInteraction = new NetworkInteraction();
            String json = networkInteraction.get_u_and_me_user_info_relation(request);
            if (json == null) {
                return null;
            }
            UserProfile response = JsonResponseParser.getInstance().get_U_and_Me_Relation(json);

            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Invite_User_On_Help_Request_Response invite_user_on_help_request(Invite_User_On_Help_Request request) {
        try {
            // Sends the invitation through invite_user_on_help_request and parses the reply with
            // get_invite_on_help_request_response.
            NetworkInteraction networkInteraction = new NetworkInteraction();
            String json = networkInteraction.invite_user_on_help_request(request);
            if (json == null) {
                return null;
            }
            Invite_User_On_Help_Request_Response response = JsonResponseParser.getInstance()
                    .get_invite_on_help_request_response(json);

            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public LikeResponse like_update(LikeRequest request) {
        try {
            // Uses the shared NetworkInteraction instance. The parser singleton is fetched into a
            // local variable before get_Like_response is called.
            NetworkInteraction networkInteraction = NetworkInteraction.getInstance();
            String json = networkInteraction.like_update(request);
            if (json == null) {
                return null;
            }
            JsonResponseParser responseParser = JsonResponseParser.getInstance();
            LikeResponse response = responseParser.get_Like_response(json);

            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public GameLevelResponse loadGameLevel(GameLevelRequest request) {
        try {
            // Only getGametype from the request reaches BussinessLogic_getAllGameLabels. A null
            // request throws inside the try block and the method returns null.
            String json = BussinessLogic_getAllGameLabels.getData(request.getGametype());
            System.out.print(json);
            if (json == null) {
                return null;
            }
            GameLevelResponse response = JsonResponseParser.getInstance().getGameLevelResponse(json);
            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public StoriesResponse new_HomeScreen_DOTNET(StorySearchRequest request) {
        try {
            // The request is not read. The data comes from getData(4) on the class the other
            // first-screen methods share, and it is parsed as a StoriesResponse.
            String jsonFromDotNet = BussinessLogic_get_Youtube_FirstScreen.getData(4);
            System.out.print(jsonFromDotNet);

            if (jsonFromDotNet == null) {
                return null;
            }
            StoriesResponse response = JsonResponseParser.getInstance().get_Story_Search_Response(jsonFromDotNet);
            return response;
        } catch (
                Exception e
                ) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public PostCommentResponse post_comment(PostCommentRequest request) {
        try {
            // Posts the comment through the shared NetworkInteraction instance and parses the
            // reply with get_post_comment_response.
            NetworkInteraction networkInteraction = NetworkInteraction.getInstance();
            String json = networkInteraction.post_comment(request);
            if (json == null) {
                return null;
            }
            PostCommentResponse response = JsonResponseParser.getInstance()
                    .get_post_comment_response(json);

            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * * {@inheritDoc}
     */
    @Override
    public Verify_Verification_Post_Response post_verify_verification_data(VerifyVerificationRequest request) {
        try {
            // Submits the verification data and parses the reply with
            // get_verify_verification_post_response. A null reply or any exception gives null.
            NetworkInteraction networkInteraction = new NetworkInteraction();
            String json = networkInteraction.post_verify_verification_data(request);
            if (json == null) {
                return null;
            }
            Verify_Verification_Post_Response response = JsonResponseParser.getInstance()
                    .get_verify_verification_post_response(json);

            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public QuoraAnswers quoraPostAnswer(QuoraAnswers answers) {
        try {
            // Posts the answer and returns the QuoraAnswers parsed from the reply, not the
            // argument. Values set by the server are only visible on the returned object.
            NetworkInteraction networkInteraction = new NetworkInteraction();
            String json = networkInteraction.postQuoraAnswer(answers);
            if (json == null) {
                return null;
            }
            QuoraAnswers quoraAnswers = JsonResponseParser.getInstance().getQuoraAnswer(json);

            return quoraAnswers;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public QuoraAnswers quoraPostAnswer_dotnet(QuoraAnswers answers) {
        try {
            // Serializes the answer with Gson and sends it to BussinessLogic_postQuoraAnswer. The
            // reply is parsed with the same getQuoraAnswer parser as quoraPostAnswer.
            String json = new Gson().toJson(answers);
            String jsonFromDotNet = BussinessLogic_postQuoraAnswer.getData(json);
            System.out.println("ret3" + jsonFromDotNet);
            if (jsonFromDotNet == null) {
                return null;
            }
            QuoraAnswers quoraAnswers = JsonResponseParser.getInstance().getQuoraAnswer(jsonFromDotNet);
            return quoraAnswers;

        } catch (
                Exception e
                ) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public QuoraQuestionPostResponse quoraPostQuestionResponse(QuoraQuestion question) {
        try {
            // Posts the question through post_quora_question and parses the reply with
            // get_quora_post_question_response.
            NetworkInteraction networkInteraction = new NetworkInteraction();
            String json = networkInteraction.post_quora_question(question);
            if (json == null) {
                return null;
            }
            QuoraQuestionPostResponse response = JsonResponseParser.getInstance()
                    .get_quora_post_question_response(json);

            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public QuoraQuestionPostResponse quoraPostQuestionResponse_dotnet(QuoraQuestion question) {
        try {
            // Sends the serialized question to BussinessLogic_postQuoraQuestion. Its reply uses
            // the same parser as quoraPostQuestionResponse.
            String json = new Gson().toJson(question);
            String jsonFromDotNet = BussinessLogic_postQuoraQuestion.getData(json);
            System.out.println("ret3" + jsonFromDotNet);
            if (jsonFromDotNet == null) {
                return null;
            }
            QuoraQuestionPostResponse response = JsonResponseParser.getInstance()
                    .get_quora_post_question_response(jsonFromDotNet);

            return response;
        } catch (
                Exception e
                ) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public QuoraHomeResponse quoraVoteQuestion(QuoraHomeRequest request) {
        // The request is serialized outside the try block and used only for the log line below. An
        // exception thrown here would reach the caller instead of becoming null.
        String jsonIn = new Gson().toJson(request);
        System.out.print("json vote requestion " + jsonIn);
        try {
            NetworkInteraction networkInteraction = new NetworkInteraction();
            // The request object itself, not jsonIn, is what doquoraVoteQuestion receives. The
            // reply is parsed with the shared Quora home parser.
            String json = networkInteraction.doquoraVoteQuestion(request);
            System.out.print("json vote " + json);
            if (json == null) {
                return null;
            }
            QuoraHomeResponse quoraHomeResponse = JsonResponseParser.getInstance().get_quora_home_response(json);
            return quoraHomeResponse;
        } catch (Exception e) {
            e.printStackTrace();
        }


        return null;
    }

    @Override
    public QuoraHomeResponse quoraVoteQuestion_dotnet(QuoraHomeRequest request) {
        try {
            // Here serialization sits inside the try block, and the JSON text is what
            // BussinessLogic_voteQuoraQuestion receives.
            String jsonIn = new Gson().toJson(request);
            String jsonFromDotNet = BussinessLogic_voteQuoraQuestion.getData(jsonIn);
            System.out.println("ret3" + jsonFromDotNet);
            if (jsonFromDotNet == null) {
                return null;
            }
            QuoraHomeResponse quoraHomeResponse = JsonResponseParser.getInstance().get_quora_home_response
                    (jsonFromDotNet);
            return quoraHomeResponse;
        } catch (
                Exception e
                ) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public GoogleCloudRegisterResponse register_google_cloud_key(GoogleCloudRegister register) {
        // The null test is inverted compared with the other methods: parsing happens only for a
        // non-null reply. A null reply falls through to the final return, so the outcome is the
        // same null.
        try {
            NetworkInteraction networkInteraction = new NetworkInteraction();
            String json = networkInteraction.get_register_google_cloud_key_String(register);
            if (json != null) {
                GoogleCloudRegisterResponse response = JsonResponseParser.getInstance()
                        .get_register_google_cloud_key_String_Response(json);

                return response;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public HelpRequest_Update_Status_Response report_to_this_help(HelpRequest_Update_Status_Request request) {
        try {
            // Sends the report through report_to_help_response and parses it with
            // get_help_request_update_status_response, the same parser update_help_request_state
            // uses.
            NetworkInteraction networkInteraction = new NetworkInteraction();
            String json = networkInteraction.report_to_help_response(request);
            if (json == null) {
                return null;
            }
            HelpRequest_Update_Status_Response response = JsonResponseParser.getInstance()
                    .get_help_request_update_status_response(json);

            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public ServiceRequiredResponse requestService(ServiceRequired serviceRequired) {
        try {
            // Posts the service requirement and parses the reply with get_requiremnt_response. A
            // null reply or any exception gives null.
            NetworkInteraction networkInteraction = new NetworkInteraction();
            String json = networkInteraction.post_requirement(serviceRequired);
            if (json == null) {
                return null;
            }
            ServiceRequiredResponse serviceRequiredResponse = JsonResponseParser.getInstance()
                    .get_requiremnt_response(json);

            return serviceRequiredResponse;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * * {@inheritDoc}
     */
    @Override
    public HelpRequestSearchResponse search_all_help_request_user_not_invlove(SearchRequest request) {
        try {

            // Searches for help requests the user is not involved in, through the shared
            // NetworkInteraction instance. The reply is parsed with the same search parser as the
            // involved-user variant.
            final NetworkInteraction instance = NetworkInteraction.getInstance();
            String json = instance.search_all_help_request_user_not_invlove(request);
            if (json == null) {
                return null;
            }
            HelpRequestSearchResponse response = JsonResponseParser.getInstance().get_help_request_search_response
                    (json);
            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public HelpOfferSearchResponse search_help_offer(SearchRequest request) {
        // No backend is contacted and the request is ignored. The offer list is copied in from a
        // newly created DummyHelpRequest.
        HelpOfferSearchResponse response = new HelpOfferSearchResponse();
        response.setList_of_help_offer(new DummyHelpRequest().getmHelpOfferList());
        return response;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public HelpRequestSearchResponse search_help_request(SearchRequest request) {
        // Returns the same DummyHelpRequest request list as get_all_help_request, whatever the
        // search request contains.
        HelpRequestSearchResponse response = new HelpRequestSearchResponse();
        response.setList_of_help_request(new DummyHelpRequest().getmHelpRequestList());
        return response;
    }

    /**
     * * {@inheritDoc}
     */
    @Override
    public Show_Interest_Response show_interest(ShowInterestRequest request) {
        // Sends the interest request through the shared instance and parses it with
        // get_show_interest_response.
        try {
            final NetworkInteraction instance = NetworkInteraction.getInstance();
            String json = instance.show_interest(request);
            if (json == null) {
                return null;
            }
            Show_Interest_Response response = JsonResponseParser.getInstance().get_show_interest_response(json);
            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public ShowYourRankResponse show_rank_in_exam(OmrExam exam) {
        try {
            // Takes the same OmrExam type as uploadOMR but asks for the rank through
            // show_rank_in_exam, parsing the reply into a ShowYourRankResponse. The raw reply is
            // printed first.
            NetworkInteraction networkInteraction = new NetworkInteraction();
            String json = networkInteraction.show_rank_in_exam(exam);
            System.out.print(json);

            if (json == null) {
                return null;
            }
            ShowYourRankResponse response = JsonResponseParser.getInstance().getShowYourRankResponse(json);
            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PreferenceResponse updatePreference(Preference preference) {
        try {
            // Sends the preferences through update_preferences and parses the reply with
            // get_preference_response.
            NetworkInteraction networkInteraction = new NetworkInteraction();
            String json = networkInteraction.update_preferences(preference);
            if (json == null) {
                return null;
            }
            PreferenceResponse response = JsonResponseParser.getInstance()
                    .get_preference_response
                            (json);

            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Login updateUserProfile(Login login) {
        try {
            // Sends the Login through doUpdateDescription and parses the reply back into a Login
            // with the same parser as do_User_Login. The returned Login is the parsed one, not the
            // argument.
            NetworkInteraction networkInteraction = new NetworkInteraction();
            String json = networkInteraction.doUpdateDescription(login);
            System.out.print("json vote " + json);
            if (json == null) {
                return null;
            }
            Login quoraUserForHomeData = JsonResponseParser.getInstance().get_Login_response(json);
            return quoraUserForHomeData;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Login updateUserProfile_dotnet(Login login) {
        try {
            // Serializes the Login with Gson, which leaves out null fields by default, and sends
            // it to BussinessLogic_updateUserData. The reply is parsed as a Login.
            String json = new Gson().toJson(login);
            String jsonFromDotNet = BussinessLogic_updateUserData.getData(json);
            System.out.println("ret3" + jsonFromDotNet);
            if (jsonFromDotNet == null) {
                return null;
            }
            Login quoraUserForHomeData = JsonResponseParser.getInstance().get_Login_response(jsonFromDotNet);
            return quoraUserForHomeData;
        } catch (
                Exception e
                ) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public HelpOfferUpdateResponse update_help_offer(HelpOffer request) {
        try {
            // Sends the updated offer through update_help_offer and parses the reply with
            // get_help_offer_update_response.
            NetworkInteraction networkInteraction = new NetworkInteraction();
            String json = networkInteraction.update_help_offer(request);
            if (json == null) {
                return null;
            }
            HelpOfferUpdateResponse response = JsonResponseParser.getInstance().get_help_offer_update_response(json);

            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public HelpRequestUpdateResponse update_help_request(HelpRequest request) {
        try {
            // Sends the updated request through update_help_request and parses it into a
            // HelpRequestUpdateResponse.
            NetworkInteraction networkInteraction = new NetworkInteraction();
            String json = networkInteraction.update_help_request(request);
            if (json == null) {
                return null;
            }
            HelpRequestUpdateResponse response = JsonResponseParser.getInstance().get_help_request_update_response
                    (json);
            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public HelpRequest_Update_Status_Response update_help_request_state(HelpRequest_Update_Status_Request request) {
        try {
            // Calls get_help_request_update_status_respnse but parses the reply with the same
            // status parser as report_to_this_help. Both methods therefore return one response
            // type.
            NetworkInteraction networkInteraction = new NetworkInteraction();
            String json = networkInteraction.get_help_request_update_status_respnse(request);
            if (json == null) {
                return null;
            }
            HelpRequest_Update_Status_Response response = JsonResponseParser.getInstance()
                    .get_help_request_update_status_response(json);

            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Upload_Omr_Response uploadOMR(OmrExam exam) {
        try {
            // Uploads the OMR exam and parses the reply with getUploadOmrResponse. The raw reply
            // is printed before the null check.
            NetworkInteraction networkInteraction = new NetworkInteraction();
            String json = networkInteraction.uploadOMR(exam);
            System.out.print(json);

            if (json == null) {
                return null;
            }
            Upload_Omr_Response omrResponse = JsonResponseParser.getInstance().getUploadOmrResponse(json);
            return omrResponse;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
