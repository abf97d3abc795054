/*
 * Shows game categories and their levels in a vertical list, fetches them from the network, and
 * opens a chosen level. On create, the story index from the shared Singleton selects which label
 * set to request. SearchTask fetches that set off the main thread, and show_categories passes it
 * to setLabelData, which merges it with the stored LevelCleared progress, marks each label "lock"
 * or "unlock", and binds the adapter. A tap in the adapter calls loadLabelData, which checks
 * stored progress and runs loadGameLevel; on success the level data goes through
 * SingletonCurrentGameLevel to the userbnew screen. When that screen returns RESULT_OK, lock
 * states are recomputed and the list is refreshed.
 */
package com.ve.croassahead.game;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.exam.exampractice.R;
import com.ve.croassahead.Utils.CrossAheadUtility;
import com.ve.croassahead.game.newcategory.LevelCleared;
import com.ve.croassahead.game.newcategory.SingletonCurrentGameLevel;
import com.ve.croassahead.singleton.Singleton;

import java.util.List;

import org.MiveZa.GameLevelRequest;
import org.MiveZa.StorySearchRequest;
import org.DalsaRen.GameLevelResponse;
import org.crossaheaddataobject.Story;
import org.garsara.GameLabel;
import org.garsara.GameLabelsType;
import org.quareza.NetworkInterfaceImpl;

