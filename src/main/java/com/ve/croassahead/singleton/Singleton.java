/*
 * Keeps one shared instance through which screens hand each other exam questions, live exam
 * details, the current story, the dictionary word, video state and related videos. Whatever one
 * caller sets through a setter is what the next caller reads, until it is set again. generateOMR
 * turns an answered question list into an OMR result and works only on its arguments.
 */
package com.ve.croassahead.singleton;

import android.util.Log;

import com.google.gson.Gson;
import com.ve.croassahead.ViewArtist.ListViewFragment;
import com.ve.croassahead.enums.VideoPosition;
import com.ve.croassahead.enums.VideoState;

import java.util.ArrayList;
import java.util.List;

import org.crossaheaddataobject.DictionaryWord;
import org.crossaheaddataobject.FacebookData;
import org.crossaheaddataobject.StoriesList;
import org.crossaheaddataobject.Story;
import org.crossaheaddataobject.YoutubeVideos;
import org.garsara.Chapter;
import org.garsara.ExamLiveDetails;
import org.garsara.FullQuestion;
import org.garsara.OmrExam;
import org.garsara.OmrSheet;

public class Singleton {

    /**
     * getInstance creates this on its first call, and the private constructor stops any other
     * instance being made.
     */
    private static Singleton mSingleton = null;
    private VideoPosition mVideoPosition;
    private List<Chapter> chapterQuestion;
    private List<FullQuestion> questionLive, fullQuestions;
    private ExamLiveDetails liveExamDetails, applyLiveExamDetail;
    private String userType = "user", book_id, services_category;
    /**
     * Video state starts as VIDEO_HIDE and userType starts as "user", while the other object
     * fields stay null until their setters run.
     */
    private VideoState mVideoState = VideoState.VIDEO_HIDE;
    private Story mStory;
    private DictionaryWord mDictionaryWord;
    private StoriesList currentStoriesList;
    private String currentStoryCategory;
    private ListViewFragment currentYouTubeFragment;
    private List<YoutubeVideos> relatedvideos;

    private Singleton() {

    }

    /**
     * Creates the instance on the first call and returns that same object on every later call, so
     * state set by one caller is seen by all.
     */
    public static Singleton getInstance() {
        if (mSingleton == null) {
            mSingleton = new Singleton();
        }
        return mSingleton;
    }

    /**
     * Builds an OmrExam with one OmrSheet per question, in list order, numbered by index. It also
     * records the question count and the number of correct answers. The liveExamDetails parameter
     * hides the field of the same name, so the argument is what goes into the result.
     */
    public OmrExam generateOMR(List<FullQuestion> mOMR, FacebookData user, ExamLiveDetails liveExamDetails) {
        List<OmrSheet> mOMRSlots = new ArrayList<OmrSheet>();
        // Counts only correct answers; unanswered questions never add to it.
        int atten = 0;
        String total_question = null;

        Log.d("TAG", new Gson().toJson(mOMR));

        // With a null list, total_question stays null, total_correct becomes "0", and the sheet
        // list is empty rather than null.
        if (mOMR != null) {
            total_question = String.valueOf(mOMR.size());
            for (int i = 0; i < mOMR.size(); i++) {
                if (mOMR.get(i).getUserOptionSelected() != null) {
                    mOMRSlots.add(new OmrSheet(i,
                            mOMR.get(i).getUserOptionSelected(),
                            mOMR.get(i).getCorrectOption()));
                    // Options are compared as integers, so "01" matches "1", and a non-numeric or
                    // null correct option makes parseInt throw NumberFormatException. Example:
                    // correct "1","3","2" with selected "1", none, "4" gives sheets (0,"1","1"),
                    // (1,"-1","3"), (2,"4","2"), total_question "3" and total_correct "1".
                    if (Integer.parseInt(mOMR.get(i).getCorrectOption()) == Integer.parseInt(mOMR.get(i).getUserOptionSelected())) {
                        atten = atten + 1;
                    }
                } else {
                    // An unanswered question is still recorded, with "-1" as the selection, so
                    // slot indexes keep matching question positions.
                    mOMRSlots.add(new OmrSheet(i,
                            "-1",
                            mOMR.get(i).getCorrectOption()));
                }
            }
        }

        OmrExam pExam = new OmrExam();
        pExam.setTotal_question(total_question);
        pExam.setExamdetail(liveExamDetails);
        pExam.setUser(user);
        pExam.setTotal_correct(String.valueOf(atten));
        pExam.setOmrsheet(mOMRSlots);

        Log.d("SINGLETON", "omr : " + new Gson().toJson(pExam));

        return pExam;
    }

    public ExamLiveDetails getApplyLiveExamDetail() {
        return applyLiveExamDetail;
    }

    public void setApplyLiveExamDetail(ExamLiveDetails applyLiveExamDetail) {
        this.applyLiveExamDetail = applyLiveExamDetail;
    }

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public List<Chapter> getChapterQuestion() {
        return chapterQuestion;
    }

    /**
     * Setters keep the caller's reference, so later changes to a passed list show through the
     * getter.
     */
    public void setChapterQuestion(List<Chapter> chapterQuestion) {
        this.chapterQuestion = chapterQuestion;
    }

    public StoriesList getCurrentStoriesList() {
        return currentStoriesList;
    }

    public void setCurrentStoriesList(StoriesList currentStoriesList) {
        this.currentStoriesList = currentStoriesList;
    }

    public String getCurrentStoryCategory() {
        return currentStoryCategory;
    }

    public void setCurrentStoryCategory(String currentStoryCategory) {
        this.currentStoryCategory = currentStoryCategory;
    }

    public List<FullQuestion> getFullQuestions() {
        return fullQuestions;
    }

    public void setFullQuestions(List<FullQuestion> fullQuestions) {
        this.fullQuestions = fullQuestions;
    }

    public ExamLiveDetails getLiveExamDetails() {
        return liveExamDetails;
    }

    /**
     * Kept separately from applyLiveExamDetail; generateOMR does not read this field.
     */
    public void setLiveExamDetails(ExamLiveDetails liveExamDetails) {
        this.liveExamDetails = liveExamDetails;
    }

    public List<FullQuestion> getQuestionLive() {
        return questionLive;
    }

    public void setQuestionLive(List<FullQuestion> questionLive) {
        this.questionLive = questionLive;
    }

    public List<YoutubeVideos> getRelatedvideos() {
        return relatedvideos;
    }

    public void setRelatedvideos(List<YoutubeVideos> relatedvideos) {
        this.relatedvideos = relatedvideos;
    }

    public String getServices_category() {
        return services_category;
    }

    public void setServices_category(String services_category) {
        this.services_category = services_category;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public DictionaryWord getmDictionaryWord() {
        return mDictionaryWord;
    }

    public void setmDictionaryWord(DictionaryWord mDictionaryWord) {
        this.mDictionaryWord = mDictionaryWord;
    }

    public Story getmStory() {
        return mStory;
    }

    public void setmStory(Story mStory) {
        this.mStory = mStory;
    }

    public VideoPosition getmVideoPosition() {
        return mVideoPosition;
    }

    public void setmVideoPosition(VideoPosition mVideoPosition) {
        this.mVideoPosition = mVideoPosition;
    }

    public VideoState getmVideoState() {
        return mVideoState;
    }

    public void setmVideoState(VideoState mVideoState) {
        this.mVideoState = mVideoState;
    }
}
