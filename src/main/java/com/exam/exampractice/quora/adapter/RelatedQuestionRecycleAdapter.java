/*
 * Binds a list of topic entries to related-question cards, each showing the question text with web
 * links made clickable, its view, answer and vote counts, and the poster's name and picture.
 * Tapping a card or its title starts LoadQuestionDetail, which shows a progress dialog, fetches
 * that question on a worker thread, and then hands the response to show_categories.
 * show_categories either stores the response in SingletonClass and opens QuestionDetailActivity,
 * or shows a toast. The same context is used to inflate views, load images, start activities and
 * show dialogs. showQuestionDetailDialog casts that context to Activity, so it needs an Activity
 * context.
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
import com.exam.exampractice.Utils.SingletonClass;
import com.exam.exampractice.quora.QuoraViewOtherUserDetail;
import com.exam.exampractice.quora.fragments.QuestionDetailDialog;
import com.exam.exampractice.quora.newhomescreen.QuestionDetailActivity;
import com.exam.exampractice.quora.viewholder.RelatedQuestionViewHolder;
import com.exam.exampractice.quora.viewholder.TrendingQuestionViewHolder;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.MiveZa.QuoraHomeRequest;
import org.DalsaRen.QuoraHomeResponse;
import org.crossaheaddataobject.Login;
import org.quareza.NetworkInterface;
import org.quareza.NetworkInterfaceImpl;
import org.calvitia.QuoraQuestion;
import org.calvitia.QuoraTopics;

public class RelatedQuestionRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    int lastPosition = -1;
    SparseBooleanArray sparse = new SparseBooleanArray();
    public static boolean willinganimation = true;

    /**
     * Filled once by calculate_size in the constructor with the display size in pixels.
     */
    int width, height;
    RelativeLayout rlv;

    /**
     * Kept by reference, not copied, so add_Item_At_Last also grows the caller's list.
     */
    private List<QuoraTopics> itemList;
    private Context context;

    public RelatedQuestionRecycleAdapter(Context context, List<QuoraTopics> itemList) {
        this.itemList = itemList;
        this.context = context;
        // Runs after context is assigned, because calculate_size reads the window service from it.
        calculate_size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View layoutView = null;
        // getItemViewType always returns 1, so case 1 is the path taken. The default branch
        // inflates with a null parent, which drops the root layout parameters declared in the XML.
        switch (viewType) {
            case 1:
                layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardrelatedquestion, parent, false);
                viewHolder = new RelatedQuestionViewHolder(context, layoutView);
                break;
            default:
                layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardrelatedquestion, null);
                viewHolder = new RelatedQuestionViewHolder(context, layoutView);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        switch (holder.getItemViewType()) {
            case 1:

                final RelatedQuestionViewHolder mTrendingQuestionViewHolder = (RelatedQuestionViewHolder) holder;
                final QuoraQuestion mQuoraQuestion = itemList.get(position).getQuoraQuestion();
                // An entry without a question is skipped before any view of the holder is touched.
                if (mQuoraQuestion == null) {
                    break;
                }

                // The card and the title both start the same fetch. A new task is built on each
                // tap because an AsyncTask can execute only once.
                mTrendingQuestionViewHolder.layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new LoadQuestionDetail(mQuoraQuestion.getQuestionId()).execute();
                    }
                });

                mTrendingQuestionViewHolder.questiontitle.setText(mQuoraQuestion.getQuestionDescription());
                // Null fields are set to an empty string so a recycled holder does not keep the
                // previous row's text.
                if (mQuoraQuestion.getCategory_string() != null) {
                    mTrendingQuestionViewHolder.categories.setText(mQuoraQuestion.getCategory_string());
                } else {
                    mTrendingQuestionViewHolder.categories.setText("");
                }
                // Replaces the plain text set just above with a spannable copy that carries link
                // spans.
                initialize_hash_tag(mTrendingQuestionViewHolder.questiontitle, mQuoraQuestion.getQuestionDescription());

                mTrendingQuestionViewHolder.questiontitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new LoadQuestionDetail(mQuoraQuestion.getQuestionId()).execute();
                    }
                });

                if (mQuoraQuestion.getTotalViews() != null) {
                    mTrendingQuestionViewHolder.totalseen.setText(mQuoraQuestion.getTotalViews());
                } else {
                    mTrendingQuestionViewHolder.totalseen.setText("");
                }
                if (mQuoraQuestion.getTotalanswers() != null) {
                    mTrendingQuestionViewHolder.totalanswered.setText(mQuoraQuestion.getTotalanswers());
                } else {
                    mTrendingQuestionViewHolder.totalanswered.setText("");
                }
                if (mQuoraQuestion.getTotalVotes() != null) {
                    mTrendingQuestionViewHolder.totalvoted.setText(mQuoraQuestion.getTotalVotes());
                } else {
                    mTrendingQuestionViewHolder.totalvoted.setText("");
                }

                // A null poster stops binding here, after the name, picture and profile click
                // listeners are cleared.
                final Login user = itemList.get(position).getQuoraQuestion().getPostedByUser();
                if (user == null) {
                    // Cancels any image load still pending for this recycled view, so it cannot
                    // later overwrite the default icon.
                    Picasso.with(context).cancelRequest(mTrendingQuestionViewHolder.userprofilepic);
                    mTrendingQuestionViewHolder.username.setText("");
                    mTrendingQuestionViewHolder.userprofilepic.setImageResource(R.drawable.menu_user);
                    mTrendingQuestionViewHolder.username.setOnClickListener(null);
                    mTrendingQuestionViewHolder.userprofilepic.setOnClickListener(null);
                    break;
                }
                try {
                    mTrendingQuestionViewHolder.username.setText(user.getName());
                    try {
                        // The default icon serves as both placeholder and error image. The picture
                        // is resized to 50 by 50 pixels and then center-cropped to fill that
                        // square.
                        Picasso.with(context).load(user.getProfile_pic()).error(R.drawable.menu_user)
                                .placeholder(R.drawable.menu_user).resize(50, 50).centerCrop()
                                .into(mTrendingQuestionViewHolder.userprofilepic);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The name and the picture open the same profile screen, passing the poster's id
                // under the "userid" extra.
                mTrendingQuestionViewHolder.username.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, QuoraViewOtherUserDetail.class);
                        intent.putExtra("userid", user.getUser_id());
                        context.startActivity(intent);
                    }
                });

                mTrendingQuestionViewHolder.userprofilepic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, QuoraViewOtherUserDetail.class);
                        intent.putExtra("userid", user.getUser_id());
                        context.startActivity(intent);
                    }
                });

                break;

            default:
                break;
        }

    }

    public void showQuestionDetailDialog(String questionId) {
        // Throws ClassCastException unless the adapter was built with an Activity context.
        FragmentTransaction ft = ((Activity) context).getFragmentManager().beginTransaction();
        Fragment prev = ((Activity) context).getFragmentManager().findFragmentByTag("dialog");
        // Removes an earlier dialog with the same tag first, so at most one copy is shown. Adding
        // the transaction to the back stack lets Back remove the dialog.
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        QuestionDetailDialog mQuestionDetailDialog = new QuestionDetailDialog();
        mQuestionDetailDialog.show(ft, "dialog");
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    /**
     * Does not notify the adapter, so new rows appear only after the caller triggers a notify
     * call.
     */
    public void add_Item_At_Last(List<QuoraTopics> lis) {
        this.itemList.addAll(lis);
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    private void calculate_size() {

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        this.width = size.x;
        this.height = size.y;
    }

    private String get_Video_id_From_URL(String url) {
        String pattern = "(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";
        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(url);

        if (matcher.find()) {
            return matcher.group();
        } else {
            // Returns null when none of the three markers occurs in the url.
            return null;
        }
    }

    private void initialize_hash_tag(TextView tv, String text) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        Pattern patternurl = Pattern.compile("http.*?\\s");
        Patterns.WEB_URL.matcher(spannableStringBuilder);
        Matcher matcher = Patterns.WEB_URL.matcher(spannableStringBuilder);

        while (matcher.find()) {

            int matchStart = matcher.start(0);
            int matchEnd = matcher.end(0);
            // The offsets from the builder are valid in text because the builder was built from
            // text and its characters are never changed.
            String url = text.subSequence(matchStart, matchEnd).toString();
            Log.d("TAG", "MAtcher Found : " + url + " matcher start : " + matchStart + " , end " + matchEnd);
            try {
                spannableStringBuilder.setSpan(new ClickableURLSpan(url), matchStart, matchEnd, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        tv.setText(spannableStringBuilder);
        // Without LinkMovementMethod the TextView does not pass taps to the spans' onClick.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void load_bitmap(ImageView image_to, String url) {

        Log.d("TAG", "story url" + url);
        try {
            // A null or empty url returns without loading, so the target keeps its current image.
            if (url == null) {
                return;
            } else if (url.equals("")) {
                return;
            } else {

                Picasso.with(context).load(url).into(image_to, new Callback() {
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
     * The class is inner, not static, so it can use the adapter's context and call
     * show_categories.
     */
    class LoadQuestionDetail extends AsyncTask<Void, Void, Void> {
        /**
         * Created when the task is constructed, which happens inside the click handler on the UI
         * thread.
         */
        private final ProgressDialog dialog = new ProgressDialog(
                context);

        QuoraHomeResponse mQuoraHomeResponse;
        String mQuestionID;

        public LoadQuestionDetail(String mQuestionID) {
            this.mQuestionID = mQuestionID;
        }

        // can use UI thread here
        @Override
        protected void onPreExecute() {
            this.dialog.setMessage(" Loading ...");
            this.dialog.show();
        }

        // automatically done on worker thread (separate from UI thread)
        @Override
        protected Void doInBackground(final Void... params) {

            QuoraHomeRequest request = new QuoraHomeRequest();
            request.setQuestionId(mQuestionID);

            NetworkInterface ni = new NetworkInterfaceImpl();
            // The response may be null; show_categories reports that case with a toast.
            mQuoraHomeResponse = ni.get_Quora_Question_Answer_dotnet(request);
            return null;
        }

        @Override
        protected void onPostExecute(final Void unused) {
            // The isShowing check avoids dismissing a dialog that is no longer showing.
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
            show_categories(mQuoraHomeResponse);
        }
    }

    /**
     * There are three outcomes: a null response, a response with no result or an empty topics
     * list, each shown as a toast, or a non-empty topics list, which opens the detail screen.
     */
    private void show_categories(QuoraHomeResponse mQuoraHomeResponse) {
        if (mQuoraHomeResponse == null) {
            Toast.makeText(context, "Null From N/w", Toast.LENGTH_SHORT).show();
        } else {
            if (mQuoraHomeResponse.getResult() != null) {
                if (mQuoraHomeResponse.getTopicslist() != null && mQuoraHomeResponse.getTopicslist().size() > 0) {
                    // The response is stored before the activity is started. The intent itself
                    // carries no extras.
                    SingletonClass.getInstance().setmQuoraHomeResponse(mQuoraHomeResponse);
                    context.startActivity(new Intent(context, QuestionDetailActivity.class));
                } else {
                    Toast.makeText(context, "No Records Founds", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context, "No Result", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void show_user_profile() {
    }

    /**
     * Returns when the card has no toolbar. Otherwise it inflates card_menu into the toolbar, and
     * the listener returns false so the click is reported as not consumed.
     */
    private void setMenuOnCards(TrendingQuestionViewHolder viewHolder) {
        Toolbar mVitnessCard_toolbar = viewHolder.card_toolbar;
        if (mVitnessCard_toolbar == null) {
            return;
        }
        mVitnessCard_toolbar.inflateMenu(R.menu.card_menu);
        mVitnessCard_toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                item.getItemId();
                return false;
            }
        });
    }

    /**
     * A link span built from one URL matched by initialize_hash_tag.
     */
    public class ClickableURLSpan extends URLSpan {

        public ClickableURLSpan(String url) {
            super(url);
        }

        @Override
        public void onClick(final View textView) {
            getURL();
        }
    }

    public void onClickWhatsApp(String text) {
        // getPackageInfo throws NameNotFoundException when the named package is missing, which
        // jumps to the toast before any activity is started.
        PackageManager pm = context.getPackageManager();
        try {
            Intent waIntent = new Intent(Intent.ACTION_SEND);
            waIntent.setType("text/plain");
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
            //Check if package exists or not. If not then code
            //in catch block will be called
            waIntent.setPackage("com.whatsapp");

            waIntent.putExtra(Intent.EXTRA_TEXT, text);
            // setPackage limits the send intent to that one package, and the text is shown in a
            // chooser titled "Share with".
            context.startActivity(Intent.createChooser(waIntent, "Share with"));

        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(context, "WhatsApp not Installed", Toast.LENGTH_SHORT)
                    .show();
            e.printStackTrace();
        }
    }
}
