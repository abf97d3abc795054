/*
 * Binds exam topic names into rows where one row at a time can be selected. The selected position
 * lives in the SparseBooleanArray; a tap clears and refills it before notifyDataSetChanged rebinds
 * every visible row. Each bind first resets the row to the default look and then reapplies the
 * selected look only for the stored position. Rows also play a slide-in animation whose direction
 * comes from lastPosition and the static willinganimation flag.
 */
package com.ve.croassahead.scattered;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.exam.exampractice.R;

import java.util.List;

import org.garsara.ExamTopics;

public class RecycleDemoAdapter extends RecyclerView.Adapter<CallmeCategoryViewHolder> {

    CallmeCategoryViewHolder.selectedIntrest interest = null;
    RecyclerView mRecyclerView;

    SparseBooleanArray sparse = new SparseBooleanArray();
    RelativeLayout rlv;
    int lastPosition = -1;
    public static boolean willinganimation = true;

    public RecycleDemoAdapter(Context context, List<ExamTopics> itemList, RecyclerView recyclerView) {
        this.itemList = itemList;
        this.context = context;
        this.mRecyclerView = recyclerView;
    }

    private Context context;
    @Override
    public int getItemCount() {
        return itemList.size();
    }
    private List<ExamTopics> itemList;

    public void onBindViewHolder(final CallmeCategoryViewHolder holder,final int position) {

        holder.countryName.setText(itemList.get(position).getName());
        // The reset comes first because recycled holders keep the colors of the row they showed
        // before; without it, a stale selected look could appear on another topic.
        setDefaultView(holder);


        if (sparse.size() > 0) {
            // Example: after tapping row 3 the array holds {3: true}; binding row 3 selects it,
            // while row 4 finds no entry and stays default.
            if (sparse.get (position)) {
                setSelectedView(holder);
            }
        }

        holder.countryName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing before the put keeps at most one entry, so tapping row 5 after row 3
                // leaves only {5: true}.
                if (sparse.size() > 0) {
                    sparse.clear();
                }
                // Uses the position captured when this row was bound, not a fresh lookup at click
                // time.
                sparse.put(position, true);
                setSelectedView(holder);
                // Rebinds the other rows, so the one selected before shows unselected.
                notifyDataSetChanged();
            }
        });
        // A higher position than the last bind slides up from the bottom, otherwise the row comes
        // down from the top; with the flag off, down_from_top is always used.
        Animation animation=null;
        if(willinganimation) {

            animation= AnimationUtils.loadAnimation(context, (position > lastPosition) ? R.anim.up_from_bottom : R.anim.down_from_top);
        }
        else
        {
            animation = AnimationUtils.loadAnimation(context, R.anim.down_from_top);

        }
        holder.cardview.startAnimation (animation);
        lastPosition=position;

    }

    @Override
    public CallmeCategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {


        CallmeCategoryViewHolder mRecyclerViewHolder = null;
        View view;

        // Both view types end in a CallmeCategoryViewHolder; only the inflated layout differs,
        // with topiclist_row_test for type 2.
        switch (i) {
            case 1:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(
                        R.layout.topiclist_row, null);
                break;
            case 2:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(
                        R.layout.topiclist_row_test, null);
                break;
            default:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(
                        R.layout.topiclist_row, null);
                break;
        }
        mRecyclerViewHolder = new CallmeCategoryViewHolder(context, view);

        return mRecyclerViewHolder;
    }



    @Override
    public int getItemViewType(int position) {
        // "test_type" maps to 2 and every other type to 1; a null type throws on equals.
        String mextType = itemList.get(position).getType();
        if (mextType.equals("test_type")) {
            return 2;
        } else if (mextType.equals("chapter_type")) {
            return 1;
        }
        return 1;

    }





    /**
     * setBackground exists from API 16 up, so older devices fall back to setBackgroundDrawable.
     */
    public void setDefaultView(final CallmeCategoryViewHolder holder){

        holder.cardrelative.setBackgroundColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            holder.maincategorybg.setBackground(context.getResources().getDrawable(R.drawable.category_background));
        } else{
            holder.maincategorybg.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.category_background));
        }

    }
    public  void setSelectedView(final CallmeCategoryViewHolder holder){

        holder.cardrelative.setBackgroundColor(context.getResources().getColor((R.color.primaryColor)));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            holder.maincategorybg.setBackground(context.getResources().getDrawable(R.drawable.category_background_pressed));
        } else{

            holder.maincategorybg.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.category_background_pressed));

        }

    }
}
