/*
 * Shows a list of questions as cards that all share one view type, each card giving the title,
 * vote and answer counts, and the poster's first name and picture. Tapping a card that has a
 * question checks connectivity and then starts LoadQuestionDetail, which fetches that question on
 * a background thread and passes the response to show_categories. A usable response is stored in
 * SingletonClass and then shown in a QuestionDetailDialog added through a fragment transaction.
 * Otherwise a toast says which check failed.
 */
package com.exam.exampractice.quora.adapter;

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
import android.text.style.URLSpan;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.exam.exampractice.R;
import com.exam.exampractice.Utils.CrossAheadUtility;
import com.exam.exampractice.Utils.SingletonClass;
import com.exam.exampractice.quora.fragments.QuestionDetailDialog;
import com.exam.exampractice.quora.viewholder.TrendingQuestionViewHolder;
import com.exam.exampractice.quora.viewholder.ViewAllQuestionViewHolder;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.MiveZa.QuoraHomeRequest;
import org.DalsaRen.QuoraHomeResponse;
import org.quareza.NetworkInterface;
import org.quareza.NetworkInterfaceImpl;
import org.calvitia.QuoraTopics;

/**
 * Keeps the caller's list and context by reference. The context must be an Activity for the detail
 * dialog to open.
 */
public class ViewAllNewCategoriesRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<QuoraTopics> itemList;
    private Context context;
    /**
     * Screen width and height in pixels, set once by calculate_size.
     */
    int width, height;
    /**
     * Static, so one value is shared by all instances of this adapter.
     */
    public static boolean willinganimation = true;

    RelativeLayout rlv;
    SparseBooleanArray sparse = new SparseBooleanArray();

    int lastPosition = -1;




    /**
     * calculate_size runs after context is set because it gets the window service from it.
     */
    public ViewAllNewCategoriesRecycleAdapter(Context context, List<QuoraTopics> itemList) {
        this.itemList = itemList;
        this.context = context;
        calculate_size();
    }

    /**
     * Asks the default display for its size and stores it in width and height.
     */
    private void calculate_size() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        width = size.x;
        height = size.y;
    }

    /**
     * Appends to the caller's list without notifying, so the caller must notify the adapter before
     * the new rows appear.
     */
    public void add_Item_At_Last(List<QuoraTopics> itemList) {
        this.itemList.addAll(itemList);
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    /**
     * Every position reports type 1, so onCreateViewHolder always takes its first case and
     * onBindViewHolder its only one.
     */
    @Override
    public int getItemViewType(int position) {
        return  1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {

        switch (holder.getItemViewType()) {

          case 1: {
                // The cast holds because type 1 holders are always built as
                // ViewAllQuestionViewHolder.
                final ViewAllQuestionViewHolder viewAllQuestionViewHolder = (ViewAllQuestionViewHolder) holder;
                final QuoraTopics mQuoraTopic = itemList.get(i);


                // A null item or question clears the recycled holder's row, including its click
                // listener.
                if (null!=mQuoraTopic && null != mQuoraTopic.getQuoraQuestion()) {
                    viewAllQuestionViewHolder.toplayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Connectivity is checked at the moment of the tap, not when the row
                            // is bound.
                            if (CrossAheadUtility.getInstance(context).isConnectingToInternet()) {
                                new LoadQuestionDetail(mQuoraTopic.getQuoraQuestion().getQuestionId()).execute();
                            } else {
                                Toast.makeText(context, " Please Check Your Internet Connection",
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    viewAllQuestionViewHolder.questiontitle.setText(mQuoraTopic
                            .getQuoraQuestion()
                            .getQuestionTitle());
                    // Each count gets a label in front, so 12 votes shows as "Votes 12".
                    viewAllQuestionViewHolder.totalvoted.setText("Votes " + mQuoraTopic.getQuoraQuestion().getTotalVotes());
                    viewAllQuestionViewHolder.totalanswered.setText("Answered " + mQuoraTopic.getQuoraQuestion().getTotalanswers());

                    // The name and picture are set only when the poster is known. Otherwise they
                    // are cleared.
                    if (null != mQuoraTopic.getQuoraQuestion().getPostedByUser()) {

                        // Only the poster's first name is shown.
                        viewAllQuestionViewHolder.username.setText(mQuoraTopic.getQuoraQuestion().getPostedByUser().getFirst_name());
                        try {
                            Picasso.with(context).load(mQuoraTopic.getQuoraQuestion().getPostedByUser()
                                    .getProfile_pic())
                                    .resize(50, 50).centerCrop().into(viewAllQuestionViewHolder.profilepic);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        viewAllQuestionViewHolder.username.setText("");
                        // Cancelling first stops an earlier load for this recycled view from
                        // arriving after the image has been cleared.
                        Picasso.with(context).cancelRequest(viewAllQuestionViewHolder.profilepic);
                        viewAllQuestionViewHolder.profilepic.setImageDrawable(null);
                    }
                } else {
                    viewAllQuestionViewHolder.toplayout.setOnClickListener(null);
                    viewAllQuestionViewHolder.questiontitle.setText("");
                    viewAllQuestionViewHolder.totalvoted.setText("");
                    viewAllQuestionViewHolder.totalanswered.setText("");
                    viewAllQuestionViewHolder.username.setText("");
                    Picasso.with(context).cancelRequest(viewAllQuestionViewHolder.profilepic);
                    viewAllQuestionViewHolder.profilepic.setImageDrawable(null);
                }
                break;
            }
        }

    }

    /**
     * Returns the text after "watch?v=", "/videos/" or "embed/" up to the next '#', '&' or '?', or
     * null when none of these markers is present.
     */
    private String get_Video_id_From_URL(String url) {
        String videoId = null;
        String regex = "(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";
        Pattern compiledPattern = Pattern.compile(regex);
        Matcher matcher = compiledPattern.matcher(url);
        if (matcher.find()) {
            videoId = matcher.group();
        }
        return videoId;
    }


    /**
     * Loads the image asynchronously when the link is neither null nor empty. The empty callbacks
     * make success and failure look the same to the caller.
     */
    private void load_bitmap(ImageView imageView,
                             String imagelink) {
        Log.d("TAG", "story url" + imagelink);
        if (null != imagelink && !imagelink.equals("")) {
            try {
                Picasso.with(context)
                        .load(imagelink)
                        .into(imageView, new Callback() {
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
     * Both cases build the same holder on the same layout. Case 1 inflates with the parent and
     * attachToRoot false so the card gets the parent's layout params, while the default branch
     * inflates with no parent.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case 1:
                View viewAllQuestionViewHolder = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardallquestion, parent, false);
                viewHolder = new ViewAllQuestionViewHolder(context, viewAllQuestionViewHolder);
                break;
            default:
                View trendingQuestionViewHolder = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardallquestion, null);
                viewHolder = new ViewAllQuestionViewHolder(context, trendingQuestionViewHolder);
                break;

        }


        return viewHolder;
    }

    /**
     * Inflates card_menu into the card's toolbar when one exists. Returning false reports item
     * clicks as not handled.
     */
    private void setMenuOnCards(TrendingQuestionViewHolder trendingQuestionViewHolder) {
        Toolbar card_toolbar = trendingQuestionViewHolder.card_toolbar;
        if (null != card_toolbar) {
            card_toolbar.inflateMenu(R.menu.card_menu);
            card_toolbar.setOnMenuItemClickListener(
                    new Toolbar.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {
                            menuItem.getItemId();
                            return false;
                        }
                    }
            );
        }
    }

    private void show_user_profile() {

    }

    /**
     * Fetches one question off the UI thread. A progress dialog shows in onPreExecute, the network
     * call fills mQuoraHomeResponse in doInBackground, and onPostExecute dismisses the dialog and
     * passes the result on.
     */
    class LoadQuestionDetail extends AsyncTask<Void, Void, Void> {

        private final ProgressDialog dialog = new ProgressDialog(context);
        String mQuestionID;
        QuoraHomeResponse mQuoraHomeResponse;

        public LoadQuestionDetail(String questionID) {
            this.mQuestionID = questionID;
        }

        @Override
        protected void onPreExecute() {
            // set message of the dialog
            dialog.setMessage(" Loading ...");
            // show dialog
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            NetworkInterface mInterfaceImpl = new NetworkInterfaceImpl();
            QuoraHomeRequest mQuoraHomeRequest = new QuoraHomeRequest();
            mQuoraHomeRequest.setQuestionId(mQuestionID);
            // The response can be null, and show_categories handles that case with a toast.
            mQuoraHomeResponse = mInterfaceImpl.get_Quora_Question_Answer_dotnet(mQuoraHomeRequest);
            return null;
        }


        @Override
        protected void onPostExecute(Void param) {
            //dismiss the dialog once the response has arrived
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
            // Runs on the UI thread, so the fragment transaction and toasts in show_categories
            // happen there.
            show_categories(mQuoraHomeResponse);
        }

    }

    /**
     * Checks for a null response, then a null result, then a null or empty topic list, and shows a
     * different toast for each. A response that passes goes into SingletonClass before the dialog
     * opens, because the dialog is created with no arguments.
     */
    private void show_categories(QuoraHomeResponse mQuoraHomeResponse) {
        if (null != mQuoraHomeResponse) {
            if (null != mQuoraHomeResponse.getResult()) {
                if (mQuoraHomeResponse.getTopicslist() != null && mQuoraHomeResponse.getTopicslist().size() > 0) {
                    SingletonClass.getInstance().setmQuoraHomeResponse(mQuoraHomeResponse);
                    showQuestionDetailDialog("test");
                }else
                    Toast.makeText(context, "No Records Founds", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "No Result", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, "Null From N/w", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Shares adlink as plain text through a chooser limited to one package. If the package is
     * missing, getPackageInfo throws NameNotFoundException and a toast replaces the launch.
     */
    public void onClickWhatsApp(String adlink) {
        PackageManager pm = context.getPackageManager();
        try {
            Intent waIntent = new Intent(Intent.ACTION_SEND);
            waIntent.setType("text/plain");
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
            //Check if package exists or not. If not then code
            //in catch block will be called
            waIntent.setPackage("com.whatsapp");
            waIntent.putExtra(Intent.EXTRA_TEXT, adlink);
            context.startActivity(Intent.createChooser(waIntent, "Share with"));
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(context, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Replaces URLSpan's default click, which would open the address, with a toast that shows the
     * URL.
     */
    public class ClickableURLSpan extends URLSpan {
        public ClickableURLSpan(String url) {
            super(url);
        }

        @Override
        public void onClick(View view) {
            String text = this.getURL();
            Toast.makeText(context,"text : " + text,Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Needs context to be an Activity for the cast. A dialog already tagged "dialog" is removed,
     * the transaction is added to the back stack so Back reverses it, and show commits it with the
     * new dialog.
     */
    public void showQuestionDetailDialog(String path) {
        FragmentTransaction ft = ((Activity) context).getFragmentManager().beginTransaction();

        Fragment prev = ((Activity) context).getFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }

        ft.addToBackStack(null);

        QuestionDetailDialog answerDialog = new QuestionDetailDialog();
        answerDialog.show(ft, "dialog");
    }
}
