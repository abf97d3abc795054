package com.ve.croassahead.adapter;

import android.app.Activity;
import android.view.View;

import com.exam.exampractice.R;
import com.ve.croassahead.model.HelpingModel;

import java.util.ArrayList;

/**
 * Grid of the categories a user helps in, one cell with the category's name each.
 */
public class HelpingGridAdapter extends RowAdapter<HelpingModel> {

    public HelpingGridAdapter(Activity activity, ArrayList<HelpingModel> categories) {
        super(activity, categories, R.layout.item_helping_grid);
    }

    @Override
    protected void bind(View row, HelpingModel category) {
        text(row, R.id.title, category.getCategoryText());
    }
}
