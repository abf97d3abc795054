/*
 * Adapts a list of ExamTopics into a RecyclerView with two row kinds: chapter rows bound to
 * CallmeCategoryViewHolder and full-test rows bound to TestCategoryViewHolder, chosen by
 * getItemViewType and built in onCreateViewHolder. On bind, each row's icon shows whether
 * DeviceDataHandler already stores questions for that topic's id. A tap either opens ET with the
 * topic or starts a DownloadExam task. DownloadExam fetches through NetworkInterfaceImpl off the
 * main thread, then show_chapter_exam or show_test_exam stores the result locally and switches the
 * icon, so the next tap opens ET. Entry animations for both row kinds share lastPosition and the
 * static willinganimation flag.
 */
package com.ve.croassahead.scattered;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.exam.exampractice.R;
import com.google.gson.Gson;
import com.ve.croassahead.ViewArtist.ListViewFragment;
import com.ve.croassahead.activity.ET;
import com.ve.croassahead.devicedata.DeviceDataHandler;

import java.util.List;

import org.garsara.Chapter;
import org.garsara.ExamTopics;
import org.garsara.FullQuestion;
import org.quareza.NetworkInterface;
import org.quareza.NetworkInterfaceImpl;

public class ExamCategoiresRecyclerAdapterNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    CallmeCategoryViewHolder.selectedIntrest interest = null;
    RecyclerView mRecyclerView;

    SparseBooleanArray sparse = new SparseBooleanArray();
    RelativeLayout rlv;
    /**
     * Position of the row bound most recently by either configure method; starting at -1 means the
     * first bind, at position 0 or higher, counts as moving down.
     */
    int lastPosition = -1;
    /**
     * Static, so one value is shared by every instance of this adapter class; when false, every
     * bind plays down_from_top whatever the scroll direction.
     */
    public static boolean willinganimation = true;

    /**
     * itemList is stored as passed, not copied, so the adapter reads whatever the caller's list
     * holds at each call, and changes to it reach the screen only after a notify call.
     */
    public ExamCategoiresRecyclerAdapterNew(Context context, List<ExamTopics> itemList, RecyclerView recyclerView
            , ListViewFragment listViewFragment) {
        this.itemList = itemList;
        this.context = context;
        this.mRecyclerView = recyclerView;
        this.fragment = listViewFragment;
    }

    ListViewFragment fragment;
    private Context context;
    @Override
    public int getItemCount() {
        return itemList.size();
    }
    private List<ExamTopics> itemList;

    /**
     * getItemViewType only returns 1 or 2, so one branch always runs. The casts hold because
     * onCreateViewHolder builds the matching holder class for each of those types.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType())
        {
            case 1 :
                configure_view_holder((CallmeCategoryViewHolder) holder, position, itemList.get(position));
                break;
            case 2 :
                configure_test_view_holder((TestCategoryViewHolder) holder, position, itemList.get(position));
                break;
        }
    }
    /**
     * Binds a full-test row: download icon (as for chapter rows), name, tap handler and entry
     * animation.
     */
    private void configure_test_view_holder(final TestCategoryViewHolder holder,
                                            int position, final ExamTopics mExamTopic) {
        // Filled icon when local storage already holds questions for this exam id, outline icon
        // otherwise; the same lookup is repeated on click, so a download finished since binding is
        // seen.
        holder.download.setImageDrawable(context.getResources().getDrawable(DeviceDataHandler.getInstance(context)
                .get_question_of_fulltest(mExamTopic.getId()).size() > 0 ? R.drawable.btn_icon_following_large : R.drawable.btn_icon_fan_large_black));
        holder.countryName.setText(itemList.get(position).getName());

        holder.countryName.setOnClickListener(new View.OnClickListener() {


                                                  @Override
                                                  public void onClick(View v)
                                                  {
                                                      // Queried again at tap time instead of reusing the
                                                      // bind-time result, so questions stored by an
                                                      // earlier download lead straight to ET.
                                                      List<FullQuestion> fullQuestionList = DeviceDataHandler.getInstance(context)
                                                              .get_question_of_fulltest(mExamTopic.getId());


                                                      Log.d("Chapter", new Gson().toJson(fullQuestionList));
                                                      if (fullQuestionList.size() > 0) {
                                                          // The type extra is "fulltest" here and "chapter" in
                                                          // the chapter row, with the same examid key in both.
                                                          Intent intent = new Intent(context, ET.class);
                                                          intent.putExtra("type", "fulltest");
                                                          intent.putExtra("examid", mExamTopic.getId());
                                                          context.startActivity(intent);
                                                          Toast.makeText(context, "question are there", Toast.LENGTH_SHORT).show();

                                                      } else {


                                                          // The holder goes to the task so onPostExecute can
                                                          // update this row's icon. THREAD_POOL_EXECUTOR lets
                                                          // several downloads run in parallel instead of
                                                          // queuing on AsyncTask's default serial executor.
                                                          DownloadExam downloadChapter = new DownloadExam(holder.getPosition(),
                                                                  holder, "fulltest", mExamTopic);
                                                          downloadChapter.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null);
                                                      }


                                                  }
                                              }
        );
        // Direction example: binding position 5 right after 4 plays up_from_bottom, and binding 2
        // right after 7 plays down_from_top; lastPosition then becomes the row just bound.
        Animation animation=null;
        if(willinganimation) {

            animation= AnimationUtils.loadAnimation(context, (position > lastPosition) ? R.anim.up_from_bottom : R.anim.down_from_top);
        }
        else
        {
            animation = AnimationUtils.loadAnimation(context, R.anim.down_from_top);

        }
        holder.cardview.startAnimation(animation);
        lastPosition=position;
    }

    private void configure_view_holder(final CallmeCategoryViewHolder holder,
                                       int position,final ExamTopics mExamTopic) {


        // Same stored-questions check as the full-test row, but against chapter questions for this
        // topic id.
        if (DeviceDataHandler.getInstance(context).get_question_of_chapter(mExamTopic.getId()).size() > 0) {

            holder.download.setImageDrawable(context.getResources()
                    .getDrawable(R.drawable.btn_icon_following_large));

        } else {
            holder.download.setImageDrawable(context.getResources()
                    .getDrawable(R.drawable.btn_icon_fan_large_black));

        }
        holder.countryName.setText(itemList.get(position).getName());
        holder.countryName.setOnClickListener(new View.OnClickListener() {

                                                  @Override
                                                  public void onClick(View v)
                                                  {

                                                      List<Chapter> chapterList = DeviceDataHandler
                                                              .getInstance(context)
                                                              .get_question_of_chapter(mExamTopic.getId());
                                                      Log.d("Chapter", new Gson().toJson(chapterList));
                                                      if (chapterList.size() > 0) {
                                                          Intent intent = new Intent(context, ET.class);
                                                          intent.putExtra("type", "chapter");
                                                          intent.putExtra("examid", mExamTopic.getId());
                                                          context.startActivity(intent);
                                                          Toast.makeText(context, "question are there", Toast.LENGTH_SHORT).show();

                                                      } else {


                                                          // Type "chapter" makes DownloadExam cast the holder
                                                          // to CallmeCategoryViewHolder and call the chapter
                                                          // network method.
                                                          DownloadExam downloadChapter = new DownloadExam(holder.getPosition(),
                                                                  holder, "chapter", mExamTopic);
                                                          downloadChapter.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null);
                                                      }


                                                  }
                                              }
        );
        Animation animation=null;
        if(willinganimation) {

            animation= AnimationUtils.loadAnimation(context, (position > lastPosition) ? R.anim.up_from_bottom : R.anim.down_from_top);
        }
        else
        {
            animation = AnimationUtils.loadAnimation(context, R.anim.down_from_top);

        }
        holder.cardview.startAnimation(animation);
        lastPosition=position;
    }

    /**
     * Runs one download for one topic. onPreExecute shows a progress dialog on the main thread,
     * and doInBackground calls the network on a worker thread. onPostExecute, back on the main
     * thread, dismisses the dialog and hands the list to the matching show method.
     */
    private class DownloadExam extends AsyncTask<Void, Void, Void> {

        /**
         * Created together with the task, so each download has its own dialog.
         */
        private final ProgressDialog dialog = new ProgressDialog(context);
        CallmeCategoryViewHolder chapterholder;
        TestCategoryViewHolder testholder;
        String requestType;
        private int mPosition;
        ExamTopics mExam;
        List<Chapter> mListChater;

        List<FullQuestion> mFullQuestionList;

        /**
         * requestType picks which holder field is set: "chapter" fills chapterholder and
         * "fulltest" fills testholder. Any other string leaves both null, and then neither the
         * background nor the post step takes a branch.
         */
        public DownloadExam(int pos, RecyclerView.ViewHolder holder,
                            String rt, ExamTopics mExamtopics) {
            mPosition = pos;
            requestType = rt;
            if (rt.equals("chapter")) {
                chapterholder = (CallmeCategoryViewHolder) holder;

            } else if (rt.equals("fulltest")) {
                testholder = (TestCategoryViewHolder) holder;

            }

            mExam = mExamtopics;
        }


        protected void onPreExecute() {
            dialog.setMessage("Downloading is  in  Progress ...");
            dialog.show();
        }


        @Override
        protected Void doInBackground(Void... params) {


            // Only one of the two lists is filled; the other stays null for the task's lifetime.
            NetworkInterface ni = new NetworkInterfaceImpl();
            String rt = requestType;
            if (rt.equals("chapter")) {

                mListChater = ni.getQuestion_Of_Chapter(mExam.getId());

            } else if (rt.equals("fulltest")) {
                mFullQuestionList = ni.getQuestion_Of_FullQuestion(mExam.getId());


            }


            return null;
        }

        protected void onPostExecute(Void result) {

            // Dismisses only if the dialog is still showing.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            String rt = requestType;
            if (rt.equals("chapter")) {
                show_chapter_exam(mListChater, chapterholder);

            } else if (rt.equals("fulltest")) {
                show_test_exam(mFullQuestionList, testholder);

            }


        }


    }

    /**
     * Runs on the main thread because onPostExecute calls it. A null or empty result leaves the
     * icon unchanged and only shows a toast. Otherwise the icon switches to the filled version and
     * each Chapter is inserted with one call, in list order.
     */
    private void show_chapter_exam(List<Chapter> mListChater, CallmeCategoryViewHolder holder) {

        if (mListChater != null && mListChater.size() > 0) {

            holder.download.setImageDrawable(context.getResources()
                    .getDrawable(R.drawable.btn_icon_following_large));
            for (int i = 0; i < mListChater.size(); i++) {
                DeviceDataHandler.getInstance(context)
                        .insert_question_of_each_chapter(mListChater.get(i));
            }
        } else {
            Toast.makeText(context, "chapter is null", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Full-test counterpart of show_chapter_exam, with the same null or empty handling, inserting
     * each FullQuestion in turn.
     */
    private void show_test_exam(List<FullQuestion> mFullQuestionList, TestCategoryViewHolder holder) {


        if (mFullQuestionList != null && mFullQuestionList.size() > 0) {

            holder.download.setImageDrawable(context.getResources()
                    .getDrawable(R.drawable.btn_icon_following_large));
            for (int i = 0; i < mFullQuestionList.size(); i++) {
                DeviceDataHandler.getInstance(context)
                        .insert_question_of_each_fulltest(mFullQuestionList.get(i));
            }
        } else {
            Toast.makeText(context, "exam is null", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {


        RecyclerView.ViewHolder mRecyclerViewHolder = null;
        View view;

        // Type 2 gets the test layout and TestCategoryViewHolder; type 1 and any other value get
        // the chapter layout and CallmeCategoryViewHolder, matching the casts in onBindViewHolder.
        switch (i) {
            case 1:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(
                        R.layout.topiclist_row, null);
                mRecyclerViewHolder = new CallmeCategoryViewHolder(context, view);
                break;
            case 2:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(
                        R.layout.topiclist_row_test, null);
                mRecyclerViewHolder = new TestCategoryViewHolder(context, view);
                break;
            default:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(
                        R.layout.topiclist_row, null);
                mRecyclerViewHolder = new CallmeCategoryViewHolder(context, view);
                break;
        }

        return mRecyclerViewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // getType must not be null, or equals throws NullPointerException. Example: "test_type"
        // gives 2, "chapter_type" gives 1, and any other string also gives 1, so unknown kinds
        // show as chapter rows.
        String mextType = itemList.get(position).getType();
        if (mextType.equals("test_type")) {
            return 2;
        } else if (mextType.equals("chapter_type")) {
            return 1;
        }
        return 1;

    }
    /**
     * Restores the unselected look: a transparent card and the plain category background.
     * setBackground exists only from API 16 (Jelly Bean), so older devices use
     * setBackgroundDrawable.
     */
    public void setDefaultView(final CallmeCategoryViewHolder holder){

        holder.cardrelative.setBackgroundColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            holder.maincategorybg.setBackground(context.getResources().getDrawable(R.drawable.category_background));
        } else{
            holder.maincategorybg.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.category_background));
        }

    }
    /**
     * Selected look: the card is tinted with primaryColor and gets the pressed category
     * background, with the same API-level split as setDefaultView.
     */
    public  void setSelectedView(final CallmeCategoryViewHolder holder){

        holder.cardrelative.setBackgroundColor(context.getResources().getColor((R.color.primaryColor)));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            holder.maincategorybg.setBackground(context.getResources().getDrawable(R.drawable.category_background_pressed));
        } else{

            holder.maincategorybg.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.category_background_pressed));

        }

    }
}
