/*
 * Manual test harness for remote client calls. Most methods fill in a request object, call one
 * method on a fresh NetworkInterfaceImpl, and print the reply as JSON with Gson. A few methods are
 * standalone exercises: date comparison, list indexing, palindrome checks and a printed star
 * pattern. No fields are shared, so the methods need no call order, and main runs only
 * getQuestionListdotnet.
 */
package org.ObtaZo;

import TimeUtility.Utility;

import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.GalnoNia.LiveExamRequest;
import org.GalnoNia.MyOrderRequest;
import org.MiveZa.GameLevelRequest;
import org.MiveZa.QuoraHomeRequest;
import org.MiveZa.StorySearchRequest;
import org.FentaRa.LiveExamResponse;
import org.FentaRa.MyOrderResponse;
import org.FentaRa.ServiceRequiredResponse;
import org.DalsaRen.GameLevelResponse;
import org.DalsaRen.QuoraHomeResponse;
import org.DalsaRen.QuoraQuestionPostResponse;
import org.DalsaRen.StoriesResponse;
import org.crossaheaddataobject.FacebookData;
import org.crossaheaddataobject.Login;
import org.crossaheaddataobject.StoriesList;
import org.garsara.GameLabelsType;
import org.garsara.ServiceRequired;
import org.quareza.NetworkInterface;
import org.quareza.NetworkInterfaceImpl;
import org.calvitia.QuoraAnswers;
import org.calvitia.QuoraQuestion;

/**
 * Has no fields or constructor logic, so any method can be swapped into main without setting
 * anything up first.
 */
public class TestCross {


    /**
     * Looks up orders for a device identifier and dumps the reply as JSON.
     */
    private void check(){

        MyOrderRequest request = new MyOrderRequest();
        request.setImei("ram");
        final MyOrderResponse myOrderResponse = new NetworkInterfaceImpl().getMyOrders(request);
        // No null check here, and Gson renders a null reply as the text null rather than failing.
        System.out.print(new Gson().toJson(myOrderResponse));

    }

    /**
     * Parses two fixed calendar dates, compares them with today, then checks the same range
     * through the Utility helper.
     */
    private void checkDate(){

        Date date2= null;
        Date date3= null;

        // The pattern has no time part, so each parsed date falls at midnight in the default time
        // zone.
        SimpleDateFormat sdfmt1= new SimpleDateFormat("yyyy-MM-dd");

        try {
            date2=sdfmt1.parse("2017-05-10");
            date3=sdfmt1.parse("2016-05-24");
            // Date.toString prints the long default form, while the next line formats back through
            // the pattern, giving 2016-05-24.
            System.out.println(date2);
            System.out.println(sdfmt1.format(date3));
        } catch (Exception e) {
            e.printStackTrace();
        }
        java.text.DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date date =new Date();
        System.out.println(df.format(date));

        // date2 stays null only if parsing threw above, so the comparisons are skipped in that
        // case.
        if(date2!= null) {


            if (date2.after(date)) {
                System.out.print("date are after");
            }

            if (date2.before(date)) {
                System.out.print("date are before");
            }
        }

        // Prints only when today falls strictly after 2016-05-24 and strictly before 2017-05-10.
        if(date.after(date3) && date.before(date2)){
            System.out.println("date is in between");
        }

        // The helper's result is negated, so a false return selects the outside-range message.
        if(!Utility.check_if_date_is_in_between("2017-05-10","2016-05-24")){
            System.out.println("date is in outside range utility");
        }else{
            System.out.println("date is in between utility");
        }
    }

    /**
     * Fetches live exam details by access key, with an explicit message when the reply is null.
     */
    private void checkLiveExam(){
        NetworkInterface networkInterface = new NetworkInterfaceImpl();
        LiveExamRequest liveExamRequest = new LiveExamRequest();
        liveExamRequest.setAccesskey("examfunda");
        LiveExamResponse examResponse= networkInterface.getLiveExamDetail(liveExamRequest);
        if(examResponse !=null){

            System.out.println(new Gson().toJson(examResponse));

        }else{
            System.out.println("Null is ..");
        }

    }

    private void check_OMR(){

    }

