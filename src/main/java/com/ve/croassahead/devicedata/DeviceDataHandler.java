/*
 * Keeps exam, question and story data in a local SQLite database and hands it back as model
 * objects. Callers get one shared instance through getInstance, which also records the Context
 * used to open the database. Every public read or write follows the same order: an open method
 * builds a fresh SQLLiteHelper and stores the database in the shared fields, then the query or
 * insert runs, then closeDB closes both. Exam details, OMR sheets and stories are stored as Gson
 * JSON text. Chapter and test questions are stored with one column per field.
 */
package com.ve.croassahead.devicedata;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.crossaheaddataobject.Story;
import org.garsara.Chapter;
import org.garsara.ExamLiveDetails;
import org.garsara.FullQuestion;
import org.garsara.OmrExam;

public class DeviceDataHandler {

    private static final String TAG = DeviceDataHandler.class.getSimpleName();

    public static final String CROSSAHEAD_DATABASE = "crossaheadDatabase";
    /**
     * Raising this number makes the next open run onUpgrade. That drops and recreates the five
     * exam and question tables, so their rows are lost. storytable is not dropped there.
     */
    public static final int MYDATABASE_VERSION = 6;

    /**
     * Each open call replaces both fields, and the query methods and closeDB read them. So an open
     * must come before any database use, and closeDB closes whatever the most recent open
     * produced.
     */
    private SQLiteDatabase mSQLDatabase;
    private SQLLiteHelper mSQLHelper;


    /**
     * Static and overwritten by every getInstance call, so each later open uses the Context passed
     * most recently.
     */
    private static Context mContext;
    private static DeviceDataHandler mDeviceDataHandler = null;


    public class SQLLiteHelper extends SQLiteOpenHelper {
        public SQLLiteHelper(Context context, String databaseName, SQLiteDatabase.CursorFactory factory, int dbVersion) {

            super(context, databaseName, factory, dbVersion);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.d(TAG, "SQLLiteHelper - onCreate");
            // Every id column is an integer primary key. SQLite assigns it when an insert leaves
            // it out, as every insert in this class does, so rows get increasing ids that the DESC
            // orderings rely on.
            db.execSQL("create table chapterQuestionTable(id integer  primary key , ChapterID integer , QuesstionText text , OptionOne text , OptionTwo text , OptionThree text , OptionFour text ,CorrectOption integer ,SolutionDescription  text)");

            db.execSQL("create table fullTestQuestionTable(id integer  primary key , fullTestPaper_ID integer , QuesstionText text , OptionOne text , OptionTwo text , OptionThree text , OptionFour text ,CorrectOption integer ,SolutionDescription  text)");

            db.execSQL("create table liveExamQuestionTable(id integer  primary key , fullTestPaper_ID integer , QuesstionText text , OptionOne text , OptionTwo text , OptionThree text , OptionFour text ,CorrectOption integer , question_image text)");

            // No uniqueness is put on examID, so inserting the same exam twice adds a second row
            // rather than replacing the first.
            db.execSQL("create table exmDetail(id integer  primary key , examID integer , examDetail text , examStatus  text)");
            // Here examID is declared text, unlike in exmDetail. The integer put by insert_OMR is
            // stored as its text form, for example 12 becomes "12", which the string bound in
            // getExamOMR then matches.
            db.execSQL("create table liveExamOMR(id integer  primary key , examID text , omr  text)");

        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.d(TAG, "SQLLiteHelper - onUpgrade");
            // The upgrade ignores both version numbers and rebuilds from scratch through onCreate,
            // so no data is migrated.
            db.execSQL("DROP TABLE IF EXISTS " + "chapterQuestionTable");
            db.execSQL("DROP TABLE IF EXISTS " + "fullTestQuestionTable");
            db.execSQL("DROP TABLE IF EXISTS " + "liveExamQuestionTable");
            db.execSQL("DROP TABLE IF EXISTS " + "exmDetail");
            db.execSQL("DROP TABLE IF EXISTS " + "liveExamOMR");

            onCreate(db);

        }
    }

    /**
     * Creates the instance only on the first call. Later calls return the same object but still
     * replace mContext.
     */
    public static DeviceDataHandler
    getInstance(Context mContextTmp) {
        if (mDeviceDataHandler == null) {

            mDeviceDataHandler = new DeviceDataHandler();
        }

        mContext = mContextTmp;
        return mDeviceDataHandler;
    }



