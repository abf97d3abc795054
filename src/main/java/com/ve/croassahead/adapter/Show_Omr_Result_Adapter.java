/*
 * Lists the entries of an OMR answer sheet in a RecyclerView, one row per OmrSheet item.
 * onCreateViewHolder inflates the same row layout for every item. onBindViewHolder casts the
 * holder to ShowOmrResultViewHolder, and configure_View_Holder numbers the row, ticks the box for
 * the stored answer and starts a slide animation on its card. The static willinganimation flag is
 * shared by every instance and picks which animation plays.
 */
package com.ve.croassahead.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.exam.exampractice.R;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.ve.croassahead.ViewHolders.ShowOmrResultViewHolder;
import com.ve.croassahead.ViewHolders.ShowResultViewHolder;
import com.ve.croassahead.live.Show_Omr;
import com.ve.croassahead.scattered.CallmeCategoryViewHolder;

import java.util.List;
import java.util.Map;

import org.garsara.OmrSheet;

public class Show_Omr_Result_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    RelativeLayout rlv;
    CallmeCategoryViewHolder.selectedIntrest interest = null;
    SparseBooleanArray sparse = new SparseBooleanArray();
    int lastPosition = -1;
    public static boolean willinganimation = true;
    int width;
    int height;

    private List<OmrSheet> omrsheet;
    private Map<View, YouTubeThumbnailLoader> mLoaders;
    private Show_Omr context;

    public Show_Omr_Result_Adapter(Show_Omr context, List<OmrSheet> omrsheet) {
        this.omrsheet = omrsheet;
        this.context = context;

    }

    private void configure_Artist_filter_View_Holder_Heading(ShowResultViewHolder vh1, int position) {

    }


    @Override
    public int getItemCount() {
        // The row count follows the list passed to the constructor. That list is held by
        // reference, not copied, so outside changes show once the adapter is notified.
        return this.omrsheet.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses view type 1, which is why onBindViewHolder can cast the holder without
        // checking its type.
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ShowOmrResultViewHolder vh = (ShowOmrResultViewHolder) holder;
        configure_View_Holder(vh, position);

    }

    private void configure_View_Holder(ShowOmrResultViewHolder vh, int position) {


        // Numbers are one-based: position 0 shows "1".
        vh.qno.setText(String.valueOf(position+1));

        // A recycled row is cleared first, so a null selection shows no option ticked.
        vh.option1.setChecked(false);
        vh.option2.setChecked(false);
        vh.option3.setChecked(false);
        vh.option4.setChecked(false);
        if (this.omrsheet.get(position).getUserOptionSelected() != null) {

            // The stored selection must be a decimal string, because parseInt throws
            // NumberFormatException otherwise. For example, "3" ticks option3, while any value
            // outside 1 to 4 leaves every box clear.
            switch (Integer.parseInt(this.omrsheet.get(position).getUserOptionSelected())) {
                case 1:
                    vh.option1.setChecked(true);
                    break;
                case 2:
                    vh.option2.setChecked(true);
                    break;
                case 3:
                    vh.option3.setChecked(true);
                    break;
                case 4:
                    vh.option4.setChecked(true);
                    break;
                default:
                    break;
            }
        }


        Animation animation = null;
        // With lastPosition at its initial -1, every position is greater, so up_from_bottom is
        // chosen; clearing the flag forces down_from_top.
        if (Show_Omr_Result_Adapter.willinganimation) {
            animation = AnimationUtils.loadAnimation(context, position > lastPosition ?
                    R.anim.up_from_bottom : R.anim.down_from_top);
        } else {
            animation = AnimationUtils.loadAnimation(context, R.anim.down_from_top);
        }

        vh.card_view.startAnimation(animation);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        // create a new view
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v;
        // With a null root, the inflater does not apply the layout params set on the row's root
        // element.
        v = inflater.inflate(R.layout.omr_row, null);
        vh = new ShowOmrResultViewHolder(context, v);
        return vh;

    }

}
