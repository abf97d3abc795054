/*
 * Shows a screen whose toolbar up arrow goes back, then fills two LinearLayouts from fixed
 * in-memory lists. Four categories are each inflated from category_item with an icon and name, and
 * three users from help_closed_horizontal_items with a profile image and name. initViews must run
 * first because both fill methods use the inflater and containers it looks up.
 */
package com.ve.croassahead.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.exam.exampractice.R;
import com.ve.croassahead.model.Category;
import com.ve.croassahead.model.UserModel;

import java.util.ArrayList;

public class HelpClosedActivity extends ActionBarActivity{

    private Toolbar toolbar;
    LinearLayout categoryParentLinearLayout,userLayout;
    ArrayList<Category> selectedCategories;
    ArrayList<UserModel> usersList;
    private LayoutInflater inflater;
    private final int SELECT_CATEGORY = 1;

    public HelpClosedActivity() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help_closed_layout);
        toolbar=(Toolbar)findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Routes the toolbar's navigation arrow to the same handling as the back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        initViews();
        addCategoryView();
        addUsersView();
    }

    private void initViews() {
        categoryParentLinearLayout = (LinearLayout)findViewById(R.id.categoryParent);
        userLayout = (LinearLayout)findViewById(R.id.userLayout);
        inflater = (LayoutInflater) getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
    }

    private void addCategoryView() {
        selectedCategories = new ArrayList<>();
        selectedCategories.add(new Category(R.drawable.add_category1,"Yoga",true));
        selectedCategories.add(new Category(R.drawable.add_category1,"Health",true));
        selectedCategories.add(new Category(R.drawable.add_category1,"Education",true));
        selectedCategories.add(new Category(R.drawable.add_category1,"Travel",false));
        // Existing children are removed first, so a repeat call rebuilds the rows rather than
        // appending to them.
        if (categoryParentLinearLayout!=null && categoryParentLinearLayout.getChildCount()>0){
            categoryParentLinearLayout.removeAllViews();
        }
        for (int i=0;i<selectedCategories.size();i++){
            // Inflated with a null parent, so the item root's layout_ attributes are dropped and
            // addView gives it the LinearLayout's default params.
            View view = inflater.inflate(R.layout.category_item, null);
            ImageView categoryImage= (ImageView)view.findViewById(R.id.imgCategory);
            TextView categoryName= (TextView)view.findViewById(R.id.txtCategory);
            categoryImage.setImageResource(selectedCategories.get(i).getCategoryIcon());
            categoryName.setText(selectedCategories.get(i).getCategoryName());
            categoryParentLinearLayout.addView(view);
        }
    }


    private void addUsersView() {
        // The three entries are identical, so three identical rows are shown.
        usersList = new ArrayList<>();
        usersList.add(new UserModel("Jordan","fsgfsg"));
        usersList.add(new UserModel("Jordan","fsgfsg"));
        usersList.add(new UserModel("Jordan","fsgfsg"));
        if (userLayout!=null && userLayout.getChildCount()>0){
            userLayout.removeAllViews();
        }
        for (int i=0;i<usersList.size();i++){
            View view = inflater.inflate(R.layout.help_closed_horizontal_items, null);
            ImageView categoryImage= (ImageView)view.findViewById(R.id.user_img);
            TextView categoryName= (TextView)view.findViewById(R.id.user_name);
            // Every user row shows the same profile drawable; only the name comes from the list.
            categoryImage.setImageResource(R.drawable.profile);
            categoryName.setText(usersList.get(i).getName());
            userLayout.addView(view);
        }
    }
}
