/*
 * Shows a detail screen with a back-navigating toolbar, a card toolbar with its own menu, three
 * collapsible horizontal lists and a strip of category rows. onCreate sets up the toolbars, then
 * calls initViews, addAdapters and addCategoryView in that order. initViews assigns the list,
 * arrow, category-container and inflater fields that both later steps read. addAdapters feeds one
 * list of eight sample items to three adapters, and addCategoryView fills the container with one
 * inflated row per category. Each arrow's tag decides whether its list is hidden or shown.
 */
package com.ve.croassahead.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.exam.exampractice.R;
import com.ve.croassahead.model.Category;
import com.ve.croassahead.model.HelpSelectModel;

import java.util.ArrayList;

public class HelpDetailOther extends ActionBarActivity {
    private Toolbar toolbar;
    /**
     * Filled by addCategoryView; each entry supplies the icon resource and the name for one
     * inflated row.
     */
    ArrayList<Category> selectedCategories;
    /**
     * The system inflater, obtained in initViews and used only to build the category rows.
     */
    private LayoutInflater inflater;
    LinearLayout categoryParentLinearLayout;
    private RecyclerView selectedhorizontalList;
    private RecyclerView interesthorizontalList;
    private RecyclerView nearhorizontalList;
    /**
     * Holds the adapter created last; after addAdapters it is the nearest list's adapter.
     */
    private HorizontalAdapter horizontalAdapter;
    /**
     * The tag on each arrow, "UP_ARROW" or "DOWN_ARROW", records whether its row is shown.
     */
    ImageView ivSelectedUpDown;
    ImageView ivInterestUpDown;
    ImageView ivNearUpDown;
    final int CONTEXT_MENU_VIEW = 1;
    final int CONTEXT_MENU_EDIT = 2;
    final int CONTEXT_MENU_ARCHIVE = 3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help_detail_other);
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar installed just above, so the up arrow appears on
        // it and the listener below sends its clicks to onBackPressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // This local shadows the toolbar field, so from here on in onCreate toolbar means the card
        // toolbar.
        final Toolbar toolbar = (Toolbar) findViewById(R.id.card_toolbar);
        if (toolbar != null) {
            toolbar.inflateMenu(R.menu.menu_card_help_detail_other);
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    item.getItemId();
                    // Returning false reports every card menu item click as not handled.
                    return false;
                }
            });

        }
        // The order matters: addAdapters needs the RecyclerView fields, and addCategoryView needs
        // inflater and categoryParentLinearLayout, all of which are assigned in initViews.
        initViews();
        addAdapters();
        addCategoryView();

    }

    private void addAdapters() {
        // One list backs all three rows, and eight identical entries give each row eight cards.
        ArrayList<HelpSelectModel> horizontalList = new ArrayList<HelpSelectModel>();
        horizontalList.add(new HelpSelectModel("Alex","dsdfsd", 12));
        horizontalList.add(new HelpSelectModel("Alex", "dsdfsd", 12));
        horizontalList.add(new HelpSelectModel("Alex", "dsdfsd", 12));
        horizontalList.add(new HelpSelectModel("Alex","dsdfsd", 12));
        horizontalList.add(new HelpSelectModel("Alex", "dsdfsd", 12));
        horizontalList.add(new HelpSelectModel("Alex", "dsdfsd", 12));
        horizontalList.add(new HelpSelectModel("Alex", "dsdfsd", 12));
        horizontalList.add(new HelpSelectModel("Alex", "dsdfsd", 12));

        // Each row gets its own adapter over the same list, so a change to the list reaches a row
        // only after that row's adapter is notified.
        horizontalAdapter = new HorizontalAdapter(horizontalList);
        selectedhorizontalList.setAdapter(horizontalAdapter);
        horizontalAdapter = new HorizontalAdapter(horizontalList);
        interesthorizontalList.setAdapter(horizontalAdapter);
        horizontalAdapter = new HorizontalAdapter(horizontalList);
        nearhorizontalList.setAdapter(horizontalAdapter);


    }


    private void addCategoryView() {
        // A new list is built on each call, so the rows always reflect these four entries and
        // never an earlier set.
        selectedCategories = new ArrayList<Category>();
        selectedCategories.add(new Category(R.drawable.add_category1,"Yoga",true));
        selectedCategories.add(new Category(R.drawable.add_category1,"Health",true));
        selectedCategories.add(new Category(R.drawable.add_category1,"Education",true));
        selectedCategories.add(new Category(R.drawable.add_category1,"Travel",false));

        // Clearing the container first means a repeat call replaces the category rows instead of
        // adding a second set after the first.
        if(categoryParentLinearLayout!=null)
        {
            if(categoryParentLinearLayout.getChildCount()>0)
            {
                categoryParentLinearLayout.removeAllViews();
            }
        }

        // Four categories give four rows, added in list order, so Yoga comes first and Travel
        // last.
        for(int i=0;i<selectedCategories.size();i++)
        {
            // With no root passed, the inflated row gets no layout params, and addView then gives
            // it the LinearLayout's default params.
            View view = inflater.inflate(R.layout.category_item, null);
            ImageView categoryIcon = (ImageView)view.findViewById(R.id.imgCategory);
            TextView categoryName = (TextView)view.findViewById(R.id.txtCategory);
            // The icon and name come from the Category getters, so each row shows the drawable and
            // text given to its constructor.
            categoryIcon.setImageResource(selectedCategories.get(i).getCategoryIcon());
            categoryName.setText(selectedCategories.get(i).getCategoryName());
            categoryParentLinearLayout.addView(view);
        }

    }


    private void initViews() {

        // This container receives the rows built in addCategoryView.
        categoryParentLinearLayout = (LinearLayout)findViewById(R.id.categoryParent);
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        selectedhorizontalList = (RecyclerView)findViewById(R.id.selected_horizontal_list);
        // HORIZONTAL with reverseLayout false lays the cards side by side in reading order; the
        // other two rows use the same setup.
        selectedhorizontalList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        interesthorizontalList = (RecyclerView)findViewById(R.id.interested_horizontal_list);
        interesthorizontalList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        nearhorizontalList = (RecyclerView)findViewById(R.id.nearest_horizontal_list);
        nearhorizontalList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        ivSelectedUpDown = (ImageView)findViewById(R.id.ivSelectedUpDown);
        ivInterestUpDown = (ImageView)findViewById(R.id.ivInterestUpDown);
        ivNearUpDown = (ImageView)findViewById(R.id.ivNearUpDown);

        // A tag of "UP_ARROW" hides the row with GONE, which frees its space, and flips the arrow
        // down; "DOWN_ARROW" shows the row again. With a null or any other tag, neither branch
        // runs and the click changes nothing. Two clicks that start from "UP_ARROW" end at
        // "UP_ARROW" with the row visible.
        ivSelectedUpDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ivSelectedUpDown.getTag() != null && ivSelectedUpDown.getTag().toString().equals("UP_ARROW")) {
                    ivSelectedUpDown.setImageResource(R.drawable.down_arrow);
                    ivSelectedUpDown.setTag("DOWN_ARROW");
                    selectedhorizontalList.setVisibility(View.GONE);
                } else if (ivSelectedUpDown.getTag() != null && ivSelectedUpDown.getTag().toString().equals("DOWN_ARROW")) {
                    ivSelectedUpDown.setImageResource(R.drawable.up_arrow);
                    ivSelectedUpDown.setTag("UP_ARROW");
                    selectedhorizontalList.setVisibility(View.VISIBLE);
                }

            }
        });

        // Same toggle for the interested row.
        ivInterestUpDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ivInterestUpDown.getTag() != null && ivInterestUpDown.getTag().toString().equals("UP_ARROW")) {
                    ivInterestUpDown.setImageResource(R.drawable.down_arrow);
                    ivInterestUpDown.setTag("DOWN_ARROW");
                    interesthorizontalList.setVisibility(View.GONE);
                } else if (ivInterestUpDown.getTag() != null && ivInterestUpDown.getTag().toString().equals("DOWN_ARROW")) {
                    ivInterestUpDown.setImageResource(R.drawable.up_arrow);
                    ivInterestUpDown.setTag("UP_ARROW");
                    interesthorizontalList.setVisibility(View.VISIBLE);
                }

            }
        });

        // Same toggle for the nearest row.
        ivNearUpDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ivNearUpDown.getTag() != null && ivNearUpDown.getTag().toString().equals("UP_ARROW")) {
                    ivNearUpDown.setImageResource(R.drawable.down_arrow);
                    ivNearUpDown.setTag("DOWN_ARROW");
                    nearhorizontalList.setVisibility(View.GONE);
                } else if (ivNearUpDown.getTag() != null && ivNearUpDown.getTag().toString().equals("DOWN_ARROW")) {
                    ivNearUpDown.setImageResource(R.drawable.up_arrow);
                    ivNearUpDown.setTag("UP_ARROW");
                    nearhorizontalList.setVisibility(View.VISIBLE);
                }

            }
        });
    }


    /**
     * Inflates one card per item and binds only the position as the card's tag; it reads no fields
     * from the model.
     */
    private class HorizontalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private ArrayList<HelpSelectModel> mDataList;
        private View.OnClickListener mItemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }

        };

        public HorizontalAdapter(ArrayList<HelpSelectModel> data) {
            this.mDataList = data;
        }

        @Override
        public int getItemCount() {
            // The row length is the size of the shared list, which is eight after addAdapters.
            return mDataList.size();
        }

        /**
         * The cast holds because onCreateViewHolder only ever returns ItemViewHolder; the tag is
         * the item's index at bind time.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ((ItemViewHolder) holder).itemView.setTag(position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Passing parent with attachToRoot false gives the card RecyclerView layout params
            // while leaving the attaching to RecyclerView.
            View layout = LayoutInflater.from(HelpDetailOther.this).inflate(R.layout.horizontal_list_item, parent, false);
            return new ItemViewHolder(layout);
        }

        private class ItemViewHolder extends RecyclerView.ViewHolder {
            public ItemViewHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
