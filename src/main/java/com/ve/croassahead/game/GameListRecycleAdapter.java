/*
 * Binds each game category to a row that shows its heading and a grid of its labels, and routes
 * label taps back to GameLabelsList. onBindViewHolder builds a Labelsadapters for the category's
 * labels. On a grid click it builds a GameLevelRequest from the tapped label's id and the
 * category's game type and passes it to loadLabelData, so the adapter's context has to be a
 * GameLabelsList. getItemViewType sorts rows into types, but onCreateViewHolder inflates the same
 * game_row layout and holder for each type. The class also has helpers for URL spans, image
 * loading, sharing and a question-detail dialog.
 */
package com.ve.croassahead.game;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.Log;
import android.util.Patterns;
import android.util.SparseBooleanArray;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.exam.exampractice.R;
import com.exam.exampractice.Utils.SingletonClass;
import com.exam.exampractice.quora.fragments.QuestionDetailDialog;
import com.exam.exampractice.quora.viewholder.TrendingQuestionViewHolder;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.ve.croassahead.game.newcategory.Labelsadapters;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.MiveZa.GameLevelRequest;
import org.MiveZa.QuoraHomeRequest;
import org.DalsaRen.QuoraHomeResponse;
import org.garsara.GameLabelsType;
import org.quareza.NetworkInterface;
import org.quareza.NetworkInterfaceImpl;

