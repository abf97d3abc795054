/*
 * Shows a list of SalesItem objects in a RecyclerView with a single view type: rows are inflated
 * from the shopitem layout and filled with a name, an old and a new price, and an image that
 * Picasso loads. Further helpers all work through the Context given to the constructor. A
 * background task fetches question data by id and, back on the UI thread, stores a non-empty
 * response in SingletonClass before opening a QuestionDetailDialog. A share helper targets one
 * named package, and a text routine turns web addresses into clickable spans. The dialog path
 * casts the Context to Activity.
 */
package com.ve.croassahead.adapter;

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
import com.ve.croassahead.ViewHolders.RelatedItemViewHolder;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.MiveZa.QuoraHomeRequest;
import org.DalsaRen.QuoraHomeResponse;
import org.crossaheaddataobject.SalesItem;
import org.quareza.NetworkInterface;
import org.quareza.NetworkInterfaceImpl;
import org.calvitia.QuoraTopics;

public class RelatedItemRecycleAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {

    SparseBooleanArray sparse = new SparseBooleanArray();

    RelativeLayout rlv;
    /**
     * Screen width and height in pixels, written by calculate_size from the default display.
     */
    int width;
    int height;
    int lastPosition = -1;

    /**
     * Static, so one value is shared by every instance of this adapter.
     */
    public static boolean willinganimation = true;

    /**
     * The caller's list is kept as passed, not copied. getItemCount and binding read it directly,
     * so the caller must notify the adapter after changing it.
     */
    private List<SalesItem> itemList;// media list
    private Context context;

    public RelatedItemRecycleAdapter(Context mContext,
                                     List<SalesItem> arrayList) {
        super();
        itemList = arrayList;
        this.context = mContext;

    }

    /**
     * onPreExecute shows a progress dialog, and doInBackground fills mQuoraHomeResponse with a
     * blocking network call on a worker thread. onPostExecute then dismisses the dialog and passes
     * the response, which may be null, to show_categories.
     */
    class LoadQuestionDetail extends AsyncTask<Void, Void, Void> {
        QuoraHomeResponse mQuoraHomeResponse;
        String mQuestionID;

        public LoadQuestionDetail(String mQuestionID) {
            this.mQuestionID = mQuestionID;
        }

        /**
         * Built from the adapter's Context when the task object is constructed. The same dialog is
         * shown in onPreExecute and dismissed in onPostExecute.
         */
        private final ProgressDialog dialog = new ProgressDialog(context);

        @Override
        protected Void doInBackground(Void... arg0) {
            NetworkInterface mNetworkInterface = new NetworkInterfaceImpl();
            QuoraHomeRequest mQuoraHomeRequest = new QuoraHomeRequest();
            mQuoraHomeRequest.setQuestionId(mQuestionID);
            // Written on the worker thread and read in onPostExecute on the UI thread. It stays
            // null if the call returns null, and show_categories handles that case.
            mQuoraHomeResponse = mNetworkInterface
                    .get_Quora_Question_Answer(mQuoraHomeRequest);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // The isShowing check skips dismiss when the dialog is no longer on screen.
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();

            }

            show_categories(mQuoraHomeResponse);

        }

