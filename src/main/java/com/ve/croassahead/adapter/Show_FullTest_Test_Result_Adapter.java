/*
 * Shows results for FullQuestion items in the result_row layout: the question number, the selected
 * and correct options, and a right or wrong icon. Wrong answers also get a solution button that
 * calls show_solution on the Show_Test_Result activity with the row position. The correctness
 * check tests the selection for null before calling equals. Each bind starts an entry animation
 * whose direction depends on lastPosition.
 */
package com.ve.croassahead.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.exam.exampractice.R;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.ve.croassahead.ViewHolders.ShowResultViewHolder;
import com.ve.croassahead.activity.Show_Test_Result;
import com.ve.croassahead.scattered.CallmeCategoryViewHolder;

import java.util.List;
import java.util.Map;

import org.garsara.FullQuestion;

public class Show_FullTest_Test_Result_Adapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> implements YouTubeThumbnailView.OnInitializedListener {
    private Map<View, YouTubeThumbnailLoader> mLoaders;

    RelativeLayout rlv;

    int width;
    int height;
    int lastPosition = -1;

    /**
     * Static, so a change affects every instance of this adapter.
     */
    public static boolean willinganimation = true;

    private List<FullQuestion> itemList;// media list
    private Show_Test_Result context;

    public Show_FullTest_Test_Result_Adapter(Show_Test_Result mContext,
                                             List<FullQuestion> arrayList) {
        super();
        itemList = arrayList;
        this.context = mContext;

    }


    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        configure_View_Holder((ShowResultViewHolder) holder, position);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        // viewType is ignored: every row inflates result_row with no parent into a
        // ShowResultViewHolder.
        View layoutView1 = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.result_row, null);
        viewHolder = new ShowResultViewHolder(context, layoutView1);

        return viewHolder;
    }


    CallmeCategoryViewHolder.selectedIntrest interest = null;
    SparseBooleanArray sparse = new SparseBooleanArray();

    private void configure_View_Holder(
            ShowResultViewHolder mArtistFilterViewHolder,
            final int pos) {

        // Numbers are 1-based, so position 0 shows 1.
        mArtistFilterViewHolder.qno.setText(String.valueOf(pos + 1));

        // String.valueOf shows a null selection as the text "null". The check below treats that
        // null as a wrong answer.
        mArtistFilterViewHolder.option_selected.setText(String.valueOf(itemList.get(pos).getUserOptionSelected()));
        mArtistFilterViewHolder.correctanswer.setText(itemList.get(pos).getCorrectOption());


        try {
            // Example: a null selection shows the wrong icon without calling equals. A selection
            // of B with B correct shows the right icon and hides the button.
            if (itemList.get(pos).getUserOptionSelected() != null
                    && itemList.get(pos).getUserOptionSelected().equals(itemList.get(pos).getCorrectOption())
                    ) {

                mArtistFilterViewHolder.right_wrong_symbol.setImageDrawable(context.getResources().getDrawable(R.drawable.right));

                mArtistFilterViewHolder.showsol.setVisibility(View.GONE);

            } else {
                mArtistFilterViewHolder.right_wrong_symbol.setImageDrawable(context.getResources().getDrawable(R.drawable.worng_answer));

                mArtistFilterViewHolder.showsol.setVisibility(View.VISIBLE);
                // The listener is replaced on every bind, so a recycled button always targets the
                // current position.
                mArtistFilterViewHolder.showsol.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        context.show_solution(pos);

                    }
                });

            }
        } catch (Exception e) {
            // After a failure the icon and button keep what an earlier bind set on this recycled
            // holder, and the animation below still runs.
            Log.d("Check", " pos" + pos);
            e.printStackTrace();
        }


        Animation mAnimation;
        if (willinganimation) {

            // No line here assigns lastPosition, so it stays at -1 and every position 0 or above
            // takes up_from_bottom.
            mAnimation = AnimationUtils.loadAnimation(context, (pos > lastPosition) ? R.anim.up_from_bottom : R.anim.down_from_top);

        } else {
            // With animation turned off, every row still runs down_from_top.
            mAnimation = AnimationUtils.loadAnimation(context, R.anim.down_from_top);
        }
        mArtistFilterViewHolder.card_view.startAnimation(mAnimation);


    }


    private void configure_Artist_filter_View_Holder_Heading(
            ShowResultViewHolder mArtistFilterViewHolder,
            final int pos) {


    }


    @Override
    public void onInitializationFailure(YouTubeThumbnailView arg0,
                                        YouTubeInitializationResult arg1) {
        arg1.toString();
    }

    @Override
    public void onInitializationSuccess(YouTubeThumbnailView arg0,
                                        YouTubeThumbnailLoader mYouTubeThumbnailLoader) {
        mLoaders.put(arg0, mYouTubeThumbnailLoader);
        // The tag must already hold a video id String, since it is cast and loaded as soon as the
        // loader arrives.
        mYouTubeThumbnailLoader.setVideo((String) arg0.getTag());
    }


}