    /**
     * Requests every question in one category for a given user and prints the reply with a Gson
     * prefix.
     */
    private void check_all_questions_on_categories(){

        NetworkInterface networkInterface = new NetworkInterfaceImpl();

        QuoraHomeRequest quoraHomeRequest = new QuoraHomeRequest();
        quoraHomeRequest.setUser_id("6700");
        quoraHomeRequest.setCategory("makeup artist");

        QuoraHomeResponse quoraHomeResponse = networkInterface.get_Quora_All_Question_List_On_Category(quoraHomeRequest);

        System.out.print("Gson "+new Gson().toJson(quoraHomeResponse));

    }

    /**
     * Shows how an out-of-range index is handled on a three-element list.
     */
    private void check_arraylist(){

        List<String > listb = new ArrayList<>();
        listb.add("ram");
        listb.add("shyam");
        listb.add("test");

        try{

            // Valid indexes are 0 to 2, so get(5) throws IndexOutOfBoundsException before the null
            // test runs, and the catch prints Exception. The NULL branch would run only if an
            // in-range slot held null.
            if( listb.get(5) != null){
                System.out.print("Not NULL");
            }else{
                System.out.print("NULL");

            }

        }catch (Exception e){
            System.out.print("Exception");

        }

    }

    /**
     * Asks for the answers to a single question ID and prints them only when the reply is
     * non-null.
     */
    private void check_get_Quora_Question_Answer(){

        NetworkInterface networkInterface = new NetworkInterfaceImpl();
        QuoraHomeRequest quoraHomeRequest = new QuoraHomeRequest();
        quoraHomeRequest.setQuestionId("49");
        QuoraHomeResponse quoraHomeResponse = networkInterface.get_Quora_Question_Answer(quoraHomeRequest);
        if(quoraHomeResponse != null){

            System.out.println(new Gson().toJson(quoraHomeResponse));
        }
    }

    /**
     * Builds a question with its posting user and a comma-separated category string, then sends it
     * through the dotnet post call.
     */
    private void check_question_post_request(){

        QuoraQuestion quoraQuestion = new QuoraQuestion();
        org.crossaheaddataobject.Login postedByUser;
        postedByUser = new org.crossaheaddataobject.Login();
        postedByUser.setUser_id("1122");
        postedByUser.setFirst_name("test user");
        quoraQuestion.setPostedByUser(postedByUser);
        quoraQuestion.setCategory_string("Android,Interview,RAILWAYS");
        quoraQuestion.setQuestionTitle("test title");
        quoraQuestion.setQuestionDescription("test description");

        List<String> catlist = new ArrayList<>();
        catlist.add("cat1");
        catlist.add("cat2");
        catlist.add("cat3");

        NetworkInterface networkInterface = new NetworkInterfaceImpl();
        QuoraQuestionPostResponse quoraQuestionPostResponse = networkInterface.quoraPostQuestionResponse_dotnet(quoraQuestion);
        System.out.print("Ret"+new Gson().toJson(quoraQuestionPostResponse));






    }





    /**
     * Sends an empty request to the home-list call and prints any non-null reply.
     */
    private void check_quora_all_question_list(){

        QuoraHomeRequest quoraHomeRequest = new QuoraHomeRequest();
        final QuoraHomeResponse quoraHomeResponse =
                new NetworkInterfaceImpl().get_Quora_Home_List(quoraHomeRequest);

        if(quoraHomeResponse != null){

            System.out.println(new Gson().toJson(quoraHomeResponse));
        }
    }

    private void check_quora_topics_list(){

        QuoraHomeRequest quoraHomeRequest = new QuoraHomeRequest();
        final QuoraHomeResponse quoraHomeResponse =
                new NetworkInterfaceImpl().get_Quora_Home_List(quoraHomeRequest);

        if(quoraHomeResponse != null){

            System.out.println(new Gson().toJson(quoraHomeResponse));
        }

    }

    /**
     * Sends an empty request to the user-data call and prints any non-null reply.
     */
    private void check_quora_userprofile_list(){

        QuoraHomeRequest quoraHomeRequest = new QuoraHomeRequest();
        final QuoraHomeResponse quoraHomeResponse =
                new NetworkInterfaceImpl().get_Quora_USer_Data(quoraHomeRequest);

        if(quoraHomeResponse != null){

            System.out.println(new Gson().toJson(quoraHomeResponse));
        }


    }


