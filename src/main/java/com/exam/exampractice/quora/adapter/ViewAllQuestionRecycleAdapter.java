/*
 * Adapts a list of question topics into RecyclerView cards, where a null entry becomes a loading
 * row. Each card shows the question text with tappable links, its vote, answer and view counts,
 * its category and the poster's name and picture. Tapping the card, its top area or the title
 * starts a LoadQuestionDetail task, which fetches the question's data off the main thread while a
 * progress dialog is shown. show_categories then stores a non-empty response in the SingletonClass
 * instance and starts QuestionDetailActivity, or shows a toast explaining why it did not.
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
import com.exam.exampractice.Utils.CrossAheadUtility;
import com.exam.exampractice.Utils.SingletonClass;
import com.exam.exampractice.quora.LoadingViewHolder;
import com.exam.exampractice.quora.QuoraViewOtherUserDetail;
import com.exam.exampractice.quora.fragments.QuestionDetailDialog;
import com.exam.exampractice.quora.newhomescreen.QuestionDetailActivity;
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

public class ViewAllQuestionRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor keeps the caller's list itself rather than a copy, so add_Item_At_Last and
     * the caller change the same list.
     */
    private List<QuoraTopics> itemList;
    /**
     * Several methods cast this to Activity or start activities from it, so it is expected to be
     * an Activity.
     */
    private Context context;
    RelativeLayout rlv;
    /**
     * Screen size in pixels, filled once by calculate_size when the adapter is built.
     */
    int width, height;
    SparseBooleanArray sparse = new SparseBooleanArray();
    int lastPosition = -1;
    public static boolean willinganimation = true;

    public ViewAllQuestionRecycleAdapter(Context context, List<QuoraTopics> itemList) {
        this.itemList = itemList;
        this.context = context;
        calculate_size();

    }

    /**
     * Reads the default display's size through the WindowManager system service, so the values
     * reflect the screen at construction time and are not updated on rotation.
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
     * No notify method is called here, so the appended rows show only after the caller notifies
     * the adapter.
     */
    public void add_Item_At_Last(List<QuoraTopics> mContainerRes) {
        itemList.addAll(mContainerRes);
    }

    @Override
    public int getItemCount() {
        return itemList.size();

    }

    @Override
    public int getItemViewType(int position) {
        // null entries act as the loading footer
        return itemList.get(position) == null ? -1 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // getItemViewType only returns 1 or -1, so the default branch is reached only for other
        // view types.
        RecyclerView.ViewHolder viewHolder;
        View lay = null;
        switch (viewType) {
            case 1:
                lay = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cardallquestion, viewGroup, false);
                viewHolder = new ViewAllQuestionViewHolder(context, lay);
                break;
            case -1:
                lay = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_loading_item, viewGroup, false);
                viewHolder = new LoadingViewHolder(context, lay);
                break;
            default:
                lay = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cardallquestion, null);
                viewHolder = new ViewAllQuestionViewHolder(context, lay);
                break;
        }
        return viewHolder;
    }

    private String get_Video_id_From_URL(String videoUrl) {
        String pattern = "(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";
        String compiledPattern = pattern;
        Pattern p = Pattern.compile(compiledPattern);
        Matcher matcher = p.matcher(videoUrl);
        if (matcher.find()) {
            return matcher.group();
        }
        return null;
    }

    /**
     * Loads the image asynchronously through Picasso; a null or empty URL leaves the ImageView
     * unchanged, and load errors are ignored by the empty callback.
     */
    private void load_bitmap(ImageView imageView, String storyUrl) {
        Log.d("TAG", "story url" + storyUrl);
        try {
            if (storyUrl != null && !storyUrl.equals("")) {
                Picasso.with(context).load(storyUrl).
                        into(imageView, new Callback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onError() {
                            }
                        });


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, which skips the
     * launch and shows the "not installed" toast. Otherwise the text is sent through a chooser
     * limited to that package.
     */
    public void onClickWhatsApp(String url) {

        PackageManager pm = context.getPackageManager();
        try {
            Intent waIntent = new Intent(Intent.ACTION_SEND);
            waIntent.setType("text/plain");
            String text = url;
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
            //Check if package exists or not. If not then code
            //in catch block will be called
            waIntent.setPackage("com.whatsapp");
            waIntent.putExtra(Intent.EXTRA_TEXT, text);
            context.startActivity(Intent.createChooser(waIntent, "Share with"));
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(context, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    private void initialize_hash_tag(TextView textView, String text) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        String s2 = "http.*?\\s";
        Pattern p2 = Pattern.compile(s2);
        // This matcher is replaced on the next line, so the spans come only from WEB_URL matches.
        Matcher hash = p2.matcher(ssb);
        hash = Patterns.WEB_URL.matcher(ssb);
        while (hash.find()) {
            int start = hash.start();
            int end = hash.end();


            CharSequence sequence = text.subSequence(start, end);
            String textt = sequence.toString();
            Log.d("TAG", "MAtcher Found : " + textt + " matcher start : " + start + " , end " + end);
            try {
                ssb.setSpan(new ClickableURLSpan(textt),
                        start,
                        end, 0);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        textView.setText(ssb);
        // Without LinkMovementMethod, the spans would be drawn but taps would not reach their
        // onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());


    }

    /**
     * Removes any fragment already tagged "dialog" in the same transaction so two dialogs do not
     * stack, and adds the transaction to the back stack so Back closes the new one. The context
     * has to be an Activity for the casts.
     */
    public void showQuestionDetailDialog(String questionId) {
        FragmentTransaction ft = ((Activity) context).getFragmentManager().beginTransaction();
        Fragment prev = ((Activity) context).getFragmentManager().findFragmentByTag("dialog");

        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        QuestionDetailDialog newFragment = new QuestionDetailDialog();
        newFragment.show(ft, "dialog");
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The holder's own view type picks the branch, so a loading row is never cast to the card
        // holder.
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case 1:
                final ViewAllQuestionViewHolder
                        itemHolder = (ViewAllQuestionViewHolder) holder;
                final QuoraTopics mQuoraTopic = itemList.get(position);
                if (mQuoraTopic != null) {
                    if (mQuoraTopic.getQuoraQuestion() != null) {
                        // Listeners are set again on every bind, so a recycled card always opens
                        // the question it now shows, held in the final mQuoraTopic.
                        itemHolder.toplayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (CrossAheadUtility.getInstance(context).isConnectingToInternet()) {
                                    new LoadQuestionDetail(mQuoraTopic.getQuoraQuestion().getQuestionId()).execute();
                                } else {
                                    Toast.makeText(context, " Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                        itemHolder.card_view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {


                                if (CrossAheadUtility.getInstance(context).isConnectingToInternet()) {
                                    new LoadQuestionDetail(mQuoraTopic.getQuoraQuestion().getQuestionId()).execute();
                                } else {
                                    Toast.makeText(context, " Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                                }

                            }
                        });
                        // Sets the title text with its link spans; this has to run on each bind
                        // because recycled views keep the previous item's spans.
                        initialize_hash_tag(itemHolder.questiontitle, mQuoraTopic.getQuoraQuestion().getQuestionDescription());

                        itemHolder.questiontitle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Like the card listeners, this starts a new task on each tap,
                                // because an AsyncTask instance can be executed only once.
                                new LoadQuestionDetail(mQuoraTopic.getQuoraQuestion().getQuestionId()).execute();
                            }
                        });
                        // Concatenating with an empty string passes the count to setText as text.
                        itemHolder.totalvoted.setText("" + mQuoraTopic.getQuoraQuestion().getTotalVotes());
                        itemHolder.totalanswered.setText("" + mQuoraTopic.getQuoraQuestion().getTotalanswers());
                        // When the category is null the text is cleared, so a recycled card does not
                        // keep its previous category.
                        if (mQuoraTopic.getQuoraQuestion().getCategory_string() != null) {
                            itemHolder.categories.setText(mQuoraTopic.getQuoraQuestion().getCategory_string());
                        } else {
                            itemHolder.categories.setText("");
                        }
                        itemHolder.totalseen.setText("" + mQuoraTopic.getQuoraQuestion().getTotalViews());

                        // Name, picture and profile click handlers are set from the poster when one
                        // is present, and cleared otherwise.
                        if (mQuoraTopic.getQuoraQuestion().getPostedByUser() != null) {
                            itemHolder.username.setText(mQuoraTopic.getQuoraQuestion().getPostedByUser().getName());

                            try {
                                // Picasso shows the default user icon while loading and when
                                // loading fails.
                                Picasso.with(context)
                                        .load(mQuoraTopic.getQuoraQuestion().getPostedByUser().getProfile_pic())
                                        .error(R.drawable.menu_user)
                                        .placeholder(R.drawable.menu_user)

                                        .into(itemHolder.profilepic);

                            } catch (Exception e) {
                                e.printStackTrace();
                                // If building the request throws, the pending request on this view
                                // is cancelled so an older load cannot replace the default icon.
                                Picasso.with(context).cancelRequest(itemHolder.profilepic);
                                itemHolder.profilepic.setImageResource(R.drawable.menu_user);
                            }
                            itemHolder.username.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(context, QuoraViewOtherUserDetail.class);
                                    // The user id is read when the tap happens, from the item
                                    // bound at that time.
                                    intent.putExtra("userid", mQuoraTopic.getQuoraQuestion().getPostedByUser().getUser_id());
                                    context.startActivity(intent);
                                }
                            });
                            itemHolder.profilepic.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(context, QuoraViewOtherUserDetail.class);
                                    intent.putExtra("userid", mQuoraTopic.getQuoraQuestion().getPostedByUser().getUser_id());
                                    context.startActivity(intent);
                                }
                            });

                        } else {
                            itemHolder.username.setText("");
                            Picasso.with(context).cancelRequest(itemHolder.profilepic);
                            itemHolder.profilepic.setImageResource(R.drawable.menu_user);
                            itemHolder.username.setOnClickListener(null);
                            itemHolder.profilepic.setOnClickListener(null);
                        }

                    }
                }
                break;
            case -1:
                // The loading row has nothing to bind; its layout is fixed when it is inflated.
                LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
                break;
        }
    }

    /**
     * Overriding onClick replaces URLSpan's default handler, so tapping a link in a title runs
     * only this method.
     */
    public class ClickableURLSpan extends URLSpan {


        public ClickableURLSpan(String url) {
            super(url);

        }

        @Override
        public void onClick(View widget) {
            // the link is read but not opened
            String url = getURL();

        }
    }

    /**
     * Inflates card_menu into the holder's toolbar when the layout has one. The listener returns
     * false for every item, which reports the click as not handled.
     */
    private void setMenuOnCards(final TrendingQuestionViewHolder holder) {
        Toolbar toolbar = holder.card_toolbar;

        if (toolbar != null) {

            toolbar.inflateMenu(R.menu.card_menu);
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    switch (item.getItemId()) {
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Checks run from outer to inner: a null response, then a null result, then a missing or empty
     * topic list, each with its own toast. Only a response that passes all three is stored in the
     * SingletonClass instance before QuestionDetailActivity starts.
     */
    private void show_categories(QuoraHomeResponse mQuoraHomeResponse) {
        if (mQuoraHomeResponse != null) {
            if (mQuoraHomeResponse.getResult() != null) {
                if (mQuoraHomeResponse.getTopicslist() != null && mQuoraHomeResponse.getTopicslist().size() > 0) {
                    SingletonClass.getInstance().setmQuoraHomeResponse(mQuoraHomeResponse);
                    Intent intent = new Intent(
                            context, QuestionDetailActivity.class);
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, "No Records Founds",
                            Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(context, "No Result",
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, "Null From N/w",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches one question's data for a tap on a card. onPreExecute shows the dialog on the main
     * thread, doInBackground makes the blocking network call on a worker thread, and onPostExecute
     * dismisses the dialog and passes the result to show_categories on the main thread.
     */
    class LoadQuestionDetail extends AsyncTask<Void, Void, Void> {
        /**
         * Created with the adapter's context when the task is built, so the dialog belongs to that
         * Activity's window.
         */
        private final ProgressDialog dialog = new ProgressDialog(context);
        /**
         * Written on the worker thread and read in onPostExecute; AsyncTask makes the background
         * write visible to the main thread.
         */
        QuoraHomeResponse mQuoraHomeResponse;
        String mQuestionID;

        public LoadQuestionDetail(String questionID) {
            mQuestionID = questionID;
        }


        @Override
        protected Void doInBackground(Void... params) {
            NetworkInterface ni = new NetworkInterfaceImpl();

            QuoraHomeRequest t = new QuoraHomeRequest();
            t.setQuestionId(mQuestionID);
            // Blocks until the request finishes; a null return is handled later by show_categories
            // through its "Null From N/w" toast.
            mQuoraHomeResponse = ni.get_Quora_Question_Answer_dotnet(t);
            return null;
        }

        @Override
        protected void onPostExecute(final Void success) {
            // The check avoids dismissing a dialog that is no longer showing.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            show_categories(mQuoraHomeResponse);

        }

        @Override
        protected void onPreExecute() {
            dialog.setMessage(" Loading ...");
            dialog.show();
        }

    }

    private void show_user_profile() {

    }
}
