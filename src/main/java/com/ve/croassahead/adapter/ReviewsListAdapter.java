/*
 * Shows ReviewsModel items in item_review rows through RowAdapter. Only bind is supplied here;
 * counting, recycling and inflating come from the base class.
 */
package com.ve.croassahead.adapter;

import android.app.Activity;
import android.view.View;

import com.exam.exampractice.R;
import com.ve.croassahead.model.ReviewsModel;

import java.util.ArrayList;

/**
 * ListView adapter for review rows: the reviewer's name, the review and its time.
 */
public class ReviewsListAdapter extends RowAdapter<ReviewsModel> {

    public ReviewsListAdapter(Activity activity, ArrayList<ReviewsModel> data) {
        super(activity, data, R.layout.item_review);
    }

    /**
     * All three fields are set on every call, since a recycled row still holds the previous
     * review's text.
     */
    @Override
    protected void bind(View row, ReviewsModel review) {
        text(row, R.id.title, review.getName());
        text(row, R.id.message, review.getText());
        text(row, R.id.time, review.getTime());
    }
}