    private void checklogin(){

        FacebookData data = new FacebookData();
        data.setLogintype("normal");
        data.setMobileno("11111111");
        data.setEmail("contact@mail.example");
        data.setName("ttest");

        new NetworkInterfaceImpl();

    }

    /**
     * Reverses the decimal digits of number and reports whether the result equals the input.
     */
    private void checkpalindrome(int number){

        System.out.println(number+"palindrome");

        // build the digit-reversed number and compare it with the input
        int temp = number;
        int r = temp % 10;
        int sum = 0;
        int multi =1;
        // Each pass moves the current last digit r onto sum and drops it from temp. For 121: sum
        // goes 1, then 12, and temp ends at 1.
        while(temp>9){
            sum = multi*sum + r;
            temp = temp /10;
            r= temp % 10;
            // multi is 1 only on the first pass, where sum is still 0, and 10 on every later pass.
            multi = 10;
        }
        // Appends the last remaining digit. For 121 this gives 10*12+1 = 121, so it is reported
        // equal. A single digit or a negative number skips the loop, so sum becomes number itself.
        sum = multi*sum + temp;
        System.out.println("palindrome"+ sum);
        if(number != sum){
            System.out.println("not palindrome");
        }
        else{
            System.out.println(number+" = "+sum);
        }
    }

    /**
     * Searches stories from start position 1 for a user. 1078+"" is string concatenation that
     * yields the text 1078.
     */
    private void do_Search_Stories_test(){

        StorySearchRequest storySearchRequest = new StorySearchRequest();
        storySearchRequest.setAccessKey("crossahead");
        storySearchRequest.setUser_id(1078+"");
        storySearchRequest.setStart("1");
        StoriesList storiesList =
                new NetworkInterfaceImpl().getBookTips(storySearchRequest);

        System.out.println(new Gson().toJson(storiesList));


    }

    /**
     * Same request as do_Search_Stories_test, sent through the dotnet call, which returns a
     * StoriesResponse instead of a StoriesList.
     */
    private void do_Search_Stories_test_dotnet(){

        StorySearchRequest storySearchRequest = new StorySearchRequest();
        storySearchRequest.setAccessKey("crossahead");
        storySearchRequest.setUser_id(1078+"");
        storySearchRequest.setStart("1");
        StoriesResponse storiesResponse =
                new NetworkInterfaceImpl().do_Search_Stories_test_DOTNET(storySearchRequest);

        System.out.println(new Gson().toJson(storiesResponse));


    }

    /**
     * Lists videos for an access key through the original call.
     */
    private void getAllVideos(){

        NetworkInterface networkInterface = new NetworkInterfaceImpl();
        Login login = new Login();
        login.setAccessKey("examfunda");
        String s = new Gson().toJson(networkInterface.getAllYoutube(login));
        System.out.print(s);
    }

    /**
     * Same request as getAllVideos, sent through the dotnet call for comparison.
     */
    private void getAllVideos2(){

        NetworkInterface networkInterface = new NetworkInterfaceImpl();
        Login login = new Login();
        login.setAccessKey("examfunda");
        String s = new Gson().toJson(networkInterface.getAllYoutube_DOTNET(login));
        System.out.print(s);
    }






    /**
     * Passes the int 27 straight to the call, with no request object.
     */
    private void getLiveQuestionList(){

        NetworkInterface networkInterface = new NetworkInterfaceImpl();

        String s = new Gson().toJson(networkInterface.getQuestion_Of_LiveExam_Hindi(27));
        System.out.print(s);

    }

    /**
     * Requests tips by book ID and service category only, with no access key set.
     */
    private void get_booking_tips(){

        StorySearchRequest storySearchRequest = new StorySearchRequest();
        storySearchRequest.setBook_id("3");
        storySearchRequest.setServices_category("banda");

        final StoriesList storiesList = new NetworkInterfaceImpl().getBookTips(storySearchRequest);
        System.out.print(new Gson().toJson(storiesList));

    }

    /**
     * Sends a normal-type login with contact details and a fixed user ID, then prints the Login
     * that comes back.
     */
    private void loginTest() {

        Login login = new Login();
        login.setLogintype("normal");
        login.setName("tester");
        login.setEmail("tester@mail.example");
        login.setMobileno("5550100100");
        login.setUser_id(417+"");

        Login login1 = new NetworkInterfaceImpl().do_User_Login_dotnet(login);
        System.out.print(new Gson().toJson(login1));

    }

