/*
 * Shows the category list held by SingletonClass in a one-column list, without making any network
 * request. If the singleton holds no list, the RecyclerView is left without an adapter.
 */
package com.exam.exampractice.quora;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.exam.exampractice.R;
import com.exam.exampractice.Utils.SingletonClass;
import com.exam.exampractice.quora.adapter.QuoraCategoryListAdapter;

import java.util.List;

import org.garsara.CrossAhead_ArtistCategroy;

public class QuoraCategoriesList extends ActionBarActivity {


	private StaggeredGridLayoutManager gaggeredGridLayoutManager;
	RecyclerView recyclerView;
	Context mContext = QuoraCategoriesList.this;

	/**
	 * Builds a new adapter on each call and gives it the list as received.
	 */
	private void intialiaze_recycle_view(List<CrossAhead_ArtistCategroy> mAllCategoryList){
		QuoraCategoryListAdapter mQuoraHomeRecycleAdapter = new QuoraCategoryListAdapter(mContext,mAllCategoryList);
		recyclerView.setAdapter(mQuoraHomeRecycleAdapter);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quora_categories_question);

		recyclerView =(RecyclerView)findViewById(R.id.recycler_view_new);
		recyclerView.setHasFixedSize(true);

		// One span with orientation 1, which is vertical, so the staggered grid lays rows out as a
		// single column.
		gaggeredGridLayoutManager = new StaggeredGridLayoutManager(1,1);
		recyclerView.setLayoutManager(gaggeredGridLayoutManager);
		List<CrossAhead_ArtistCategroy> mAllCategoryList = SingletonClass.getInstance().getmAllCategoryList();
		if(mAllCategoryList!=null){
			intialiaze_recycle_view(mAllCategoryList);
		}
	}


}
