/*
 * Runs a timed live exam screen that shows one question at a time, with four tick boxes acting as
 * a single-choice answer group. onCreate loads the exam's questions through DeviceDataHandler
 * using the intent's examid. next_question and previous_question then move the shared index count
 * and refill the text switcher, image, labels and boxes from questionList. The touch handler
 * writes the on-screen choice, OptionSelectedID, into the current question as a string before it
 * changes the index, so that write must come first. Ending the exam, through the result button or
 * through the chronometer passing the exam's time limit, stores an OMR sheet built from the
 * answers, opens Show_Omr and closes this screen.
 */
package com.ve.croassahead.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.app.ActionBarActivity;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextSwitcher;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.exam.exampractice.R;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.ve.croassahead.Utils.CrossAheadUtility;
import com.ve.croassahead.devicedata.DeviceDataHandler;
import com.ve.croassahead.singleton.Singleton;
import com.ve.croassahead.views.CustomTextView;

import java.util.List;

import org.garsara.FullQuestion;

/**
 * One instance listens for touches on the nav, result and panel layouts and for clicks on the four
 * boxes, so the index, the choice and the panel state are all plain fields shared by those
 * handlers.
 */
public class ETLive extends ActionBarActivity implements View.OnTouchListener, CompoundButton.OnCheckedChangeListener,
        View.OnClickListener {

    final String TAG = ETLive.class.getName();
    /**
     * Filled once by show_data; each entry also carries the user's stored answer, which the
     * handlers write and the OMR sheet reads.
     */
    List<FullQuestion> questionList;
    LinearLayout nexttop;
    CheckBox radioBtn1, radioBtn2, radioBtn3, radioBtn4;
    LinearLayout nextquestion, previousquestion,
            showresultlayout;
    LinearLayout below_card, toplayout;
    /**
     * True while the top panel sits at its resting offset; a touch on below_card reads it to
     * choose between onHide and showViews.
     */
    boolean isShowingDown = true;
    /**
     * Index of the question on screen; -1 until show_data shows the first one. It stays -1 for an
     * exam with no questions, and the handlers' count guards then make presses do nothing.
     */
    int count = -1;
    CustomTextView nextq, totalquestion, currentQuestion;
    Context mContext = this;
    ScrollView scrollbar;
    ImageView question_img, pull;
    Chronometer chronometer;
    String examType = "";
    /**
     * Choice on screen: 1 to 4 for the ticked box, -1 for none. The nav and result code copy it
     * into the question as "1" to "4" or "-1".
     */
    int OptionSelectedID = -1;
    TextSwitcher quiestionswitcher;
    /**
     * TextSwitcher only accepts TextView children, so the root of questionlayout must be a
     * TextView; setFactory calls this to build the two views the switcher alternates between.
     */
    private ViewSwitcher.ViewFactory mFactory = new ViewSwitcher.ViewFactory() {

        @Override
        public View makeView() {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View view = inflater.inflate(R.layout.questionlayout, null);
            return view;
        }
    };

    private View getTabIndicator(Context context) {
        return LayoutInflater.from(context)
                .inflate(R.layout.questionlayout, null);
    }

    private void initialize_animation() {
        Animation out = AnimationUtils.loadAnimation(this, R.anim.activity_out);
        Animation in = AnimationUtils.loadAnimation(this, R.anim.activity_in);
        quiestionswitcher.setOutAnimation(out);
        quiestionswitcher.setInAnimation(in);
    }

    /**
     * Picasso loads the image asynchronously into the view. A null or empty URL skips the load and
     * leaves the view's current image, and the empty callbacks ignore success or failure.
     */
    private void load_profile_bitmap(final ImageView profile_photo, String str_profile_photo_url) {
        try {
            if (str_profile_photo_url != null
                    && !str_profile_photo_url.equals("")) {
                Picasso.with(mContext).load(str_profile_photo_url)
                        .into(profile_photo, new com.squareup.picasso.Callback() {

                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onError() {

                            }

                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On the last question (count + 1 equals the size) nothing happens, so count never goes past
     * size - 1 and the screen keeps its content.
     */
    private void next_question() {
        if (count + 1 == questionList.size()) {

        } else if (count + 1 < questionList.size()) {


            count = count + 1;
            // Cleared so a question with no stored answer opens with nothing selected, not the
            // previous question's choice.
            OptionSelectedID = -1;
            // Html.fromHtml renders markup in the stored question text, and setText plays the out
            // and in animations set by initialize_animation.
            quiestionswitcher.setText(Html.fromHtml((questionList.get(count)
                    .getQuesstionText())));
            try {
                Log.d("QuesImg", "http://questions.example/"
                        + questionList.get(count).getQuestion_image());
                load_profile_bitmap(question_img,
                        "http://questions.example/" + questionList.get(count).getQuestion_image());
            } catch (Exception e) {
            }
            // The label is one-based, so index 0 shows "1".
            currentQuestion.setText(String.valueOf((count + 1)));
            radioBtn1.setText(questionList.get(count).getOptionOne());
            radioBtn2.setText(questionList.get(count).getOptionTwo());
            radioBtn3.setText(questionList.get(count).getOptionThree());
            radioBtn4.setText(questionList.get(count).getOptionFour());

            // setChecked does not fire onClick, so clearing the boxes leaves OptionSelectedID at
            // -1 until the stored answer below restores it.
            unCheckedAll();
            // A question first reached here has no stored answer yet, so the null check is needed.
            // A stored "-1" falls into default and keeps every box clear, and a string that is not
            // a number makes parseInt throw NumberFormatException.
            if (questionList.get(count).getUserOptionSelected() != null) {
                switch (Integer.parseInt(questionList.get(count).getUserOptionSelected())) {
                    case 1:
                        radioBtn1.setChecked(true);
                        OptionSelectedID = 1;
                        break;
                    case 2:
                        radioBtn2.setChecked(true);
                        OptionSelectedID = 2;
                        break;
                    case 3:
                        radioBtn3.setChecked(true);
                        OptionSelectedID = 3;
                        break;
                    case 4:
                        radioBtn4.setChecked(true);
                        OptionSelectedID = 4;
                        break;
                    default:
                        OptionSelectedID = -1;
                        break;
                }

            }

            // Example: with 10 questions, moving from count 8 to 9 shows "10", and since 9 + 1
            // equals 10 the result button appears; nothing in this class hides it again.
            if (count + 1 == questionList.size()) {
                showresultlayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Slides the top panel up by its height minus below_card's height, so 600 and 80 px give a
     * translation of -520. It swaps the pull icon and records the hidden state for the below_card
     * toggle.
     */
    private void onHide() {

        toplayout.animate()
                .translationY(-(toplayout.getHeight() - below_card.getHeight()))
                .setInterpolator(new AccelerateInterpolator(2));
        Log.d(TAG, "scroll hide..");
        isShowingDown = false;
        pull.setImageDrawable(getResources().getDrawable(R.drawable.pull_down));
    }

    /**
     * Callers reach this only with count above 0. The stored answer is parsed without a null check
     * because count rises only through next_question, and the next handler writes a string into
     * the question it leaves, so every index below count already holds one.
     */
    private void previous_question() {

        if (count >= 0) {
            if (count - 1 < 0) {

            } else {
                count = count - 1;
                // The label is updated before the content, using the already decremented index.
                currentQuestion.setText(String.valueOf((count + 1)));
                quiestionswitcher.setText(Html.fromHtml((questionList.get(count)
                        .getQuesstionText())));

                try {
                    load_profile_bitmap(question_img,
                            "http://questions.example/" + questionList.get(count).getQuestion_image());
                } catch (Exception e) {
                }

                radioBtn1.setText(questionList.get(count).getOptionOne());
                radioBtn2.setText(questionList.get(count).getOptionTwo());
                radioBtn3.setText(questionList.get(count).getOptionThree());
                radioBtn4.setText(questionList.get(count).getOptionFour());

                unCheckedAll();
                switch (Integer.parseInt(questionList.get(count).getUserOptionSelected())) {
                    case 1:
                        radioBtn1.setChecked(true);
                        OptionSelectedID = 1;
                        break;
                    case 2:
                        radioBtn2.setChecked(true);
                        OptionSelectedID = 2;
                        break;
                    case 3:
                        radioBtn3.setChecked(true);
                        OptionSelectedID = 3;
                        break;
                    case 4:
                        radioBtn4.setChecked(true);
                        OptionSelectedID = 4;
                        break;
                    default:
                        OptionSelectedID = -1;
                        break;
                }
            }
        }
    }

    /**
     * Returns the panel to offset 0 and restores the pull-up icon; together with onHide it keeps
     * isShowingDown matching the panel's position.
     */
    private void showViews() {
        toplayout.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2));
        isShowingDown = true;
        pull.setImageDrawable(getResources().getDrawable(R.drawable.pull_up));

    }

    /**
     * Loads the exam's questions and shows the first. With an empty list the total and question
     * views keep their layout defaults and count stays -1.
     */
    private void show_data(int examid) {
        questionList = DeviceDataHandler.getInstance(mContext)
                .get_questions_of_fulltest_liveExam(examid);

        Log.d("Chapter", new Gson().toJson(questionList));

        if (questionList.size() > 0) {
            totalquestion.setText(String.valueOf(questionList.size()));
            next_question();
        }

    }

    int examid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.etlive);

        // -1 when the intent carries no examid; the value is passed to the loader unchanged.
        examid = getIntent().getIntExtra("examid", -1);

        nextq = (CustomTextView) findViewById(R.id.nextq);

        toplayout = (LinearLayout) findViewById(R.id.toplayout);
        scrollbar = (ScrollView) findViewById(R.id.scrollbar);
        below_card = (LinearLayout) findViewById(R.id.below_card);
        // These layouts use touch listeners, not click listeners, so onTouch acts as soon as the
        // finger goes down.
        below_card.setOnTouchListener(this);
        pull = (ImageView) findViewById(R.id.pull);
        previousquestion = (LinearLayout) findViewById(R.id.previousquestion);
        nextquestion = (LinearLayout) findViewById(R.id.nextquestion);
        previousquestion.setOnTouchListener(this);
        nextquestion.setOnTouchListener(this);
        nexttop = (LinearLayout) findViewById(R.id.nexttop);

        quiestionswitcher = (TextSwitcher) findViewById(R.id.quiestionswitcher);
        // The factory must be in place before any setText; show_data, further down, makes the
        // first call through next_question.
        quiestionswitcher.setFactory(mFactory);
        showresultlayout = (LinearLayout) findViewById(R.id.showresultlayout);
        showresultlayout.setOnTouchListener(this);

        // The boxes report only clicks; onClick clears the other three so only one stays ticked.
        radioBtn1 = (CheckBox) findViewById(R.id.radioBtn1);
        radioBtn1.setOnClickListener(this);

        radioBtn2 = (CheckBox) findViewById(R.id.radioBtn2);
        radioBtn2.setOnClickListener(this);

        radioBtn3 = (CheckBox) findViewById(R.id.radioBtn3);
        radioBtn3.setOnClickListener(this);

        radioBtn4 = (CheckBox) findViewById(R.id.radioBtn4);
        radioBtn4.setOnClickListener(this);

        question_img = (ImageView) findViewById(R.id.question_img);

        totalquestion = (CustomTextView) findViewById(R.id.totalquestion);
        currentQuestion = (CustomTextView) findViewById(R.id.currentQuestion);

        //  chronometer
        chronometer = (Chronometer) findViewById(R.id.chronometer);
        chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {

            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // Counts ticks from the start of the screen and is never reset; the chronometer's
                // base only affects the displayed time.
                timeelapsed++;
                Log.d("TAG", "Chronometer : " + timeelapsed);

                // exam total time is given in minutes, elapsed time counts seconds
                if (Singleton.getInstance().getLiveExamDetails().getExamtotaltime() != null) {
                    // Example: a total time of "30" gives a limit of 1800, so the 1801st tick ends
                    // the exam. A value that is not a number makes parseInt throw here.
                    if (timeelapsed > Integer.parseInt(Singleton.getInstance()
                            .getLiveExamDetails().getExamtotaltime()) * 60) {
                        Toast.makeText(mContext, "Your Time is Over", Toast.LENGTH_SHORT).show();
                        timeisover();
                        // Stopping the chronometer ends the ticks, so the limit check cannot fire
                        // again while the screen is closing.
                        chronometer.stop();
                        timeisover();
                    }
                }
            }
        });

        initialize_animation();
        show_data(examid);
        // The base is set just before start, so the displayed time begins at zero after the
        // questions have loaded.
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();
    }

    /**
     * Number of chronometer ticks so far, compared against the exam limit in seconds.
     */
    int timeelapsed = 0;

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Ends the exam as the result button does. The tick handler calls it twice; the second call
     * finds the screen finishing and does nothing.
     */
    private void timeisover() {
        if (!isFinishing()) {
            // A synthetic ACTION_DOWN at the origin is enough, because onTouch looks only at the
            // action and the view's id.
            onTouch(showresultlayout, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_DOWN is handled, so each press acts once. The false return leaves the event
        // unconsumed.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                switch (v.getId()) {
                    case R.id.previousquestion:
                        // On the first question count is 0, so the press is ignored and nothing is
                        // stored or hidden.
                        if (count > 0) {
                            int optionid = OptionSelectedID;
                            Toast.makeText(mContext, "current OptionID  " + optionid, Toast.LENGTH_SHORT).show();
                            switch (optionid) {
                                case 1:
                                    questionList.get(count).setUserOptionSelected("1");
                                    break;
                                case 2:
                                    questionList.get(count).setUserOptionSelected("2");
                                    break;
                                case 3:
                                    questionList.get(count).setUserOptionSelected("3");
                                    break;
                                case 4:
                                    questionList.get(count).setUserOptionSelected("4");
                                    break;
                                default:
                                    questionList.get(count).setUserOptionSelected("-1");
                                    break;
                            }
                            onHide();
                            previous_question();
                        }
                        break;

                    case R.id.nextquestion:
                        // count is -1 only when no question is shown. On the last question the
                        // answer is still stored and the panel hides, but next_question leaves the
                        // index where it is.
                        if (count >= 0) {
                            switch (OptionSelectedID) {
                                case 1:
                                    questionList.get(count).setUserOptionSelected("1");
                                    break;
                                case 2:
                                    questionList.get(count).setUserOptionSelected("2");
                                    break;
                                case 3:
                                    questionList.get(count).setUserOptionSelected("3");
                                    break;
                                case 4:
                                    questionList.get(count).setUserOptionSelected("4");
                                    break;
                                default:
                                    questionList.get(count).setUserOptionSelected("-1");
                                    break;
                            }

                            onHide();
                            next_question();
                        }
                        break;
                    // Stores every answer and opens Show_Omr with the exam's id from Singleton.
                    // finish() removes this screen, so Back from Show_Omr does not return to the
                    // exam. parseInt throws NumberFormatException if that id is not a decimal
                    // integer.
                    case R.id.showresultlayout:
                        show_test_result();
                        Toast.makeText(mContext, "Omr Generated", Toast.LENGTH_SHORT).show();
                        Intent _intent = new Intent(mContext, Show_Omr.class);
                        _intent.putExtra("examid", Integer.parseInt(Singleton.getInstance().getLiveExamDetails().getExamination_id()));
                        startActivity(_intent);
                        finish();
                        break;
                    // A touch on the card strip toggles the panel between hidden and resting,
                    // based on isShowingDown.
                    case R.id.below_card:
                        if (isShowingDown) {
                            onHide();
                        } else {
                            showViews();
                        }
                        break;
                }
                break;
        }
        return false;
    }

    private void unCheckedAll() {
        radioBtn1.setChecked(false);
        radioBtn2.setChecked(false);
        radioBtn3.setChecked(false);
        radioBtn4.setChecked(false);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.radioBtn1:
                    radioBtn2.setChecked(false);
                    radioBtn3.setChecked(false);
                    radioBtn4.setChecked(false);
                    OptionSelectedID = 1;
                    break;
                case R.id.radioBtn2:
                    OptionSelectedID = 2;
                    radioBtn1.setChecked(false);
                    radioBtn3.setChecked(false);
                    radioBtn4.setChecked(false);
                    break;
                case R.id.radioBtn3:
                    OptionSelectedID = 3;
                    radioBtn1.setChecked(false);
                    radioBtn2.setChecked(false);
                    radioBtn4.setChecked(false);
                    break;
                case R.id.radioBtn4:
                    OptionSelectedID = 4;
                    radioBtn2.setChecked(false);
                    radioBtn3.setChecked(false);
                    radioBtn1.setChecked(false);
                    break;
            }
        } else {

            OptionSelectedID = -1;
        }

    }

    /**
     * A CheckBox has already flipped its checked state when onClick runs, so isChecked() gives the
     * new state. Checking one box clears the other three, so the boxes act as a single-choice
     * group; unticking the only ticked box leaves no choice.
     */
    @Override
    public void onClick(View v) {
        // Each branch sets the ID only when its box ends up ticked, so starting from -1 covers the
        // unticked case.
        OptionSelectedID = -1;

        switch (v.getId()) {
            case R.id.radioBtn1:
                if (radioBtn1.isChecked()) {
                    radioBtn2.setChecked(false);
                    radioBtn3.setChecked(false);
                    radioBtn4.setChecked(false);
                    OptionSelectedID = 1;
                }

                break;
            case R.id.radioBtn2:
                if (radioBtn2.isChecked()) {
                    OptionSelectedID = 2;
                    radioBtn1.setChecked(false);
                    radioBtn3.setChecked(false);
                    radioBtn4.setChecked(false);
                }

                break;
            case R.id.radioBtn3:

                if (radioBtn3.isChecked()) {
                    OptionSelectedID = 3;
                    radioBtn1.setChecked(false);
                    radioBtn2.setChecked(false);
                    radioBtn4.setChecked(false);
                }

                break;
            case R.id.radioBtn4:
                if (radioBtn4.isChecked()) {
                    OptionSelectedID = 4;
                    radioBtn2.setChecked(false);
                    radioBtn3.setChecked(false);
                    radioBtn1.setChecked(false);
                }

                break;
        }

    }

    /**
     * Writes the option on screen into the current question, using the same "1" to "4" or "-1"
     * strings as the nav handlers (nothing before the first question is shown), then builds and
     * stores the OMR sheet.
     */
    private void show_test_result() {
        // count is -1 only when the exam has no questions; then no answer is written, but the OMR
        // calls below still run on the empty list.
        if (count >= 0) {
            switch (OptionSelectedID) {
                case 1:
                    questionList.get(count).setUserOptionSelected("1");
                    break;
                case 2:
                    questionList.get(count).setUserOptionSelected("2");
                    break;
                case 3:
                    questionList.get(count).setUserOptionSelected("3");
                    break;
                case 4:
                    questionList.get(count).setUserOptionSelected("4");
                    break;
                default:
                    questionList.get(count).setUserOptionSelected("-1");
                    break;
            }
        }
        // The answers become the OMR sheet that Show_Omr reads.
        DeviceDataHandler.getInstance(mContext).insert_OMR(Singleton.getInstance().generateOMR(questionList,
                CrossAheadUtility.getInstance(mContext).loggedInUserData(), Singleton.getInstance().getLiveExamDetails()));
    }


}