    /**
     * Runs exactly one check; change the call here to exercise a different method.
     */
    public static void main(String arg[]){


        TestCross testCross = new TestCross();
        testCross.getQuestionListdotnet();

    }

    /**
     * Checks the fixed string 12321 by comparing characters from both ends at once.
     */
    private void palindrome(){

        String string ="12321";
        char a[] = string.toCharArray();
        int x1 =0;
        boolean flag = true;
        // x counts down from the last index and x1 counts up from 0, both once per pass. The loop
        // stops at x < 0, so every pair is compared twice. For 12321 the comparisons are 1-1, 2-2,
        // 3-3, 2-2, 1-1, and flag stays true.
        for(int x=a.length -1 ; x>=0; x1++){

            System.out.print("h "+x);
            if(a[x1] != a[x--]){
                flag =false;
                break;
            }

        }

        // Maps flag to 1 or 0 so a switch can pick the message. case 1 needs no break because it
        // is last.
        switch (flag ?1 : 0){

            case 0 :
                System.out.println("not palindrome ");
                break;
            case 1 :
                System.out.print(" palindrom ");

        }

        // Prints the first character and the length, 1 and 5 for 12321.
        System.out.println(a[0]);
        System.out.println(a.length);

    }

    /**
     * Submits a service request with phone, device ID, description and address, then prints the
     * reply.
     */
    private void service_requirement(){
        ServiceRequired serviceRequired = new ServiceRequired();
        serviceRequired.setMobilenumber("5550100100");
        serviceRequired.setImei("5550100100");
        serviceRequired.setOrderdescription("ordddddd");
        serviceRequired.setAddress("bnda");

        ServiceRequiredResponse serviceRequired1 = new NetworkInterfaceImpl().requestService(serviceRequired);
        System.out.print(new Gson().toJson(serviceRequired1));

    }

    /**
     * Prints four rows, each with 4-i hash marks, then 2i-1 stars, then the row number. Row 1 is
     * ###*1 and row 4 is *******4.
     */
    private void star(){

        for(int i =1;i<=4;i++){

            for(int m=1;m<= 4-i;m++){
                System.out.print("#");
            }

            for(int j= 1 ;j <= 2*i-1 ; j++){
                System.out.print("*");
            }

            System.out.println(i);

        }


    }

    /**
     * Prints te[1], which is b.
     */
    private void test(){

        char te[] = {'a','b','c'};
        System.out.println(te[1]);
        // g holds the character code 2, not the digit character, so the int cast prints 2.
        char g = 2;

        System.out.println((int)g);

    }

    /**
     * Sends an empty request to the dotnet home-screen call.
     */
    private void test_home_new(){

        StorySearchRequest storySearchRequest = new StorySearchRequest();

        StoriesResponse storiesResponse =
                new NetworkInterfaceImpl().new_HomeScreen_DOTNET(storySearchRequest);

        System.out.print(new Gson().toJson(storiesResponse));

    }


    /**
     * Requests the first page of all questions for a user, starting at offset 0.
     */
    public void chech_view_all_question_list(){

        NetworkInterface networkInterface = new NetworkInterfaceImpl();
        QuoraHomeRequest quoraHomeRequest = new QuoraHomeRequest();
        quoraHomeRequest.setUser_id("6700");
        quoraHomeRequest.setStart("0");
        final QuoraHomeResponse quoraHomeResponse1 = networkInterface.get_Quora_All_Question_List(quoraHomeRequest);
        System.out.print(new Gson().toJson(quoraHomeResponse1));

    }

    /**
     * Adds a vote from user 807 on question 48. The voting user travels inside the request as
     * postedByUser.
     */
    public void check_vote_on_question(){

        NetworkInterface networkInterface = new NetworkInterfaceImpl();
        QuoraHomeRequest quoraHomeRequest = new QuoraHomeRequest();
        quoraHomeRequest.setQuestionId("48");
        quoraHomeRequest.setVote("add");
        Login postedByUser = new Login();
        postedByUser.setUser_id("807");
        quoraHomeRequest.setPostedByUser(postedByUser);

        final QuoraHomeResponse quoraHomeResponse = networkInterface.quoraVoteQuestion_dotnet(quoraHomeRequest);

        System.out.print(new Gson().toJson(quoraHomeResponse));
    }

