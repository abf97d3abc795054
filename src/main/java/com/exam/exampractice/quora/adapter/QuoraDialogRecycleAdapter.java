/*
 * Shows one question thread. getItemViewType sorts each topic by its type string, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then fills that layout from
 * the topic's question or answer object. Both card kinds go through showUser, which sets the
 * poster's name and picture and links both to that user's profile. The list must not be null.
 */
package com.exam.exampractice.quora.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.exam.exampractice.R;
import com.exam.exampractice.quora.QuoraViewOtherUserDetail;
import com.exam.exampractice.quora.viewholder.QuoraDialogAnswerViewHolder;
import com.exam.exampractice.quora.viewholder.QuoraDialogQuestionViewHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.calvitia.QuoraAnswers;
import org.calvitia.QuoraQuestion;
import org.calvitia.QuoraTopics;
import org.crossaheaddataobject.Login;

/**
 * One question and its answers: a topic of type "QUARA_QUESTION" is shown as the question card,
 * every other topic as an answer card.
 */
public class QuoraDialogRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * View type codes. A topic whose type is not exactly "QUARA_QUESTION", including a null type,
	 * gets ANSWER.
	 */
	private static final int QUESTION = 1, ANSWER = 2;
	private Context context;
	private List<QuoraTopics> itemList;

	public QuoraDialogRecycleAdapter(Context context, List<QuoraTopics> itemList) {
		this.context = context;
		this.itemList = itemList;
	}

	@Override
	public int getItemCount() {
		return itemList.size();
	}

	@Override
	public int getItemViewType(int position) {
		// The constant comes first so that a null type does not throw and falls through to ANSWER.
		return "QUARA_QUESTION".equals(itemList.get(position).getType()) ? QUESTION : ANSWER;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		if (viewType == QUESTION) {
			return new QuoraDialogQuestionViewHolder(context,
					inflater.inflate(R.layout.quora_dialog_question, parent, false));
		}
		return new QuoraDialogAnswerViewHolder(context,
				inflater.inflate(R.layout.quora_answer_row, parent, false));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		QuoraTopics topic = itemList.get(position);
		// The holder's class follows the view type picked in getItemViewType, so this test always
		// takes the same branch as that choice.
		if (holder instanceof QuoraDialogQuestionViewHolder) {
			QuoraDialogQuestionViewHolder q = (QuoraDialogQuestionViewHolder) holder;
			QuoraQuestion question = topic.getQuoraQuestion();
			// For a question-typed topic with no question object, the holder's views are left
			// untouched.
			if (question == null)
				return;
			q.questiontitle.setText(question.getQuestionTitle());
			q.questiondescription.setText(question.getQuestionDescription());
			String categories = question.getCategory_string();
			// The time is appended only when both parts exist. For example, "Science" and "2h"
			// give "Science : 2h"; with no categories the field is set to null, which shows no
			// text.
			if (categories != null && question.getQuestionTime() != null)
				categories += " : " + question.getQuestionTime();
			q.categories.setText(categories);
			q.totalanswered.setText(question.getTotalanswers());
			q.totalvoted.setText(question.getTotalVotes());
			showUser(q.username, q.userprofilepic, question.getPostedByUser());
		} else {
			QuoraDialogAnswerViewHolder a = (QuoraDialogAnswerViewHolder) holder;
			QuoraAnswers answer = topic.getQuoraanswer();
			if (answer == null)
				return;
			a.questiondescription.setText(answer.getAnswer());
			showUser(a.username, a.userprofilepic, answer.getPostedByUser());
		}
	}

	/**
	 * Shows the poster's name and picture; a tap on either opens the poster's profile.
	 */
	private void showUser(TextView name, ImageView pic, final Login user) {
		// With no poster, the name, picture and both listeners are reset, so a recycled card shows
		// no earlier user and opens no profile.
		if (user == null) {
			name.setText("");
			// Cancelling first stops a load still pending for this ImageView from later replacing
			// the default image.
			Picasso.with(context).cancelRequest(pic);
			pic.setImageResource(R.drawable.menu_user);
			name.setOnClickListener(null);
			pic.setOnClickListener(null);
			return;
		}
		name.setText(user.getName());
		// The default picture shows while loading and after a failed load, and the image is
		// resized to 50 by 50 and centre-cropped. Any exception thrown while starting the load
		// falls back to the default picture.
		try {
			Picasso.with(context).load(user.getProfile_pic()).error(R.drawable.menu_user)
					.placeholder(R.drawable.menu_user).resize(50, 50).centerCrop().into(pic);
		} catch (Exception e) {
			e.printStackTrace();
			Picasso.with(context).cancelRequest(pic);
			pic.setImageResource(R.drawable.menu_user);
		}
		// One listener serves both views. The user parameter is final so the anonymous class can
		// capture it.
		View.OnClickListener openProfile = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, QuoraViewOtherUserDetail.class);
				// The profile screen receives only the user id, under the "userid" key.
				intent.putExtra("userid", user.getUser_id());
				context.startActivity(intent);
			}
		};
		name.setOnClickListener(openProfile);
		pic.setOnClickListener(openProfile);
	}
}
