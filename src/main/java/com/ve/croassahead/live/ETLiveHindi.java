/*
 * Runs a timed live exam screen. Questions for the exam id in the launching intent are read from
 * the local data handler and shown one at a time in a text switcher with four tick boxes. The
 * current index count and the pending choice OptionSelectedID link navigation, tick-box clicks and
 * result handling. When the user moves on, the choice is written back into the question as "1" to
 * "4" or "-1". The result layout, or the chronometer once the exam's total minutes pass, stores an
 * OMR sheet, opens Show_Omr and finishes. The Singleton must hold the exam details (font, time
 * limit, exam id) before this screen starts.
 */
package com.ve.croassahead.live;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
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
import com.ve.croassahead.views.CustomTextViewHeader;

import java.util.List;

import org.garsara.FullQuestion;

public class ETLiveHindi extends ActionBarActivity implements View.OnTouchListener, CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    /**
     * Log tag used when the top panel is slid away.
     */
    final String TAG = ETLiveHindi.class.getName();
    LinearLayout below_card;
    LinearLayout toplayout;
    /**
     * True while the top panel is at its resting position; a tap on below_card uses it to choose
     * between hiding and showing the panel.
     */
    boolean isShowingDown = true;
    /**
     * Index of the question on screen, or -1 before the first question is shown; navigation and
     * result code check it before reading questionList.
     */
    int count = -1;
    ScrollView scrollbar;
    ImageView pull;
    LinearLayout previousquestion;
    LinearLayout nextquestion;
    CustomTextView nextq;
    LinearLayout nexttop;
    TextSwitcher quiestionswitcher;
    CustomTextView currentQuestion;
    CustomTextView totalquestion;
    CheckBox radioBtn1;
    CheckBox radioBtn2;
    CheckBox radioBtn3;
    CheckBox radioBtn4;
    /**
     * Exam id from the launching intent, -1 when the extra is absent; it selects which questions
     * the local store returns.
     */
    int examid;
    LinearLayout showresultlayout;
    /**
     * Questions of this exam in display order; each one also holds the user's stored answer
     * string.
     */
    List<FullQuestion> questionList;
    Context mContext = this;
    ImageView question_img;
    String examType = "";
    /**
     * Choice on screen for the current question: 1 to 4 for a ticked box, -1 for none. It is
     * copied into the question only on navigation or when the result is built.
     */
    int OptionSelectedID = -1;
    Chronometer chronometer;

    /**
     * Inflates the same question layout the switcher factory uses, with no parent, and returns it
     * unchanged.
     */
    private View getTabIndicator(Context context) {
        LayoutInflater inflater = LayoutInflater
                .from(context);
        View view = inflater.inflate(R.layout.questionlayout, null);
        return view;
    }

    // Set animations for questions
    private void initialize_animation() {
        // The variable in holds activity_out and becomes the outgoing animation, while out holds
        // activity_in and becomes the incoming one.
        Animation in = AnimationUtils.loadAnimation(this, R.anim.activity_out);
        Animation out = AnimationUtils.loadAnimation(this, R.anim.activity_in);
        quiestionswitcher.setOutAnimation(in);
        quiestionswitcher.setInAnimation(out);
    }

    /**
     * Builds each child of the question switcher from the question layout and applies the exam's
     * chosen font to its header text. The switcher asks for its views when the factory is set, so
     * the fontstyle is read at that moment and not per question.
     */
    private ViewSwitcher.ViewFactory mFactory = new ViewSwitcher.ViewFactory() {

        @Override
        public View makeView() {
            LayoutInflater inflater = LayoutInflater
                    .from(mContext);
            View view = inflater.inflate(R.layout.questionlayout, null);
            CustomTextViewHeader q = (CustomTextViewHeader) view.findViewById(R.id.q);
            // Both typefaces are loaded from assets on each call and kept in the fields below.
            krutidev10 = Typeface.createFromAsset(mContext.getAssets(), "fonts/krutidev10.ttf");
            devmanglam = Typeface.createFromAsset(mContext.getAssets(), "fonts/devmanglam.ttf");
            // A fontstyle other than exactly krutidev10 or devmanglam, or none at all, leaves the
            // header with the layout's own typeface.
            if (Singleton.getInstance().getLiveExamDetails().getFontstyle() != null) {
                String font = Singleton.getInstance().getLiveExamDetails().getFontstyle();
                if (font.equals("krutidev10")) {
                    q.setTypeface(krutidev10);
                } else if (font.equals("devmanglam")) {
                    q.setTypeface(devmanglam);
                }

            }
            return view;
        }
    };
    Typeface krutidev10;
    Typeface devmanglam;

    /**
     * Loads a remote image into the view with Picasso. A null or empty path leaves the view as it
     * is, and nothing reacts to the load succeeding or failing.
     */
    private void load_profile_bitmap(ImageView view, String path) {
        try {
            if (path != null && !path.equals("")) {
                Picasso.with(mContext).load(path)
                        .into(view, new com.squareup.picasso.Callback() {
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

    // For next question
    private void next_question() {
        // Advances only while a later question exists. With 5 questions and count 4, 4 + 1 < 5 is
        // false and nothing changes, so the last question stays on screen.
        if (count + 1 < questionList.size()) {
            count++;
            // The choice is cleared only when moving on, so the last question keeps its answer.
            OptionSelectedID = -1;
            // Every branch sets the same HTML-rendered text; the font itself comes from the views
            // built by mFactory.
            if (Singleton.getInstance().getLiveExamDetails().getFontstyle() != null) {
                String font = Singleton.getInstance().getLiveExamDetails().getFontstyle();
                if (font.equals("krutidev10")) {
                    quiestionswitcher.setText(Html.fromHtml(questionList.get(count).getQuesstionText()));
                }
                quiestionswitcher.setText(Html.fromHtml(questionList.get(count).getQuesstionText()));
            } else {
                quiestionswitcher.setText(Html.fromHtml(questionList.get(count).getQuesstionText()));
            }
            // Any exception while building the image URL or starting the load is ignored, so the
            // question text and options still show.
            try {
                Log.d("QuesImg", "http://questions.example/" + questionList.get(count).getQuestion_image());
                load_profile_bitmap(question_img, ("http://questions.example/" + questionList.get(count).getQuestion_image()));
            } catch (Exception e) {
            }
            // The counter shown is 1-based: count 0 displays 1.
            currentQuestion.setText(String.valueOf(count + 1));
            radioBtn1.setText(questionList.get(count).getOptionOne());
            radioBtn2.setText(questionList.get(count).getOptionTwo());
            radioBtn3.setText(questionList.get(count).getOptionThree());
            radioBtn4.setText(questionList.get(count).getOptionFour());
            // Boxes are cleared before the saved answer is restored, so the previous question's
            // tick never carries over.
            unCheckedAll();
            // A question seen before gets its saved tick back. "-1" or any other number falls to
            // default and leaves no choice; a null answer keeps the -1 set above.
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

            // Reaching the last question reveals the result button. Going back does not hide it
            // again.
            if (count + 1 == questionList.size()) {
                showresultlayout.setVisibility(View.VISIBLE);
            }

        }

    }


    /**
     * Slides the top panel up by its own height minus below_card's height. For example, 600 and 80
     * pixels give a translation of -520. The arrow icon then switches to pull_down.
     */
    private void onHide() {
        toplayout.animate().translationY(-(toplayout.getHeight() - below_card.getHeight())).setInterpolator(new AccelerateInterpolator(2));
        Log.d(TAG, "scroll hide..");
        isShowingDown = false;

        pull.setImageDrawable(getResources().getDrawable(R.drawable.pull_down));


    }


    /**
     * Steps back one question. The guard needs count to be at least 1, so question 1 has no
     * previous.
     */
    private void previous_question() {
        if (count >= 0 && count - 1 >= 0) {

            count--;

            currentQuestion.setText(String.valueOf(count + 1));
            quiestionswitcher.setText(Html.fromHtml(questionList.get(count).getQuesstionText()));

            try {
                load_profile_bitmap(question_img, ("http://questions.example/" + questionList.get(count).getQuestion_image()));

            } catch (Exception e) {
            }

            radioBtn1.setText(questionList.get(count).getOptionOne());
            radioBtn2.setText(questionList.get(count).getOptionTwo());
            radioBtn3.setText(questionList.get(count).getOptionThree());
            radioBtn4.setText(questionList.get(count).getOptionFour());
            unCheckedAll();
            // Unlike next_question, this parses the stored answer with no null check. Every
            // earlier question has a value, because the nextquestion branch of onTouch stores one
            // before count ever advances past it.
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


    /**
     * Show the views which had been hidden
     */
    private void showViews() {

        // Returns the panel to translation 0 with a decelerating ease and switches the arrow to
        // pull_up.
        toplayout.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2));
        isShowingDown = true;
        pull.setImageDrawable(getResources().getDrawable(R.drawable.pull_up));


    }

    // Show the layout to user
    private void show_data(int id) {
        // An empty list leaves count at -1, so navigation does nothing and the result path stores
        // no per-question answer.
        questionList = DeviceDataHandler.getInstance(mContext).get_questions_of_fulltest_liveExam(id);
        Log.d("Chapter", new Gson().toJson(questionList));
        if (questionList.size() > 0) {
            totalquestion.setText(String.valueOf(questionList.size()));
            // This first call moves count from -1 to 0 and shows question 1.
            next_question();
        }

    }

    /**
     * Writes the on-screen choice into the current question, then builds and stores the OMR
     * sheet. Answers are otherwise stored only on navigation, so without this the last question's
     * choice would be lost.
     */
    private void show_test_result() {
        // No answer is written when no question was ever shown.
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

    /**
     * Ends the exam as the result button does. The tick handler calls it twice; the second call
     * finds the screen finishing and does nothing.
     */
    private void timeisover() {
        if (!isFinishing()) {
            // A synthetic ACTION_DOWN at time 0 is routed through onTouch with showresultlayout,
            // whose id selects the result branch.
            onTouch(showresultlayout, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        }
    }


    /**
     * setChecked does not fire the click listener, so OptionSelectedID is left as it was.
     */
    private void unCheckedAll() {
        radioBtn1.setChecked(false);
        radioBtn2.setChecked(false);
        radioBtn3.setChecked(false);
        radioBtn4.setChecked(false);

    }

    /**
     * Keeps at most one box ticked: when a box becomes ticked, it unticks the other three and
     * records that box's number. An unticked event clears the choice.
     */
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
     * A CheckBox toggles before its click listener runs, so isChecked() already shows the new
     * state. Only a box that just became ticked sets the choice and unticks the others; unticking
     * the only ticked box leaves no choice.
     */
    @Override
    public void onClick(View view) {
        // Because the choice is reset first, only a case that finds its own box ticked sets a
        // number; every other path ends at -1.
        OptionSelectedID = -1;


        switch (view.getId()) {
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
     * Counts chronometer ticks since onCreate, about one per second, and is never reset.
     */
    int timeelapsed = 0;

    /**
     * Wires views and listeners, then loads the first question and starts the clock. The factory
     * and animations must be attached before show_data, because the first setText on the switcher
     * needs its child views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.etlive);
        examid = getIntent().getIntExtra("examid", -1);
        nextq = (CustomTextView) findViewById(R.id.nextq);
        toplayout = (LinearLayout) findViewById(R.id.toplayout);
        scrollbar = (ScrollView) findViewById(R.id.scrollbar);
        below_card = (LinearLayout) findViewById(R.id.below_card);
        // below_card, the two navigation bars and the result layout react through onTouch; the
        // tick boxes use onClick.
        below_card.setOnTouchListener(this);
        pull = (ImageView) findViewById(R.id.pull);
        previousquestion = (LinearLayout) findViewById(R.id.previousquestion);
        nextquestion = (LinearLayout) findViewById(R.id.nextquestion);
        previousquestion.setOnTouchListener(this);
        nextquestion.setOnTouchListener(this);
        nexttop = (LinearLayout) findViewById(R.id.nexttop);
        quiestionswitcher = (TextSwitcher) findViewById(R.id.quiestionswitcher);
        quiestionswitcher.setFactory(mFactory);

        showresultlayout = (LinearLayout) findViewById(R.id.showresultlayout);
        showresultlayout.setOnTouchListener(this);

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

        chronometer = (Chronometer) findViewById(R.id.chronometer);
        chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chrono) {
                timeelapsed++;
                Log.d("TAG", "Chronometer : " + timeelapsed);
                if (Singleton.getInstance().getLiveExamDetails().getExamtotaltime() != null) {
                    // The limit is examtotaltime minutes times 60 ticks. For example, "30" gives
                    // 1800, so the exam ends on tick 1801. A non-numeric value makes parseInt
                    // throw.
                    if (timeelapsed > (Integer.parseInt(Singleton.getInstance().getLiveExamDetails().getExamtotaltime()) * 60)) {
                        Toast.makeText(mContext, "Your Time is Over", Toast.LENGTH_SHORT).show();
                        timeisover();
                        // Stopping the chronometer ends further ticks, so this block runs at most
                        // once.
                        chrono.stop();
                        // A second call does nothing: the screen is already finishing.
                        timeisover();
                    }
                }


            }
        });

        initialize_animation();
        show_data(examid);
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        // Only the press is acted on; moves and releases fall through to return false.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            switch (view.getId()) {
                case R.id.previousquestion:
                    // Saves the on-screen choice into the current question before stepping back,
                    // storing "-1" when nothing is ticked.
                    if (count > 0) {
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
                        // The panel is slid up on every navigation, whatever its current state.
                        onHide();
                        previous_question();
                    }

                    break;
                case R.id.nextquestion:
                    // The same save as above. On the last question the save still happens, but
                    // next_question leaves count unchanged.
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
                case R.id.showresultlayout:
                    show_test_result();
                    Toast.makeText(mContext, "Omr Generated", Toast.LENGTH_SHORT).show();
                    Intent omr = new Intent(mContext, Show_Omr.class);
                    // Show_Omr receives the exam's examination_id parsed as an int, not the examid
                    // extra this screen was started with.
                    omr.putExtra("examid", Integer.parseInt(Singleton.getInstance().getLiveExamDetails().getExamination_id()));
                    startActivity(omr);
                    // Finishing makes isFinishing() true, which keeps timeisover from running this
                    // branch a second time.
                    finish();
                    break;
                case R.id.below_card:
                    if (isShowingDown) {
                        onHide();
                    } else {
                        showViews();
                    }
                    break;
            }
        }


        // Returning false leaves the event unconsumed.
        return false;
    }


}