    /**
     * Fetches the label types for game index 1 and prints the list as JSON.
     */
    public void getAllLabelsType(){

        StorySearchRequest storySearchRequest = new StorySearchRequest();
        storySearchRequest.setAccessKey("ynot");
        storySearchRequest.setGame_index_id(1);

        List<GameLabelsType> allLabelsType = new NetworkInterfaceImpl().getAllLabelsType(storySearchRequest);

        System.out.println(new Gson().toJson(allLabelsType));

    }

    /**
     * Fetches the first page of Android-category questions for one user through the dotnet call.
     */
    public void getQuestionListdotnet(){

        StorySearchRequest storySearchRequest = new StorySearchRequest();
        storySearchRequest.setAccessKey("crossahead");
        storySearchRequest.setStory_id("2");

        final NetworkInterface networkInterface = new NetworkInterfaceImpl();
        QuoraHomeRequest quoraHomeRequest = new QuoraHomeRequest();
        quoraHomeRequest.setAccessKey("crossahead");
        quoraHomeRequest.setStart("0");
        quoraHomeRequest.setUser_id("1122");
        quoraHomeRequest.setCategory("Android");

        final QuoraHomeResponse questionDetailRequest = networkInterface.getQuestionList_DOTNET(quoraHomeRequest);
        quoraHomeRequest.setQuestionId("49");

        System.out.println(new Gson().toJson(questionDetailRequest));

    }

    /**
     * Fetches one story by ID through the dotnet reading-comprehension call.
     */
    public void getStroy(){

        StorySearchRequest storySearchRequest = new StorySearchRequest();
        storySearchRequest.setAccessKey("crossahead");
        storySearchRequest.setStory_id("2");

        final StoriesList storiesList = new NetworkInterfaceImpl().getRCEachTypeQuestion_DOTNET(storySearchRequest);

        System.out.println(new Gson().toJson(storiesList));

    }


    /**
     * Loads the level data for one game type and prints it with a data prefix.
     */
    public void loadGameLevel(){
        GameLevelRequest gameLevelRequest = new GameLevelRequest();
        gameLevelRequest.setGametype("vocabulary_game2");
        GameLevelResponse gameLevel = new NetworkInterfaceImpl().loadGameLevel(gameLevelRequest);
        System.out.println("data : "+new Gson().toJson(gameLevel));

    }

    /**
     * Posts an answer to question 49 through the dotnet call, with the answering user attached as
     * postedByUser.
     */
    public void postAnswerdotnet(){

        QuoraAnswers quoraAnswers = new QuoraAnswers();
        Login postedByUser;
        postedByUser =new Login();
        postedByUser.setFirst_name("ram");
        postedByUser.setUser_id("11");
        quoraAnswers.setQuestionId("49");
        quoraAnswers.setAnswer("dummy");
        quoraAnswers.setPostedByUser(postedByUser);

        NetworkInterface networkInterface = new NetworkInterfaceImpl();
        final QuoraAnswers quoraAnswers1 = networkInterface.quoraPostAnswer_dotnet(quoraAnswers);

        System.out.println(new Gson().toJson(quoraAnswers1));

    }
    /**
     * Posts an answer to question 41 through the original, non-dotnet call.
     */
    public void test_post_answers(){


        NetworkInterface networkInterface = new NetworkInterfaceImpl();

        Login postedByUser;

        postedByUser = new Login();
        postedByUser.setUser_id("1122");
        postedByUser.setFirst_name("test user");

        QuoraAnswers quoraAnswers1 = new QuoraAnswers();
        quoraAnswers1.setPostedByUser(postedByUser);
        quoraAnswers1.setQuestionId("41");
        quoraAnswers1.setAnswer("test  answer");

        final QuoraAnswers quoraAnswers = networkInterface.quoraPostAnswer(quoraAnswers1);

        System.out.print(new Gson().toJson(quoraAnswers));
    }

    /**
     * Requests every service for the access key and prints the StoriesResponse.
     */
    public void test_services(){
        QuoraHomeRequest quoraHomeRequest = new QuoraHomeRequest();
        quoraHomeRequest.setAccessKey("crossahead");
        StoriesResponse storiesResponse = new NetworkInterfaceImpl().do_get_all_services(quoraHomeRequest);

        System.out.println(new Gson().toJson(storiesResponse));
    }







}
