/*
 * Turns OmrExam results into item_topper cells through RowAdapter. The name and the fb_image
 * picture are shown only when a user is attached.
 */
package com.ve.croassahead.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.exam.exampractice.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.garsara.OmrExam;

/**
 * Grid of an exam's toppers: each one's picture, name and score (correct of total).
 */
public class ToppersGridAdapter extends RowAdapter<OmrExam> {

    public ToppersGridAdapter(Activity activity, List<OmrExam> toppers) {
        super(activity, toppers, R.layout.item_topper);
    }

    @Override
    protected void bind(View row, OmrExam topper) {
        ImageView image = (ImageView) row.findViewById(R.id.image);
        // A recycled cell may still have a load pending for the previous topper. Cancelling and
        // clearing first keeps that old image from landing in this cell or showing while the new
        // one loads.
        Picasso.with(context).cancelRequest(image);
        image.setImageDrawable(null);
        if (topper.getUser() != null) {
            text(row, R.id.title, topper.getUser().getName());
            if (topper.getUser().getFb_image() != null) {
                Picasso.with(context).load(topper.getUser().getFb_image()).into(image);
            }
        } else {
            text(row, R.id.title, "");
        }
        // Joins the two values as given, e.g. correct "7" and total "10" show as "7 / 10".
        text(row, R.id.score, topper.getTotal_correct() + " / " + topper.getTotal_question());
    }
}