        @Override
        protected void onPreExecute() {
            this.dialog.setMessage(" Loading ...");
            this.dialog.show();
        }
    }

    public void add_Item_At_Last(List<QuoraTopics> movie) {

    }

    /**
     * Display.getSize writes the size into the Point, whose x and y become width and height.
     */
    private void calculate_size() {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        width = size.x;
        height = size.y;

    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Every position reports type 1, the only case that onCreateViewHolder and onBindViewHolder
     * handle explicitly.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    private String get_Video_id_From_URL(String url) {
        // Extracts the video id from watch, videos or embed style URLs
        String pattern = "(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";

        // The lookbehind keeps the marker out of the match, and the character class stops at #, &
        // or ?. For example, .../watch?v=abc123&t=5 yields abc123. If a marker is followed
        // directly by one of those characters, the result is an empty string, and with no marker
        // at all the method returns null.
        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(url);

        if (matcher.find()) {
            String mID = matcher.group();
            return mID;

        }

        return null;
    }

    /**
     * Wraps each address found by Patterns.WEB_URL in a ClickableURLSpan, then sets the styled
     * text on the TextView.
     */
    private void initialize_hash_tag(TextView mQuestionText,
                                     String mQuestionDiscription) {

        SpannableStringBuilder builder = new SpannableStringBuilder(
                mQuestionDiscription);

        Pattern blockG = Pattern.compile("http.*?\\s");

        Pattern blockG1 = Patterns.WEB_URL;
        Matcher blockGMatcher1 = blockG1.matcher(builder);

        Matcher blockGMatcher = Patterns.WEB_URL.matcher(builder);

        while (blockGMatcher.find()) {
            int start = blockGMatcher.start();
            int end = blockGMatcher.end();
            // The builder holds the same characters as mQuestionDiscription, so the matcher's
            // offsets cut out exactly the matched address.
            String question_url = mQuestionDiscription.subSequence(start, end)
                    .toString();

            Log.d("TAG", "MAtcher Found : " + question_url + " matcher start : "
                    + start + " , end " + end);

            try {

                // Each match gets its own span over start to end. If setting one span fails, the
                // error is logged and the loop goes on to the next match.
                builder.setSpan(new ClickableURLSpan(question_url), start, end,
                        0);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        mQuestionText.setText(builder);
        // Without LinkMovementMethod the TextView would not pass taps on to the spans.
        mQuestionText.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Null or empty URLs are skipped, leaving whatever image the view already shows. Any other URL
     * is handed to Picasso, which loads it asynchronously into the ImageView, and both callbacks
     * do nothing.
     */
    private void load_bitmap(final ImageView mStoryImage, String mToBeLoaded) {

        Log.d("TAG", "story url" + mToBeLoaded);
        if ((mToBeLoaded != null) && (!mToBeLoaded.equals(""))) {
            try {

                Picasso.with(context).load(mToBeLoaded).into(mStoryImage, new Callback() {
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

    /**
     * Only view type 1 is bound, and a null item leaves the row untouched. An exception while
     * filling the row is logged and ends that row's binding, so the image is not requested if an
     * earlier setText throws.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (holder.getItemViewType()) {

            case 1:
                RelatedItemViewHolder mItemViewHolder = (RelatedItemViewHolder) holder;
                SalesItem item = itemList.get(position);
                if (item != null) {
                    try {
                        mItemViewHolder.itemname.setText(item.getItemName());
                        mItemViewHolder.oldrate.setText(item.getPreviousPrice());
                        mItemViewHolder.newrate.setText(item.getNewPrice());

                        load_bitmap(mItemViewHolder.itempic, item.getItemImage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

        }
    }

    /**
     * Sends plain text through a chooser restricted to one package.
     */
    public void onClickWhatsApp(String message) {
        PackageManager pm = context.getPackageManager();
        try {

            Intent waIntent = new Intent(Intent.ACTION_SEND);
            waIntent.setType("text/plain");
            // This lookup throws NameNotFoundException when the package is absent. In that case
            // setPackage and startActivity are skipped and the toast in the catch block is shown
            // instead.
            pm.getPackageInfo("com.whatsapp",
                    PackageManager.GET_META_DATA);
            // Check if package exists or not. If not then code
            // in catch block will be called
            waIntent.setPackage("com.whatsapp");

            String text = message;
            waIntent.putExtra(Intent.EXTRA_TEXT, text);

            context.startActivity(Intent.createChooser(waIntent, "Share with"));

        } catch (PackageManager.NameNotFoundException e) {

            Toast.makeText(context, "WhatsApp not Installed",
                    Toast.LENGTH_SHORT).show();

            e.printStackTrace();
        }

    }

    /**
     * Both branches build a RelatedItemViewHolder from shopitem. Case 1 inflates against the
     * parent with attachToRoot false, so layout params come from the RecyclerView; the default
     * branch inflates with no parent. If inflation in case 1 throws, the exception is logged and
     * null is returned.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        switch (viewType) {

            case 1:
                try {
                    View layoutView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.shopitem, parent, false);
                    viewHolder = new RelatedItemViewHolder(context, layoutView);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            default:

                View layoutView1 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.shopitem, null);
                viewHolder = new RelatedItemViewHolder(context, layoutView1);

                break;
        }
        return viewHolder;
    }

    /**
     * Overrides URLSpan.onClick, so the body below runs in place of the base class's handling of a
     * tap.
     */
    public class ClickableURLSpan extends URLSpan {

        public ClickableURLSpan(String url) {
            super(url);
        }

        @Override
        public void onClick(View arg0) {
            String url = this.getURL();
        }
    }

    /**
     * Inflates card_menu into the card's Toolbar only when the holder has one. The listener
     * returns false for every item, reporting each click as not handled.
     */
    private void setMenuOnCards(TrendingQuestionViewHolder mTrendingQuestionViewHolder) {
        final Toolbar card_toolbar = mTrendingQuestionViewHolder.card_toolbar;

        if (card_toolbar != null) {

            card_toolbar.inflateMenu(R.menu.card_menu);
            card_toolbar
                    .setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            item.getItemId();

                            return false;
                        }
                    });
        }

    }
    /**
     * Checks in order for a null response, a null result, and a null or empty topic list, showing
     * a different toast for each. A response with at least one topic is stored in SingletonClass
     * before the dialog opens, because showQuestionDetailDialog passes the dialog no data and
     * ignores its argument.
     */
    private void show_categories(QuoraHomeResponse result) {
        if (result != null) {
            if (result.getResult() != null) {

                if (result.getTopicslist() != null && result.getTopicslist().size() > 0) {
                    SingletonClass.getInstance().setmQuoraHomeResponse(result);
                    showQuestionDetailDialog("test");

                } else {
                    Toast.makeText(context, "No Records Founds", Toast.LENGTH_SHORT).show();
                }

            } else {

                Toast.makeText(context, "No Result", Toast.LENGTH_SHORT).show();

            }
        } else {
            Toast.makeText(context, "Null From N/w", Toast.LENGTH_SHORT).show();

        }

    }

    private void show_user_profile() {
    }
    /**
     * Casts the Context to Activity, so the adapter must be constructed with one.
     */
    public void showQuestionDetailDialog(String mQuestionID) {
        FragmentTransaction ft = ((Activity) context).getFragmentManager().beginTransaction();
        // A fragment already tagged "dialog" is removed in the same transaction that shows the new
        // one under that tag. addToBackStack lets Back reverse the transaction.
        Fragment prev = ((Activity) context).getFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        QuestionDetailDialog mQuestionDetailDialog = new QuestionDetailDialog();

        mQuestionDetailDialog.show(ft, "dialog");

    }


}
