/*
 * Runs a multiple-choice practice session. onCreate reads the exam type and id from the intent,
 * and show_data loads either a chapter's questions or a full test's questions from
 * DeviceDataHandler. next_question and previous_question then page through that list using the
 * shared index count. The answer ticked in the four CheckBoxes is tracked in OptionSelectedID and
 * written back into the current question object before each move and before the result screen
 * opens, so each question keeps its own choice. The result button hands the whole list to the
 * Singleton and starts Show_Test_Result, while a top panel slides up or down by translation.
 */
package com.ve.croassahead.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextSwitcher;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.exam.exampractice.R;
import com.google.gson.Gson;
import com.ve.croassahead.devicedata.DeviceDataHandler;
import com.ve.croassahead.singleton.Singleton;
import com.ve.croassahead.views.CustomTextView;

import java.util.List;

import org.garsara.Chapter;
import org.garsara.FullQuestion;

public class ET extends ActionBarActivity implements View.OnTouchListener, CompoundButton.OnCheckedChangeListener,
		View.OnClickListener {

	final String TAG = ET.class.getName();
	CustomTextView nextq;
	LinearLayout toplayout;
	ScrollView scrollbar;

	LinearLayout below_card;
	ImageView pull;
	/**
	 * True while the top panel sits at translationY 0. onHide and showViews flip it, and the
	 * below_card touch reads it to choose which of the two to run.
	 */
	boolean isShowingDown = true;
	LinearLayout previousquestion;
	LinearLayout nextquestion;
	CustomTextView currentQuestion;

	LinearLayout nexttop;
	LinearLayout showresultlayout;
	CustomTextView totalquestion;
	TextSwitcher quiestionswitcher;

	CheckBox radioBtn1;
	CheckBox radioBtn2;
	CheckBox radioBtn3;
	CheckBox radioBtn4;
	List<Chapter> chapterList;
	List<FullQuestion> fullquestionlist;
	/**
	 * Index of the question on screen in whichever list examType selects. -1 means none is shown
	 * yet, so the first next_question call moves it to 0.
	 */
	int count = -1;

	Context mContext = this;
	/**
	 * Set by show_data to "chapter_type" or "test_type". While it stays empty, every navigation
	 * and result branch below matches nothing and does nothing.
	 */
	String examType = "";
	/**
	 * Choice on the current question: 1 to 4 for the ticked box, or -1 for none. It is stored into
	 * the question as the matching string before leaving it.
	 */
	int OptionSelectedID = -1;

	/**
	 * Supplies the views the TextSwitcher swaps between, and setFactory asks it for two children.
	 * TextSwitcher accepts only TextView children, so the root of questionlayout must be a
	 * TextView.
	 */
	private ViewSwitcher.ViewFactory mFactory = new ViewSwitcher.ViewFactory() {

		@Override
		public View makeView() {

			return getTabIndicator(mContext);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.et);
		String typeOfExam = getIntent().getStringExtra("type");
		// examid falls back to -1 when the extra is absent, and that value is passed on to
		// DeviceDataHandler unchanged.
		int examId = getIntent().getIntExtra("examid", -1);
		nextq = (CustomTextView) findViewById(R.id.nextq);
		toplayout = (LinearLayout) findViewById(R.id.toplayout);
		scrollbar = (ScrollView) findViewById(R.id.scrollbar);
		below_card = (LinearLayout) findViewById(R.id.below_card);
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

		totalquestion = (CustomTextView) findViewById(R.id.totalquestion);

		currentQuestion = (CustomTextView) findViewById(R.id.currentQuestion);

		// The factory and animations must be in place before show_data, because its first
		// next_question call already sets switcher text.
		initialize_animation();
		show_data(typeOfExam, examId);
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Acts on ACTION_DOWN only, so a press reacts at once rather than on release. Returning
		// false at the end leaves the event unconsumed.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			switch (v.getId()) {

			case R.id.previousquestion:

				if (examType.equals("chapter_type")) {
					// On the first question (count 0), the back button neither saves the choice
					// nor moves, since previous_question also stops at index 0.
					if (count > 0) {
						Toast.makeText(
								mContext,
								"current OptionID  " + OptionSelectedID,
								Toast.LENGTH_SHORT).show();
						// Maps the tracked choice to the stored string. For example, 3 becomes
						// "3", and -1 or any other value becomes "-1", meaning unanswered.
						switch (OptionSelectedID) {
						case 1:
							chapterList.get(count).setUserOptionSelected("1");
							break;

						case 2:
							chapterList.get(count).setUserOptionSelected("2");
							break;

						case 3:
							chapterList.get(count).setUserOptionSelected("3");
							break;

						case 4:
							chapterList.get(count).setUserOptionSelected("4");
							break;

						default:
							chapterList.get(count).setUserOptionSelected("-1");
							break;
						}
					}

					onHide();
					previous_question();
				}else if (examType.equals("test_type")) {
					if (count > 0) {
						Toast.makeText(
								mContext,
								"current OptionID  " + OptionSelectedID,
								Toast.LENGTH_SHORT).show();
						switch (OptionSelectedID) {
						case 1:
							fullquestionlist.get(count).setUserOptionSelected("1");
							break;

						case 2:
							fullquestionlist.get(count).setUserOptionSelected("2");
							break;

						case 3:
							fullquestionlist.get(count).setUserOptionSelected("3");
							break;

						case 4:
							fullquestionlist.get(count).setUserOptionSelected("4");
							break;

						default:
							fullquestionlist.get(count).setUserOptionSelected("-1");
							break;
						}
					}

					onHide();
					previous_question();
				}
				
				break;

			case R.id.nextquestion:
				if(examType.equals("chapter_type")){
					// count is -1 only when nothing is shown, so this check keeps get(-1) from
					// being called.
					if (count >= 0) {
						switch (OptionSelectedID) {
						case 1:
							chapterList.get(count).setUserOptionSelected("1");
							break;

						case 2:
							chapterList.get(count).setUserOptionSelected("2");
							break;

						case 3:
							chapterList.get(count).setUserOptionSelected("3");
							break;

						case 4:
							chapterList.get(count).setUserOptionSelected("4");
							break;

						default:
							chapterList.get(count).setUserOptionSelected("-1");
							break;
						}
					}

					onHide();
					next_question();
				}else if(examType.equals("test_type")){
					// Same save as the chapter branch, applied to the full-test list before moving
					// forward.
					if (count >= 0) {
						switch (OptionSelectedID) {
						case 1:
							fullquestionlist.get(count).setUserOptionSelected("1");
							break;

						case 2:
							fullquestionlist.get(count).setUserOptionSelected("2");
							break;

						case 3:
							fullquestionlist.get(count).setUserOptionSelected("3");
							break;

						case 4:
							fullquestionlist.get(count).setUserOptionSelected("4");
							break;

						default:
							fullquestionlist.get(count).setUserOptionSelected("-1");
							break;
						}
					}

					onHide();
					next_question();
				}
				break;

			case R.id.showresultlayout:
				if(examType.equals("chapter_type")){
					// Saves the choice on screen first, so the last question's answer reaches the
					// result screen even though next was never pressed from it.
					show_test_result();
					// The list is passed through the Singleton rather than the intent, and the
					// "type" extra names which kind of list it is.
					Singleton.getInstance().setChapterQuestion(chapterList);
					Intent exam = new Intent(mContext, Show_Test_Result.class);
					exam.putExtra("type", "chapter");
					startActivity(exam);
				}else if(examType.equals("test_type")){
					show_test_result();
					Singleton.getInstance().setFullQuestions(fullquestionlist);
					Intent exam = new Intent(mContext, Show_Test_Result.class);
					exam.putExtra("type", "fulltest");
					startActivity(exam);
				}
				break;

			case R.id.below_card:
				// Touching the card toggles the panel between its hidden and shown positions.
				if (isShowingDown) {
					onHide();
				} else {
					showViews();
				}
				break;

			

			}
		}
		return false;
	}

	private void onHide() {
		// Slides the panel up by its own height minus below_card's height. For example, a 400 px
		// panel and a 60 px card give translationY -340. The ViewPropertyAnimator starts by itself
		// on the next frame.
		toplayout.animate()
				.translationY(
						-(toplayout.getHeight() - below_card.getHeight()))
				.setInterpolator(new AccelerateInterpolator(2));
		Log.d(TAG, "scroll hide..");
		isShowingDown = false;
		// The pull icon becomes pull_down here and goes back to pull_up in showViews, matching
		// isShowingDown.
		pull.setImageDrawable(getResources().getDrawable(R.drawable.pull_down));
	}

	private void showViews() {
		// Returns the panel to translationY 0 with a decelerating curve, the reverse of onHide.
		toplayout.animate().translationY(0)
				.setInterpolator(new DecelerateInterpolator(2));
		isShowingDown = true;
		pull.setImageDrawable(getResources().getDrawable(R.drawable.pull_up));
	}

	/**
	 * Hides the panel once the ScrollView has scrolled more than 5 px and shows it again below 5
	 * px. At exactly 5, neither branch runs, so the panel keeps its state. Each scroll event
	 * re-issues the animation even when the state is unchanged.
	 */
	private void registerScrollListeners() {
		scrollbar.getViewTreeObserver().addOnScrollChangedListener(
				new ViewTreeObserver.OnScrollChangedListener() {

					private static final int HIDE_THRESHOLD = 5;
					private int scrolledDistance = 0;
					private boolean controlsVisible = true;

					@Override
					public void onScrollChanged() {
						int y = scrollbar.getScrollY();

						if (y > HIDE_THRESHOLD) {
							// hide
							onHide();
							controlsVisible = false;
							scrolledDistance = 0;
						} else if (y < HIDE_THRESHOLD) {
							showViews();
							controlsVisible = true;
						}
						Log.d(TAG, "scroll y :" + y);
					}
				});
	}

	private View getTabIndicator(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflated with no parent, so the root's layout_ attributes are ignored and the switcher
		// applies its own layout params.
		View v = inflater.inflate(R.layout.questionlayout, null);
		return v;
	}

	/**
	 * activity_out plays on the outgoing text and activity_in on the incoming text each time
	 * setText switches the two children.
	 */
	private void initialize_animation() {
		Animation mOutAnimation = AnimationUtils.loadAnimation(this,
				R.anim.activity_out);
		Animation mInAnimation = AnimationUtils.loadAnimation(this,
				R.anim.activity_in);
		quiestionswitcher.setOutAnimation(mOutAnimation);
		quiestionswitcher.setInAnimation(mInAnimation);
	}

	private void show_data(String typeOfExam, int examId) {

		if (typeOfExam.equals("chapter")) {
			chapterList = DeviceDataHandler.getInstance(mContext)
					.get_question_of_chapter(examId);
			examType = "chapter_type";
			Log.d("Chapter", new Gson().toJson(chapterList));
			// An empty list leaves count at -1 and the screen unfilled. With one or more
			// questions, next_question shows index 0.
			if (chapterList.size() > 0) {
				totalquestion.setText(String.valueOf(chapterList.size()));
				next_question();
			}
		} else if (typeOfExam.equals("fulltest")) {
			examType = "test_type";
			fullquestionlist = DeviceDataHandler.getInstance(mContext)
					.get_question_of_fulltest(examId);
			examType = "test_type";
			Log.d("Fullquestion", new Gson().toJson(fullquestionlist));
			if (fullquestionlist.size() > 0) {
				totalquestion.setText(String.valueOf(fullquestionlist.size()));
				next_question();
			}
		}

	}

	private void next_question() {
		if (examType.equals("chapter_type")) {
			// Does nothing when the last question is already shown, for example with size 5 and
			// count 4.
			if (count + 1 == chapterList.size()) {
				// last question already shown
			} else if (count + 1 < chapterList.size()) {
				count++;
				// Reset so that a question with no saved answer starts with nothing ticked.
				OptionSelectedID = -1;
				quiestionswitcher.setText(Html.fromHtml(chapterList.get(count).getQuesstionText()));
				// The label is one-based, so index 0 shows "1".
				currentQuestion.setText(String.valueOf(count + 1));
				radioBtn1.setText(chapterList.get(count).getOptionOne());
				radioBtn2.setText(chapterList.get(count).getOptionTwo());
				radioBtn3.setText(chapterList.get(count).getOptionThree());
				radioBtn4.setText(chapterList.get(count).getOptionFour());
				// Clears every box before restoring a saved answer, so the previous question's
				// tick does not carry over.
				unCheckedAll();
				// A question not yet visited has a null selection and stays blank. A saved "-1"
				// parses to the default branch and also leaves nothing ticked.
				if (chapterList.get(count).getUserOptionSelected()!=null) {
					switch (Integer.parseInt(chapterList.get(count)
							.getUserOptionSelected())) {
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

				// Reaching the last index shows the result button; with size 3 that happens when
				// count becomes 2. Nothing in this class hides it again, so it stays visible after
				// going back.
				if ((count + 1) == chapterList.size()) {
					showresultlayout.setVisibility(View.VISIBLE);
				}

			}
		} else if (examType.equals("test_type")) {

			// Same steps as the chapter branch, applied to fullquestionlist.
			if (count + 1 == fullquestionlist.size()) {
				// last question already shown
			} else if (count + 1 < fullquestionlist.size()) {
				count++;
				OptionSelectedID = -1;
				quiestionswitcher.setText(Html.fromHtml(fullquestionlist.get(count).getQuesstionText()));

				currentQuestion.setText(String.valueOf(count + 1));
				radioBtn1.setText(fullquestionlist.get(count).getOptionOne());
				radioBtn2.setText(fullquestionlist.get(count).getOptionTwo());
				radioBtn3.setText(fullquestionlist.get(count).getOptionThree());
				radioBtn4.setText(fullquestionlist.get(count).getOptionFour());
				unCheckedAll();
				if (fullquestionlist.get(count).getUserOptionSelected()!=null) {
					switch (Integer.parseInt(fullquestionlist.get(count)
							.getUserOptionSelected())) {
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

				if ((count + 1) == fullquestionlist.size()) {
					showresultlayout.setVisibility(View.VISIBLE);
				}
			}
		}

	}

	private void previous_question() {

		if (examType.equals("chapter_type")) {
			// Does nothing when no question is shown (count -1) or when the first question is
			// shown (count 0).
			if (count < 0) {

			} else if (count - 1 < 0) {

			} else {
				count--;
				currentQuestion.setText(String.valueOf(count + 1));
				quiestionswitcher.setText(Html.fromHtml(chapterList.get(count)
						.getQuesstionText()));
				radioBtn1.setText(chapterList.get(count).getOptionOne());
				radioBtn2.setText(chapterList.get(count).getOptionTwo());
				radioBtn3.setText(chapterList.get(count).getOptionThree());
				radioBtn4.setText(chapterList.get(count).getOptionFour());
				unCheckedAll();

				// There is no null check here. count only grows through next_question, and the
				// next button stores a choice before calling it, so every earlier question already
				// holds "1" to "4" or "-1".
				switch (Integer.parseInt(chapterList.get(count)
						.getUserOptionSelected())) {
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

				// The default branch clears the choice carried over from the question just left.
				default:
					OptionSelectedID = -1;
					break;
				}

			}
		} else if (examType.equals("test_type")) {

			if (count < 0) {

			} else if (count - 1 < 0) {

			} else {
				count--;
				currentQuestion.setText(String.valueOf(count + 1));
				quiestionswitcher.setText(Html.fromHtml(fullquestionlist.get(
						count).getQuesstionText()));
				radioBtn1.setText(fullquestionlist.get(count).getOptionOne());
				radioBtn2.setText(fullquestionlist.get(count).getOptionTwo());
				radioBtn3.setText(fullquestionlist.get(count).getOptionThree());
				radioBtn4.setText(fullquestionlist.get(count).getOptionFour());
				unCheckedAll();
				// Same restore as the chapter branch. Each earlier test question was saved on the
				// way forward.
				switch (Integer.parseInt(fullquestionlist.get(count)
						.getUserOptionSelected())) {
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

	private void show_test_result() {
		
		// Writes the on-screen choice into the current question using the same mapping as the
		// navigation buttons. The count check skips this when no question is shown.
		if (examType.equals("chapter_type")) {
			if (count>=0) {
				switch (OptionSelectedID) {
				case 1:
					chapterList.get(count).setUserOptionSelected("1");
					break;

				case 2:
					chapterList.get(count).setUserOptionSelected("2");
					break;

				case 3:
					chapterList.get(count).setUserOptionSelected("3");
					break;

				case 4:
					chapterList.get(count).setUserOptionSelected("4");
					break;

				default:
					chapterList.get(count).setUserOptionSelected("-1");
					break;
				}
			}
		}else if (examType.equals("test_type")) {
			if (count>=0) {
				switch (OptionSelectedID) {
				case 1:
					fullquestionlist.get(count).setUserOptionSelected("1");
					break;

				case 2:
					fullquestionlist.get(count).setUserOptionSelected("2");
					break;

				case 3:
					fullquestionlist.get(count).setUserOptionSelected("3");
					break;

				case 4:
					fullquestionlist.get(count).setUserOptionSelected("4");
					break;

				default:
					fullquestionlist.get(count).setUserOptionSelected("-1");
					break;
				}
			}
		}
		
	}

	/**
	 * Calling setChecked does not fire the OnClickListener, so clearing the boxes here leaves
	 * OptionSelectedID as it is.
	 */
	private void unCheckedAll() {
		radioBtn1.setChecked(false);
		radioBtn2.setChecked(false);
		radioBtn3.setChecked(false);
		radioBtn4.setChecked(false);
	}

	/**
	 * When a box becomes ticked, this unticks the other three and records its number. When a box
	 * becomes unticked, it resets the choice to -1 and shows it in a toast.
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
			Toast.makeText(mContext, "check change " + OptionSelectedID,
					Toast.LENGTH_SHORT).show();
		}

	}

	/**
	 * Keeps the four CheckBoxes mutually exclusive, like a radio group. Clicking an already ticked
	 * box unticks it and leaves no choice.
	 */
	@Override
	public void onClick(View view) {
		// Starts from -1 so that a click which unticks the box leaves no choice. CompoundButton
		// toggles its state before calling the click listener, so isChecked already shows the new
		// state: clicking an unticked radioBtn3 gives true and OptionSelectedID 3.
		OptionSelectedID = -1;
		switch (view.getId()) {
		case R.id.radioBtn1:
			if (radioBtn1.isChecked()) {
				radioBtn2.setChecked(false);
				radioBtn3.setChecked(false);
				radioBtn4.setChecked(false);
				OptionSelectedID = 1;
				Toast.makeText(mContext, "r1", Toast.LENGTH_SHORT).show();
			}
			break;

		case R.id.radioBtn2:
			if (radioBtn2.isChecked()) {
				OptionSelectedID = 2;
				radioBtn1.setChecked(false);
				radioBtn3.setChecked(false);
				radioBtn4.setChecked(false);
				Toast.makeText(mContext, "r2", Toast.LENGTH_SHORT).show();
			}
			break;

		case R.id.radioBtn3:
			if (radioBtn3.isChecked()) {
				OptionSelectedID = 3;
				radioBtn1.setChecked(false);
				radioBtn2.setChecked(false);
				radioBtn4.setChecked(false);
				Toast.makeText(mContext, "r3", Toast.LENGTH_SHORT).show();
			}
			break;

		case R.id.radioBtn4:
			if (radioBtn4.isChecked()) {
				OptionSelectedID = 4;
				radioBtn2.setChecked(false);
				radioBtn3.setChecked(false);
				radioBtn1.setChecked(false);
				Toast.makeText(mContext, "r4", Toast.LENGTH_SHORT).show();
			}
			break;
		}

	}

}