public class GameLabelsList extends ActionBarActivity implements
		View.OnTouchListener {
	Context mContext = this;
	private Toolbar toolbar;
	RecyclerView gamelabelrecycleview;
	LinearLayoutManager linearlayoutmanager;
	GameListRecycleAdapter mGameListRecycleAdapter;

	/**
	 * Label list last bound to the adapter; onActivityResult walks it, so it stays null until
	 * setLabelData has run.
	 */
	List<GameLabelsType> mALLGameTypeListLoaded;
	/**
	 * Story game index sent with the label search; it stays 0 when Singleton holds no Story.
	 */
	int gameIndex = 0;
	private void initialize_recycle_View(List<GameLabelsType> mALLGameTypeList) {
		mGameListRecycleAdapter = new GameListRecycleAdapter(mContext,
				mALLGameTypeList);
		gamelabelrecycleview.setAdapter(mGameListRecycleAdapter);
	}

	/**
	 * Handles the loadGameLevel result. A non-empty label list is stored in
	 * SingletonCurrentGameLevel with the fragment manager and title before userbnew starts with
	 * request code 1, so that screen can read them. A null response or an empty list shows a toast
	 * instead.
	 */
	private void loadalllabels(GameLevelResponse response) {
		if (response != null) {
			if(response.getGameLabelList()!=null&&response.getGameLabelList().size()>0){
			SingletonCurrentGameLevel.getInstance().setmFramgment(
					getSupportFragmentManager());
			SingletonCurrentGameLevel.getInstance().setmGameLabelList(
					response.getGameLabelList());
			SingletonCurrentGameLevel.getInstance().setCurrentGameTitle(response.getGametitle());
			Intent i = new Intent(mContext, userbnew.class);
			startActivityForResult(i, 1);
			}else{
				Toast.makeText(mContext, "Failed to LOAD   label", Toast.LENGTH_SHORT).show();	
			}
		} else {
			Toast.makeText(mContext, "No Data Retrieved: null",
					Toast.LENGTH_SHORT).show();
		}
	}
	/**
	 * LevelCleared keeps one level number per game type through putLevel and getLevel. If progress
	 * is already stored, each type's first label id is put into it; otherwise every label the
	 * server marks "unlock" is put. The resulting map is saved before the lock pass below.
	 */
	private void setLabelData(List<GameLabelsType> mALLGameTypeList) {
		LevelCleared mapTypeLevel;
		if(CrossAheadUtility.getInstance(mContext).getLeveldata()!=null){
			mapTypeLevel = CrossAheadUtility.getInstance(mContext).getLeveldata();
			for(int i=0;i<mALLGameTypeList.size();i++){
				// Label ids are parsed as integers, so a non-numeric id throws
				// NumberFormatException, and a type with no labels makes get(0) throw.
				mapTypeLevel.putLevel(mALLGameTypeList.get(i).getGametype(), Integer.parseInt(mALLGameTypeList.get(i).getAll_labels().get(0).getLabel_id()));
			}
			CrossAheadUtility.getInstance(mContext).setLevelDetails(mapTypeLevel);
		}else{
			// no stored progress yet: take the unlocked labels reported by the server
			mapTypeLevel = new LevelCleared();
			for(int i=0;i<mALLGameTypeList.size();i++){
				for(int j=0;j<mALLGameTypeList.get(i).getAll_labels().size();j++){
					GameLabel mGameLabel = mALLGameTypeList.get(i).getAll_labels().get(j);
					int level = Integer.parseInt(mGameLabel.getLabel_id());
					if(mGameLabel.getLockstatus().equals("unlock")){
						mapTypeLevel.putLevel(mALLGameTypeList.get(i).getGametype(),level);
					}
				
				}
			}
			CrossAheadUtility.getInstance(mContext).setLevelDetails(mapTypeLevel);
		}
		// Lock pass: a label is unlocked when its id is at most the type's level. Example:
		// getLevel returns 3, so ids 1, 2 and 3 become "unlock" and id 4 becomes "lock".
		for(int i=0;i<mALLGameTypeList.size();i++){
			for(int j=0;j<mALLGameTypeList.get(i).getAll_labels().size();j++){
				int level = mapTypeLevel.getLevel(mALLGameTypeList.get(i).getGametype());
				int mSelectedLabelLevel = Integer.parseInt(mALLGameTypeList.get(i).getAll_labels().get(j).getLabel_id());
				if(mSelectedLabelLevel<=level){
					mALLGameTypeList.get(i).getAll_labels().get(j).setLockstatus("unlock");
				}else{
					mALLGameTypeList.get(i).getAll_labels().get(j).setLockstatus("lock");
				}
			}
		}
		mALLGameTypeListLoaded=mALLGameTypeList;
		initialize_recycle_View(mALLGameTypeListLoaded);
	}
	/**
	 * A null or empty list shows a toast and leaves the RecyclerView without an adapter.
	 */
	private void show_categories(List<GameLabelsType> mALLGameTypeList) {
		if (mALLGameTypeList != null) {
			if (mALLGameTypeList != null && mALLGameTypeList.size() > 0) {
				
					setLabelData(mALLGameTypeList);
			
			} else {
				Toast.makeText(mContext, "No Data Retrieved", Toast.LENGTH_SHORT)
						.show();

			}
		} else {
			Toast.makeText(mContext, "No Data Retrieved: null",
					Toast.LENGTH_SHORT).show();
		}
	}
	/**
	 * Called by the adapter on a label tap. Category, level and fragment manager are recorded in
	 * SingletonCurrentGameLevel before any check. The level is requested only when the stored
	 * level for the type is at least the chosen id and a connection is reported; with no
	 * connection nothing happens and no message appears. Example: stored 2 and chosen 3 shows
	 * "Level Is Locked".
	 */
	public void loadLabelData(GameLevelRequest mGameLevelRequest) {
		
		SingletonCurrentGameLevel.getInstance().setmFramgment(
				getSupportFragmentManager());
		SingletonCurrentGameLevel.getInstance().setCurrentLevelCategory(mGameLevelRequest.getGametype());
		SingletonCurrentGameLevel.getInstance().setCurrent_game_level(mGameLevelRequest.getCurrent_game_level());

		int level = CrossAheadUtility.getInstance(mContext).getLeveldata().getLevel(mGameLevelRequest.getGametype());
		int mSelectedLabelLevel = Integer.parseInt(mGameLevelRequest.getCurrent_game_level());
		if(level>=mSelectedLabelLevel){
		if (CrossAheadUtility.getInstance(mContext)
				.isConnectingToInternet()) {
			loadGameLevel mloadGameLevel = new loadGameLevel(mGameLevelRequest);
			mloadGameLevel.execute();
		}
		}else{
			Toast.makeText(mContext, "Level Is Locked", Toast.LENGTH_SHORT)
			.show();
		}
	}

	/**
	 * Only RESULT_OK triggers work: the same id-versus-level rule as setLabelData is reapplied
	 * from stored progress, then the adapter is notified. Any other result leaves the list as it
	 * was.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		 if(resultCode == Activity.RESULT_OK){   
			 LevelCleared mapTypeLevel = CrossAheadUtility.getInstance(mContext).getLeveldata();
			 
				for(int i=0;i<mALLGameTypeListLoaded.size();i++){
					for(int j=0;j<mALLGameTypeListLoaded.get(i).getAll_labels().size();j++){
						int level = mapTypeLevel.getLevel(mALLGameTypeListLoaded.get(i).getGametype());
						int mSelectedLabelLevel = Integer.parseInt(mALLGameTypeListLoaded.get(i).getAll_labels().get(j).getLabel_id());
						if(mSelectedLabelLevel<=level){
							mALLGameTypeListLoaded.get(i).getAll_labels().get(j).setLockstatus("unlock");
						}else{
							mALLGameTypeListLoaded.get(i).getAll_labels().get(j).setLockstatus("lock");
						}
						
					}
				}
				mGameListRecycleAdapter.notifyDataSetChanged();
			 
		 }
		
	}
	/**
	 * Sets up a vertical RecyclerView and starts the label search; the adapter is attached later,
	 * when the search result arrives.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gamelabels);
		Story mStory = Singleton.getInstance().getmStory();
		if(mStory!=null){
			// The index id is held as a string and parsed to int here.
			gameIndex = Integer.parseInt(mStory.getGame_index_id());
		}
		gamelabelrecycleview=(RecyclerView)findViewById(R.id.RecyclerView);
		linearlayoutmanager = new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
		gamelabelrecycleview.setLayoutManager(linearlayoutmanager);
		showList();
	}

	@Override
	public boolean onTouch(View arg0, MotionEvent arg1) {
		return false;
	}
	/**
	 * Runs SearchTask only when a connection is reported; otherwise the screen stays empty with no
	 * message.
	 */
	public void showList(){
		if (CrossAheadUtility.getInstance(mContext)
				.isConnectingToInternet()) {

			StorySearchRequest mStorySearchRequest = new StorySearchRequest();
			mStorySearchRequest.setAccessKey("ynot");
			mStorySearchRequest.setGame_index_id(gameIndex);
			SearchTask searchTask = new SearchTask(mStorySearchRequest);
			searchTask.execute();
		}
	}
	/**
	 * Fetches the label types in doInBackground and hands them to show_categories on the main
	 * thread, with a progress dialog shown in between.
	 */
	class SearchTask extends AsyncTask<Void, Void, Void> {
		StorySearchRequest mStorySearchRequest;
		List<GameLabelsType> mALLGameTypeList;
		private final ProgressDialog dialog = new ProgressDialog(mContext);

		public SearchTask(StorySearchRequest mStorySearchRequest) {
			this.mStorySearchRequest = mStorySearchRequest;
		}

		protected void onPreExecute() {
			dialog.setMessage(" Loading ...");
			dialog.show();
		}

		protected Void doInBackground(Void... arg0) {
			NetworkInterfaceImpl mNetworkInterface = new NetworkInterfaceImpl();
			mALLGameTypeList = mNetworkInterface
					.getAllLabelsType(mStorySearchRequest);
			return null;

		}

		protected void onPostExecute(Void unused) {
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
			show_categories(mALLGameTypeList);

		}
	}
	/**
	 * Follows the SearchTask pattern for one level request; the response, which may be null, goes
	 * to loadalllabels.
	 */
	class loadGameLevel extends AsyncTask<Void, Void, Void> {
		GameLevelRequest mGameLevelRequest;
		GameLevelResponse mGameLevelResponse;
		private final ProgressDialog dialog = new ProgressDialog(mContext);

		public loadGameLevel(GameLevelRequest mGameLevelRequest) {
			this.mGameLevelRequest = mGameLevelRequest;
		}

		protected void onPreExecute() {
			dialog.setMessage(" Loading ...");
			dialog.show();
		}

		protected Void doInBackground(Void... arg0) {
			NetworkInterfaceImpl mNetworkInterface = new NetworkInterfaceImpl();
			mGameLevelResponse = mNetworkInterface
					.loadGameLevel(mGameLevelRequest);
			return null;

		}

		protected void onPostExecute(Void unused) {
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
			loadalllabels(mGameLevelResponse);

		}
	}
}