public class GameListRecycleAdapter extends
		RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * Screen size in pixels, filled only by calculate_size.
	 */
	int height;
	int width;
	RelativeLayout rlv;
	private Context context;
	private List<GameLabelsType> mAllList;
   String profileType;
	SparseBooleanArray sparse = new SparseBooleanArray();
	public static boolean willinganimation = true;
	int lastPosition = -1;

	public GameListRecycleAdapter(Context mContext,
			List<GameLabelsType> mAllList) {
		this.mAllList = mAllList;
		this.context = mContext;
	}

	/**
	 * Reads the default display size through WindowManager into width and height.
	 */
	private void calculate_size() {
		WindowManager windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		width = size.x;
		height = size.y;

	}

	/**
	 * Returns the text after watch?v=, /videos/ or embed/ up to the first #, & or ?, or null when
	 * none of those markers occurs. Example: an input ending in watch?v=abc&t=5 gives abc.
	 */
	private String get_Video_id_From_URL(String videoUrl) {
		Pattern pattern = Pattern
				.compile("(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*");
		Matcher matcher = pattern.matcher(videoUrl);
		String videoId = null;
		if (matcher.find()) {
			videoId = matcher.group();
		}
		return videoId;

	}

	/**
	 * Wraps each web address that Patterns.WEB_URL finds in a ClickableURLSpan, then sets
	 * LinkMovementMethod so those spans receive taps.
	 */
	private void initialize_hash_tag(TextView cstm_txtvw_story_hashtags,
			String strhashtags) {
		SpannableStringBuilder ssb = new SpannableStringBuilder(strhashtags);

		Pattern p = Pattern.compile("http.*?\\s");
		Matcher m = Patterns.WEB_URL.matcher(ssb);
		Matcher webMatcher = Patterns.WEB_URL.matcher(ssb);
		while (webMatcher.find()) {
			int matchStart = webMatcher.start();
			int matchEnd = webMatcher.end();

			// now you have the offsets of a URL match
			String url = strhashtags.subSequence(matchStart, matchEnd).toString();
			Log.d("TAG", "MAtcher Found : " + url + " matcher start : "
					+ matchStart + " , end " + matchEnd);
			try {
				ssb.setSpan(new ClickableURLSpan(url), matchStart, matchEnd, 0);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		cstm_txtvw_story_hashtags.setText(ssb);
		cstm_txtvw_story_hashtags.setMovementMethod(LinkMovementMethod
				.getInstance());

	};

	/**
	 * onClick is overridden without calling super, so a tap only reads the URL and the default
	 * URLSpan action does not run.
	 */
	public class ClickableURLSpan extends URLSpan {

		public ClickableURLSpan(String url) {

			super(url);
		}

		@Override
		public void onClick(View widget) {

			String url = this.getURL();

		}
	}

	/**
	 * Loads the image at Url into iv with Picasso; a null or empty Url leaves the view unchanged,
	 * and both callbacks are empty.
	 */
	private void load_bitmap(final ImageView iv, String Url) {

		Log.d("TAG", "story url" + Url);
		if (Url != null) {
			if (!Url.equals("")) {
				try {
					Picasso.with(this.context).load(Url)
							.into(iv, new Callback() {

								@Override
								public void onSuccess() {
								}

								@Override
								public void onError() {
								}
							});
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}
	}

	/**
	 * Inflates the card menu only when the holder has a toolbar; item clicks return false, so they
	 * are not consumed.
	 */
	private void setMenuOnCards(TrendingQuestionViewHolder holder) {
		if (holder.card_toolbar != null) {
			Toolbar toolbar = holder.card_toolbar;

			toolbar.inflateMenu(R.menu.card_menu_useranswers);
			toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {

				@Override
				public boolean onMenuItemClick(MenuItem item) {
					item.getItemId();

					return false;
				}
			});

		}
	}

	private void show_user_profile() {

	}

	/**
	 * A response that has a result and a non-empty topics list is stored in SingletonClass, and
	 * then the question dialog opens. Otherwise a toast names which of the three checks failed.
	 */
	private void show_categories(QuoraHomeResponse mQuoraHomeResponse) {
		if (mQuoraHomeResponse != null) {
			if (mQuoraHomeResponse.getResult() != null) {
				if (mQuoraHomeResponse.getTopicslist() != null && mQuoraHomeResponse.getTopicslist().size() > 0) {
                    SingletonClass.getInstance().setmQuoraHomeResponse(mQuoraHomeResponse);
                    showQuestionDetailDialog("test");
				} else {
					Toast.makeText(context, "No Records Founds",
							Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(context, "No Result", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(context, "Null From N/w", Toast.LENGTH_SHORT).show();
		}
	}
	/**
	 * context must be an Activity for the casts. Adding the transaction to the back stack lets
	 * Back pop the dialog and bring back anything the same transaction removed.
	 */
	public void showQuestionDetailDialog(String qstnId) {
		// DialogFragment.show() will take care of adding the fragment
		// in a transaction.  We also want to remove any currently showing
		// dialog, so make our own transaction and take care of that here.
		FragmentTransaction ft = ((Activity) (context)).getFragmentManager().beginTransaction();
		Fragment prev = ((Activity) (context)).getFragmentManager().findFragmentByTag("dialog");
		if (prev != null) {
			ft.remove(prev);
		}
		ft.addToBackStack(null);

		QuestionDetailDialog mDetailDialog = new QuestionDetailDialog();
		mDetailDialog.show(ft, "dialog");
	}



	@Override
	public int getItemCount() {

		return mAllList.size();

	}

	/**
	 * View types: the three vocabulary_game names and "game" give 1, QUESTION gives 2, ANSWER
	 * gives 3, and any other string gives 4. A null entry gives -1, while a null game type string
	 * throws on equals.
	 */
	@Override
	public int getItemViewType(int position) {
		if (mAllList.get(position) == null) {
			return -1;

		}
		String type = mAllList.get(position).getGametype();
		int viewtype = 4;
		if (type.equals("vocabulary_game")) {
			viewtype = 1;
		} else if (type.equals("vocabulary_game2")) {
			viewtype = 1;
		} else if (type.equals("vocabulary_game3")) {
			viewtype = 1;
		} else if (type.equals("game")) {
			viewtype = 1;
		} else if (type.equals("QUESTION")) {
			viewtype = 2;
		} else if (type.equals("ANSWER")) {
			viewtype = 3;
		}

		return viewtype;
	}

	// Populate the items in the Adapter(onBindViewHolder)
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {

		// The cast holds because onCreateViewHolder builds a GameListRecycleViewHolderNew for
		// every view type. A new Labelsadapters and click listener are made on each bind, so a
		// recycled row always reflects its current position.
		final GameListRecycleViewHolderNew mGameListRecycleViewHolderNew = (GameListRecycleViewHolderNew) vh;
		final GameLabelsType mGameLabelsType = mAllList.get(position);
		mGameListRecycleViewHolderNew.featured_categories.setText(mGameLabelsType.getGameheading());
		Labelsadapters mLabelsadapters = new Labelsadapters(context,
				mGameLabelsType.getAll_labels());
		mGameListRecycleViewHolderNew.gridViewCategory.setExpanded(true);
		mGameListRecycleViewHolderNew.gridViewCategory.setAdapter(mLabelsadapters);
		mGameListRecycleViewHolderNew.gridViewCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				// This position is the grid cell and shadows the row position; it indexes the same
				// label list that was given to Labelsadapters.
				GameLevelRequest mGameLevelRequest = new GameLevelRequest();
				mGameLevelRequest.setCurrent_game_level(mGameLabelsType
						.getAll_labels().get(position).getLabel_id());
				mGameLevelRequest.setGametype(mGameLabelsType.getGametype());
				((GameLabelsList) context).loadLabelData(mGameLevelRequest);

			}
		});
	}

	/**
	 * Shares text through a chooser limited to the package named in the code. getPackageInfo
	 * throws NameNotFoundException when that package is absent, which skips the share and shows a
	 * toast.
	 */
	public void onClickWhatsApp(String text) {

		PackageManager pm = context.getPackageManager();
		try {

			Intent waIntent = new Intent(Intent.ACTION_SEND);
			waIntent.setType("text/plain");
			pm.getPackageInfo("com.whatsapp",
					PackageManager.GET_META_DATA);
			// Check if package exists or not. If not then code in catch block
			// will be called
			waIntent.setPackage("com.whatsapp");

			waIntent.putExtra(Intent.EXTRA_TEXT, text);
			context.startActivity(Intent.createChooser(waIntent, "Share with"));

		} catch (PackageManager.NameNotFoundException e) {
			Toast.makeText(context, "WhatsApp not Installed", Toast.LENGTH_SHORT)
					.show();
			e.printStackTrace();
		}
	}

	// Creating ViewHolder
	// The inflated xml file is passed as view to the view holder
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {
		// Every branch inflates game_row into a GameListRecycleViewHolderNew, so the view type
		// does not change the row layout.
		RecyclerView.ViewHolder vh = null;
		switch (viewType) {

		case 1:

			View v0 = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.game_row, parent, false);

			vh = new GameListRecycleViewHolderNew(context, v0);

			break;

		case 2:

			v0 = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.game_row, parent, false);
			vh = new GameListRecycleViewHolderNew(context, v0);

			break;

		case 3:

			v0 = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.game_row, parent, false);
			vh = new GameListRecycleViewHolderNew(context, v0);

			break;
		default:

			v0 = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.game_row, parent, false);
			vh = new GameListRecycleViewHolderNew(context, v0);

			break;
		}

		return vh;

	}

	/**
	 * Fetches question and answer data for mQuestionID off the main thread and passes the
	 * response, which may be null, to show_categories, with a progress dialog shown while it runs.
	 */
	class LoadQuestionDetail extends AsyncTask<Void, Void, Void> {
		private final ProgressDialog dialog = new ProgressDialog(context);
		String mQuestionID;

		QuoraHomeResponse mQuoraHomeResponse;

		public LoadQuestionDetail(String mQuestionID) {
			this.mQuestionID = mQuestionID;
		}

		protected void onPreExecute() {

			dialog.setMessage(" Loading ...");
			dialog.show();
		}

		protected Void doInBackground(Void... arg0) {
			NetworkInterface mNetworkInterface = new NetworkInterfaceImpl();
			final QuoraHomeRequest mQuoraHomeRequest = new QuoraHomeRequest();
			mQuoraHomeRequest.setQuestionId(mQuestionID);
			mQuoraHomeResponse = mNetworkInterface
					.get_Quora_Question_Answer(mQuoraHomeRequest);

			return null;

		}

		protected void onPostExecute(Void unused) {
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
			show_categories(mQuoraHomeResponse);

		}
	}

}