    // Returns true as soon as an exam detail row for this exam is stored.
    public boolean checkIfExamAlreadyApplied(ExamLiveDetails examLiveDetails) {
        openReadOnlyDB();

        int rowCount = 0;
        Gson gson = new Gson();
        String select_query = "SELECT * FROM exmDetail WHERE examID = ? ORDER BY Id DESC";


        // The id is bound as a string against an integer-affinity column. SQLite applies numeric
        // affinity to the bound value, so "12" matches a stored 12.
        Cursor cursor = mSQLDatabase.rawQuery(select_query, new String[]{examLiveDetails.getExamination_id()});
        int associatedStoryId = cursor.getColumnIndex("id");
        int examDetailsid = cursor.getColumnIndex("examDetail");
        int examStatus = cursor.getColumnIndex("examStatus");

        // With ORDER BY id DESC, the first row is the most recently inserted detail for that exam.
        if (cursor != null && cursor.moveToFirst()) {
            // Reassigning the parameter changes only the local reference. The caller's object is
            // untouched, and only the boolean reaches the caller.
            examLiveDetails = gson.fromJson(cursor.getString(examDetailsid), ExamLiveDetails.class);
            examLiveDetails.setLocal_status(cursor.getString(examStatus));
            rowCount = 1;
        }

        cursor.close();
        closeDB();
        return rowCount > 0 ? true : false;
    }



    /**
     * Assumes an open call has set both fields.
     */
    public void closeDB() {
        if (mSQLDatabase.isOpen()) {
            mSQLDatabase.close();
        }
        mSQLHelper.close();
    }


