/*
 * Holds the views of a question row: the question text, a right_wrong text, a container layout and
 * four option CheckBox views, rad1 to rad4. All are looked up once for an adapter.
 */
package com.ve.croassahead.story;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.exam.exampractice.R;
import com.ve.croassahead.views.CustomTextView;

public class StoryQuestionRowViewHolder extends RecyclerView.ViewHolder {

    Context mContext;

    public CustomTextView titleenglish, right_wrong;
    public LinearLayout light_color_layout;
    public CheckBox rad1, rad2, rad3, rad4;


    /**
     * The four options are separate CheckBox views rather than a RadioGroup, so nothing here keeps
     * more than one from being checked.
     */
    public StoryQuestionRowViewHolder(Context context, View view) {
        super(view);
        mContext = context;

        titleenglish = view.findViewById(R.id.titleenglish);
        right_wrong = view.findViewById(R.id.right_wrong);
        light_color_layout = view.findViewById(R.id.light_color_layout);
        rad1 = view.findViewById(R.id.rad1);
        rad2 = view.findViewById(R.id.rad2);
        rad3 = view.findViewById(R.id.rad3);
        rad4 = view.findViewById(R.id.rad4);

    }

}
