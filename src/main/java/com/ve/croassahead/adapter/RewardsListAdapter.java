/*
 * Feeds a ListView with RewardsModel rows, reusing row views through a ViewHolder kept in each
 * view's tag. A category heading appears above the first row and above any row whose category
 * differs from the row before it. Heading text comes from GlobalVariables.rewardscategory indexed
 * by the item's category, so items must be grouped by category for each heading to appear once.
 */
package com.ve.croassahead.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.exam.exampractice.R;
import com.exam.exampractice.Utils.GlobalVariables;
import com.ve.croassahead.model.RewardsModel;

import java.util.ArrayList;

public class RewardsListAdapter extends BaseAdapter {

    Activity activity;
    ArrayList<RewardsModel> data;
    LayoutInflater inflater;

    public RewardsListAdapter(Activity activity2,
                              ArrayList<RewardsModel> data2) {
        this.data = data2;
        this.activity = activity2;
        this.inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int arg0) {
        return data.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        // Every row reports id 0, so ids do not distinguish rows.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        ViewHolder mHolder;
        // A new row is inflated and its child views are looked up once, then stored as the tag.
        // Recycled rows read them back from the tag instead of searching again.
        if (convertView == null) {

            vi = inflater.inflate(R.layout.rewards_row_layout,
                    parent, false);
            mHolder = new ViewHolder();
            mHolder.rewardImage = (ImageView) vi
                    .findViewById(R.id.reward_img);
            mHolder.rewardName = (TextView) vi.findViewById(R.id.rewardName);
            mHolder.message = (TextView) vi.findViewById(R.id.message);
            mHolder.categoryHeading = (TextView) vi.findViewById(R.id.categoryHeading);
            vi.setTag(mHolder);

        } else {
            mHolder = (ViewHolder) convertView.getTag();

        }

        mHolder.rewardName.setText(data.get(position).getName());
        mHolder.message.setText(data.get(position).getMsg());
        // Example: categories [2, 2, 5] show headings at positions 0 and 2 and hide the heading at
        // 1. Each category value must be a valid index into rewardscategory.
        if(position==0){
            mHolder.categoryHeading.setVisibility(View.VISIBLE);
            mHolder.categoryHeading.setText(GlobalVariables.rewardscategory[data.get(position).getCategory()]);

        }else {
            if(data.get(position).getCategory()!=data.get(position-1).getCategory()) {
                mHolder.categoryHeading.setVisibility(View.VISIBLE);
                mHolder.categoryHeading.setText(GlobalVariables.rewardscategory[data.get(position).getCategory()]);
            } else {
                // Recycled rows must not keep a heading from an earlier position
                mHolder.categoryHeading.setVisibility(View.GONE);
            }
        }

        return vi;
    }

    public static class ViewHolder {

        ImageView rewardImage;
        TextView rewardName;
        TextView message;
        TextView categoryHeading;

    }

}