    /**
     * Returns every stored exam detail, newest first. An empty table gives an empty list.
     */
    public ArrayList<ExamLiveDetails> getALLExamDetailApplied() {
        openReadOnlyDB();
        ArrayList<ExamLiveDetails> list = new ArrayList<ExamLiveDetails>();
        Gson gson = new Gson();
        String select_query = "SELECT * FROM exmDetail ORDER BY Id DESC";
        Cursor cursor = mSQLDatabase.rawQuery(select_query, null);
        int associatedStoryId = cursor.getColumnIndex("id");
        int examDetailsid = cursor.getColumnIndex("examDetail");
        int examStatus = cursor.getColumnIndex("examStatus");

        // On an empty cursor, moveToFirst fails and isAfterLast is already true, so the loop body
        // never runs.
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            ExamLiveDetails examLiveDetails = gson.fromJson(cursor.getString(examDetailsid), ExamLiveDetails.class);
            // The examStatus column wins over the local_status inside the JSON.
            // updateExamLLiveDetail_Status changes only the column, so the stored JSON keeps
            // "examapplying".
            examLiveDetails.setLocal_status(cursor.getString(examStatus));
            list.add(examLiveDetails);
        }
        cursor.close();
        closeDB();
        return list;
    }



    /**
     * Returns null when no OMR row exists for the exam.
     */
    public OmrExam getExamOMR(ExamLiveDetails examLiveDetails) {

        OmrExam omrExam = null;
        openReadOnlyDB();
        Gson gson = new Gson();
        Cursor cursor = mSQLDatabase.rawQuery("SELECT * from  " + "liveExamOMR" + " WHERE " + "examID" + " = ? ", new String[]{String.valueOf(examLiveDetails.getExamination_id())});
        int associatedStoryId = cursor.getColumnIndex("id");
        int globalStoryId = cursor.getColumnIndex("omr");

        // If several rows share the examID, each one is parsed and the last row the cursor yields
        // is kept. The query has no ORDER BY.
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            omrExam = gson.fromJson(cursor.getString(globalStoryId), OmrExam.class);
        }

        cursor.close();
        closeDB();
        return omrExam;
    }



    /**
     * Returns every chapter question whose ChapterID equals id, in the order SQLite yields them,
     * or an empty list.
     */
    public ArrayList<Chapter> get_question_of_chapter(int id) {
        openReadOnlyDB();
        ArrayList<Chapter> list = new ArrayList<Chapter>();

        Cursor cursor = mSQLDatabase.rawQuery("SELECT * from  " + "chapterQuestionTable" + " WHERE " + "ChapterID" + " = ? ", new String[]{String.valueOf(id)});

        int ChapterID = cursor.getColumnIndex("ChapterID");
        int QuesstionText = cursor.getColumnIndex("QuesstionText");
        int OptionOne = cursor.getColumnIndex("OptionOne");
        int OptionTwo = cursor.getColumnIndex("OptionTwo");
        int OptionThree = cursor.getColumnIndex("OptionThree");
        int OptionFour = cursor.getColumnIndex("OptionFour");
        int SolutionDescription = cursor.getColumnIndex("SolutionDescription");
        int CorrectOption = cursor.getColumnIndex("CorrectOption");

        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            Chapter chapter = new Chapter();

            // Filled from the ChapterID column used in the filter.
            chapter.setChapterID(cursor.getString(ChapterID));
            chapter.setQuesstionText(cursor.getString(QuesstionText));
            chapter.setOptionOne(cursor.getString(OptionOne));
            chapter.setOptionTwo(cursor.getString(OptionTwo));
            chapter.setOptionThree(cursor.getString(OptionThree));
            chapter.setOptionFour(cursor.getString(OptionFour));
            chapter.setSolutionDescription(cursor.getString(SolutionDescription));
            // CorrectOption is an integer column read through getString, so a stored 2 comes back
            // as "2".
            chapter.setCorrectOption(cursor.getString(CorrectOption));
            list.add(chapter);
        }

        cursor.close();
        closeDB();
        return list;
    }



    /**
     * Same mapping as get_question_of_chapter, but over fullTestQuestionTable filtered by
     * fullTestPaper_ID.
     */
    public ArrayList<FullQuestion> get_question_of_fulltest(int id) {
        openReadOnlyDB();
        ArrayList<FullQuestion> list = new ArrayList<FullQuestion>();

        Cursor cursor = mSQLDatabase.rawQuery("SELECT * from  " + "fullTestQuestionTable" + " WHERE " + "fullTestPaper_ID" + " = ? ", new String[]{String.valueOf(id)});

        int fullTestPaper_ID = cursor.getColumnIndex("fullTestPaper_ID");
        int QuesstionText = cursor.getColumnIndex("QuesstionText");
        int OptionOne = cursor.getColumnIndex("OptionOne");
        int OptionTwo = cursor.getColumnIndex("OptionTwo");
        int OptionThree = cursor.getColumnIndex("OptionThree");
        int OptionFour = cursor.getColumnIndex("OptionFour");
        int SolutionDescription = cursor.getColumnIndex("SolutionDescription");
        int CorrectOption = cursor.getColumnIndex("CorrectOption");

        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            FullQuestion full = new FullQuestion();

            // Filled from the fullTestPaper_ID used in the filter.
            full.setFullTestPaper_ID(cursor.getString(fullTestPaper_ID));
            full.setQuesstionText(cursor.getString(QuesstionText));
            full.setOptionOne(cursor.getString(OptionOne));
            full.setOptionTwo(cursor.getString(OptionTwo));
            full.setOptionThree(cursor.getString(OptionThree));
            full.setOptionFour(cursor.getString(OptionFour));
            full.setSolutionDescription(cursor.getString(SolutionDescription));
            full.setCorrectOption(cursor.getString(CorrectOption));
            list.add(full);
        }

        cursor.close();
        closeDB();
        return list;
    }



    /**
     * liveExamQuestionTable has no SolutionDescription column, so that field is not filled here.
     */
    public ArrayList<FullQuestion> get_questions_of_fulltest_liveExam(int id) {
        openReadOnlyDB();
        ArrayList<FullQuestion> list = new ArrayList<FullQuestion>();

        Cursor cursor = mSQLDatabase.rawQuery("SELECT * from  " + "liveExamQuestionTable" + " WHERE " + "fullTestPaper_ID" + " = ? ", new String[]{String.valueOf(id)});

        // This index points at the row's own id column, not fullTestPaper_ID.
        int fullTestPaper_ID_id = cursor.getColumnIndex("id");
        int QuesstionText = cursor.getColumnIndex("QuesstionText");
        int OptionOne = cursor.getColumnIndex("OptionOne");
        int OptionTwo = cursor.getColumnIndex("OptionTwo");
        int OptionThree = cursor.getColumnIndex("OptionThree");
        int OptionFour = cursor.getColumnIndex("OptionFour");
        int CorrectOption = cursor.getColumnIndex("CorrectOption");
        int question_image = cursor.getColumnIndex("question_image");

        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            FullQuestion full = new FullQuestion();

            // Each returned question therefore carries its row id in FullTestPaper_ID. For
            // example, a row with id 7 and fullTestPaper_ID 3 yields "7".
            full.setFullTestPaper_ID(cursor.getString(fullTestPaper_ID_id));
            full.setQuestion_image(cursor.getString(question_image));
            full.setQuesstionText(cursor.getString(QuesstionText));
            full.setOptionOne(cursor.getString(OptionOne));
            full.setOptionTwo(cursor.getString(OptionTwo));
            full.setOptionThree(cursor.getString(OptionThree));
            full.setOptionFour(cursor.getString(OptionFour));
            full.setCorrectOption(cursor.getString(CorrectOption));
            list.add(full);
        }

        cursor.close();
        closeDB();
        return list;
    }




    /**
     * Returns the new row id, or -1 when SQLiteDatabase.insert fails.
     */
    public long insertStoryData(Story story) {

        Log.d(TAG, "inside insert story Data");
        openReadWriteDB();
        // storytable is not in onCreate, so it is created on first use. Because onUpgrade does not
        // drop it, its rows survive a version bump.
        mSQLDatabase.execSQL("create table if not exists storytable(id integer  primary key , storyid text , valuestring text)");
        ContentValues values = new ContentValues();
        Gson gson = new Gson();
        Log.d(TAG, " mStory values :" + gson.toJson(story));
        values.put("valuestring", gson.toJson(story));
        values.put("storyid", String.valueOf(story.getStory_id()));
        long result = mSQLDatabase.insert("storytable", null, values);
        closeDB();
        Log.d(TAG, "Exitting story data");
        return result;
    }



    /**
     * Returns the new row id, or -1 on failure. The exam id must be a decimal integer string, or
     * Integer.parseInt throws NumberFormatException.
     */
    public long insert_ExamDetail(ExamLiveDetails mExamLiveDetails) {

        Log.d(TAG, " inside insert_ExamDetil" + mExamLiveDetails.getExamination_id().toString());
        // Setting the status on the passed object before serializing puts "examapplying" in both
        // the JSON and the examStatus column. It also changes the caller's object.
        mExamLiveDetails.setLocal_status("examapplying");
        openReadWriteDB();
        ContentValues values = new ContentValues();
        Gson gson = new Gson();


        // Stored as an integer to match the column type, which checkIfExamAlreadyApplied relies on
        // when it binds the id as a string.
        values.put("examID", Integer.parseInt(mExamLiveDetails.getExamination_id()));

        values.put("examDetail", gson.toJson(mExamLiveDetails));
        values.put("examStatus", "examapplying");

        long result = mSQLDatabase.insert("exmDetail", null, values);

        Log.d(TAG, " exiting insert_ExamDetil" + mExamLiveDetails.getExamination_id().toString() + result);


        closeDB();
        return result;
    }




    /**
     * Stores the whole OmrExam as JSON, keyed by the examination id of its nested exam detail.
     * Calling it again for the same exam adds another row rather than replacing the old one.
     */
    public long insert_OMR(OmrExam mOmrExam) {

        Log.d(TAG, "inside insert_OMR" + mOmrExam.getExamdetail().getExamination_id().toString());
        openReadWriteDB();
        ContentValues values = new ContentValues();
        Gson gson = new Gson();


        // parseInt runs on the same id string, so a non-numeric id throws here.
        values.put("examID", Integer.parseInt(mOmrExam.getExamdetail().getExamination_id()));

        values.put("omr", gson.toJson(mOmrExam));
        long result = mSQLDatabase.insert("liveExamOMR", null, values);
        Log.d(TAG, " exiting insert omrExam" + mOmrExam.getExamdetail().getExamination_id().toString().toString() + result);
        closeDB();
        return result;
    }



    /**
     * Stores one live exam question, including its image value. The returned row id is the value
     * get_questions_of_fulltest_liveExam later puts in FullTestPaper_ID.
     */
    public long insert_question_of_each_LiveExamTest(FullQuestion mFullQuestion) {
        Log.d("TAG","question : "+mFullQuestion.getFullTestPaper_ID());
        openReadWriteDB();
        ContentValues values = new ContentValues();


        values.put("fullTestPaper_ID", mFullQuestion.getFullTestPaper_ID());

        values.put("QuesstionText", mFullQuestion.getQuesstionText());
        values.put("OptionOne", mFullQuestion.getOptionOne());
        values.put("OptionTwo", mFullQuestion.getOptionTwo());
        values.put("OptionThree", mFullQuestion.getOptionThree());
        values.put("OptionFour", mFullQuestion.getOptionFour());

        values.put("CorrectOption", mFullQuestion.getCorrectOption());
        values.put("question_image", mFullQuestion.getQuestion_image());

        long result = mSQLDatabase.insert("liveExamQuestionTable", null, values);

        Log.d(TAG, " exiting question..fulltest" + mFullQuestion.getFullTestPaper_ID().toString() + result);
        closeDB();
        return result;
    }




    /**
     * Returns the new row id, or -1 on failure. The log call after closeDB reads getChapterID, so
     * a null id throws there even though the row is already written.
     */
    public long insert_question_of_each_chapter(Chapter mChapter) {
        openReadWriteDB();
        ContentValues values = new ContentValues();


        values.put("ChapterID", mChapter.getChapterID());

        values.put("QuesstionText", mChapter.getQuesstionText());
        values.put("OptionOne", mChapter.getOptionOne());
        values.put("OptionTwo", mChapter.getOptionTwo());
        values.put("OptionThree", mChapter.getOptionThree());
        values.put("OptionFour", mChapter.getOptionFour());

        values.put("CorrectOption", mChapter.getCorrectOption());
        values.put("SolutionDescription", mChapter.getSolutionDescription());
        long result = mSQLDatabase.insert("chapterQuestionTable", null, values);
        closeDB();

        Log.d(TAG, " exiting question..chapter" + mChapter.getChapterID().toString());
        return result;
    }



    /**
     * Mirrors insert_question_of_each_chapter for fullTestQuestionTable, keyed by
     * fullTestPaper_ID.
     */
    public long insert_question_of_each_fulltest(FullQuestion mFullQuestion) {
        openReadWriteDB();
        ContentValues values = new ContentValues();


        values.put("fullTestPaper_ID", mFullQuestion.getFullTestPaper_ID());

        values.put("QuesstionText", mFullQuestion.getQuesstionText());
        values.put("OptionOne", mFullQuestion.getOptionOne());
        values.put("OptionTwo", mFullQuestion.getOptionTwo());
        values.put("OptionThree", mFullQuestion.getOptionThree());
        values.put("OptionFour", mFullQuestion.getOptionFour());

        values.put("CorrectOption", mFullQuestion.getCorrectOption());
        values.put("SolutionDescription", mFullQuestion.getSolutionDescription());

        long result = mSQLDatabase.insert("fullTestQuestionTable", null, values);

        Log.d(TAG, " exiting question..fulltest" + mFullQuestion.getFullTestPaper_ID().toString() + result);
        closeDB();
        return result;
    }



    public void openReadOnlyDB() {

        // A new helper is built on every open. getReadableDatabase can itself run onCreate or
        // onUpgrade when the file is missing or older than MYDATABASE_VERSION.
        mSQLHelper = new SQLLiteHelper(mContext, CROSSAHEAD_DATABASE, null, MYDATABASE_VERSION);

        if (mSQLHelper != null) {

            try {

                mSQLDatabase = mSQLHelper.getReadableDatabase();
            } catch (Exception mException) {


                // The exception is logged and not rethrown, so mSQLDatabase keeps the value it had
                // before this call.
                Log.e(TAG, "Unable to OpenDB for Reading!!");

                mException.printStackTrace();
            }
        } else {


            Log.d(TAG, "SQL Helper Instance Is NULL!!");
        }
    }





    public void openReadWriteDB() {
        // Used by every insert and update. getWritableDatabase may create or upgrade the database
        // in the same way as the read-only path.
        mSQLHelper = new SQLLiteHelper(mContext, CROSSAHEAD_DATABASE, null, MYDATABASE_VERSION);
        if (mSQLHelper != null) {
            try {
                mSQLDatabase = mSQLHelper.getWritableDatabase();
            } catch (Exception mException) {
                // Logged and swallowed like the read path, leaving mSQLDatabase unchanged.
                Log.e(TAG, "Unable to OpenDB for Writing!!");
                mException.printStackTrace();
            }
        } else {
            Log.d(TAG, "SQL Helper Instance Is NULL!!");
        }
    }


    /**
     * Returns the number of rows changed, widened to long, so 0 means no row had that exam id.
     */
    public long updateExamLLiveDetail_Status(ExamLiveDetails examLiveDetails, String status) {
        Log.d(TAG, "update updateExamLLiveDetail ");
        openReadWriteDB();
        long result = -1;

        Gson gson = new Gson();

        Log.d(TAG, "updateExamLLiveDetail: " + gson.toJson(examLiveDetails));
        ContentValues cv = new ContentValues();
        cv.put("examStatus", status);

        // Changes examStatus on every row with this examID, including duplicate rows. The stored
        // JSON is left unchanged.
        result = mSQLDatabase.update("exmDetail", cv, "  examID = ?", new String[]{examLiveDetails.getExamination_id()});
        closeDB();
        Log.d(TAG, "Exitting updateExamLLiveDetail " + result);
        return result;
    }
}
