/*
 * Lists the stories from the Singleton's current stories list in a vertical RecyclerView and uses
 * the list's title as the toolbar title. The activity makes no network call, so the list must be
 * stored before it starts. With no stored list it closes at once.
 */
package com.ve.croassahead.rc;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.exam.exampractice.R;
import com.ve.croassahead.singleton.Singleton;
import com.ve.croassahead.story.AllStoriesListRecycleAdapter;
import com.ve.croassahead.views.CustomTextView;

import java.util.List;

import org.crossaheaddataobject.StoryName;

public class AllStoriesList extends ActionBarActivity{
    AllStoriesListRecycleAdapter rcAdapter;
    RecyclerView recyclerView;
    private Toolbar toolbar;
    Context mContext=this;
    CustomTextView textViewTabName;
    private void initialize_recycle_View(List<StoryName> scl){
        // Hands the adapter the support fragment manager along with the context and the story
        // names.
        rcAdapter=new AllStoriesListRecycleAdapter(mContext,scl,getSupportFragmentManager());
        recyclerView.setAdapter(rcAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_stories_list);
        toolbar=(Toolbar)findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);



        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // With no current list the activity finishes straight away and skips the toolbar listener
        // and RecyclerView setup.
        if(Singleton.getInstance().getCurrentStoriesList()!=null) {
            // A list without a title keeps the toolbar's default title.
            if(Singleton.getInstance().getCurrentStoriesList().getTitle()!=null)
                getSupportActionBar().setTitle(Singleton.getInstance().getCurrentStoriesList().getTitle());
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            recyclerView = (RecyclerView) findViewById(R.id.recycler_view_new);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            if (Singleton.getInstance().getCurrentStoriesList() != null)
                initialize_recycle_View(Singleton.getInstance().getCurrentStoriesList().getList());
        }
        else
        finish();
    }
}
