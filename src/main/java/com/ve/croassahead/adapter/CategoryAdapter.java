package com.ve.croassahead.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.exam.exampractice.R;
import com.ve.croassahead.model.Category;

import java.util.ArrayList;

/**
 * Grid of categories to pick: icon, name and a check mark on the selected ones. The caller toggles
 * a category's flag and calls notifyDataSetChanged.
 */
public class CategoryAdapter extends RowAdapter<Category> {

    public CategoryAdapter(Activity activity, ArrayList<Category> categories) {
        super(activity, categories, R.layout.item_category);
    }

    @Override
    protected void bind(View row, Category category) {
        ((ImageView) row.findViewById(R.id.image)).setImageResource(category.getCategoryIcon());
        text(row, R.id.title, category.getCategoryName());
        row.findViewById(R.id.check).setVisibility(category.isSelected() ? View.VISIBLE : View.INVISIBLE);
    }
}
