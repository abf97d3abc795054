/*
 * Feeds a RecyclerView with a user's profile feed, a list of QuoraTopics in which each item's type
 * string picks a card: the profile header, or a question card labelled as posted or commented.
 * getItemViewType turns the type into a number, onCreateViewHolder inflates the card for that
 * number, and onBindViewHolder fills it from the same list. Tapping a question card starts
 * LoadQuestionDetail, which fetches the question on a background thread and passes the response to
 * show_categories. That method puts a usable response in SingletonClass and then starts
 * QuestionDetailActivity, or shows a toast saying which check failed.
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
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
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
import com.exam.exampractice.quora.fragments.QuestionDetailDialog;
import com.exam.exampractice.quora.newhomescreen.QuestionDetailActivity;
import com.exam.exampractice.quora.viewholder.QuoraUserProfileViewHolder;
import com.exam.exampractice.quora.viewholder.TitleQuestionViewHolder;
import com.exam.exampractice.quora.viewholder.TrendingQuestionViewHolder;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.ve.croassahead.activity.UpdateDescription;
import com.ve.croassahead.story.StoryUpdateViewHolder;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.MiveZa.QuoraHomeRequest;
import org.DalsaRen.QuoraHomeResponse;
import org.crossaheaddataobject.Login;
import org.garsara.ServiceRequired;
import org.quareza.NetworkInterface;
import org.quareza.NetworkInterfaceImpl;
import org.calvitia.QuoraQuestion;
import org.calvitia.QuoraTopics;

/**
 * Keeps the caller's list and context by reference, so rows appended through add_Item_At_Last go
 * into the caller's own list.
 */
public class UserProfileRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<QuoraTopics> itemList;
    private Context context;
    /**
     * Screen width and height in pixels, filled once by calculate_size while the adapter is being
     * built.
     */
    int width, height;
    /**
     * Static, so one value is shared by all instances of this adapter.
     */
    public static boolean willinganimation = true;

    RelativeLayout rlv;
    SparseBooleanArray sparse = new SparseBooleanArray();
    /**
     * Compared with "self_profile" in onBindViewHolder to decide whether the profile card shows
     * its edit button.
     */
    String profileType;

    int lastPosition = -1;




    public UserProfileRecycleAdapter(Context context, List<QuoraTopics> itemList, String profileType) {
        this.itemList = itemList;
        this.context = context;
        this.profileType = profileType;
        // Runs after context is assigned because calculate_size gets the window service from it.
        calculate_size();
    }

    /**
     * Asks the default display for its size and keeps it in width and height, in pixels.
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
     * Appends to the list given to the constructor. No change notification is sent, so the caller
     * must notify the adapter afterwards before the new rows appear.
     */
    public void add_Item_At_Last(List<QuoraTopics> itemList) {
        this.itemList.addAll(itemList);
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    /**
     * Shows the post title and makes the update button open a fixed web address in whatever
     * activity handles ACTION_VIEW for it.
     */
    private void configure_updateview_holder(StoryUpdateViewHolder updateViewHolder, final ServiceRequired serviceRequired) {
        // Html.fromHtml turns any tags in the title into styled text.
        if (serviceRequired.getTitle() != null)
            updateViewHolder.title_post.setText(Html.fromHtml(serviceRequired.getTitle()));


        updateViewHolder.update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = null;
                Uri parse_uri = null;
                try {
                    url = "https://play.google.com/store/apps/details?id=com.exam.exampractice";

                    parse_uri = Uri.parse(url);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Failures while parsing or starting the activity are only printed, so without a
                // handler the tap has no visible effect.
                if (null != parse_uri) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, parse_uri);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });


    }

    /**
     * Maps each item's type string to a view type: a null item gives -1, "userprofile" 1,
     * "QUESTION" 2, "ANSWER" 3, "ORDER" 5, "FEEDBACK" 6, and any other string 4. Matching is
     * case-sensitive, so "question" falls through to 4.
     */
    @Override
    public int getItemViewType(int position) {
        int toreturn = 4;

        if (this.itemList.get(position) == null) {
            return -1;
        } else {

            String category = this.itemList.get(position).getType();
            if (category.equals("userprofile")) {
                toreturn = 1;
            } else if (category.equals("QUESTION")) {
                toreturn = 2;
            } else if (category.equals("ANSWER")) {
                toreturn = 3;
            } else if (category.equals("ORDER")) {
                toreturn = 5;
            } else if (category.equals("FEEDBACK")) {
                toreturn = 6;
            }


        }

        return toreturn;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {

        // The holder's view type is the one getItemViewType returned when the holder was built for
        // this kind of row, so it picks the matching bind case. Types other than 1 to 3 have no
        // case and get no data bound.
        switch (holder.getItemViewType()) {

            case 1: {
                final QuoraUserProfileViewHolder quoraUserProfileViewHolder = (QuoraUserProfileViewHolder) holder;
                final QuoraTopics mQuoraTopics = itemList.get(i);
                Login mUserDetail = mQuoraTopics.getUserDetails();

                // The edit button appears only on the user's own profile. Any other profileType
                // hides it with GONE, so it takes up no space.
                if (profileType.equals("self_profile")){
                    quoraUserProfileViewHolder.description_edit.setVisibility(View.VISIBLE);
                }else
                    quoraUserProfileViewHolder.description_edit.setVisibility(View.GONE);

                // If the item has no user details, none of the profile card is filled in.
                if (null != mUserDetail) {
                    try {
                        // The edit button opens UpdateDescription, and the Intent carries no data.
                        quoraUserProfileViewHolder.description_edit
                                .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent updateDescrIntent = new Intent(context, UpdateDescription.class);
                                context.startActivity(updateDescrIntent);
                            }
                        });
                        quoraUserProfileViewHolder.username.setText(mUserDetail.getName());
                        try {
                            // Picasso loads the picture asynchronously, scales it to 50 by 50 with
                            // a center crop, and shows the menu_user drawable if the load fails.
                            Picasso.with(context)
                                    .load(mUserDetail.getProfile_pic())
                                    .error(R.drawable.menu_user)
                                    .resize(50, 50).centerCrop().into(quoraUserProfileViewHolder.userprofilepic);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (null != mUserDetail.getAbout_your_self())
                            quoraUserProfileViewHolder.descriptionview.setText(mUserDetail
                                    .getAbout_your_self());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;
            }
            case 2: {
                final TitleQuestionViewHolder titleQuestionViewHolder = (
                        TitleQuestionViewHolder) holder;
                // Posts and comments use the same card layout, and this label tells them apart.
                titleQuestionViewHolder.titletoolbar.setText("POSTED");
                final QuoraQuestion mQuoraQuestion = itemList.get(i).getQuoraQuestion();

                if (null != mQuoraQuestion) {
                    titleQuestionViewHolder.questiontitle.setText(mQuoraQuestion.getQuestionDescription());
                    // Replaces the plain description set just above with a version in which web
                    // addresses are clickable spans.
                    initialize_hash_tag(titleQuestionViewHolder
                            .questiontitle, mQuoraQuestion.getQuestionDescription());

                    titleQuestionViewHolder.questiontitle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A tap on the title goes straight to the fetch, without the
                            // connectivity check that the top layout makes.
                            new LoadQuestionDetail(mQuoraQuestion.getQuestionId()).execute();
                        }
                    });
                    // Concatenating with an empty string turns each count into text, so setText
                    // does not receive a number that it would read as a string resource id.
                    titleQuestionViewHolder.totalanswered.setText(mQuoraQuestion.getTotalanswers() + "");
                    titleQuestionViewHolder.totalvoted.setText(mQuoraQuestion.getTotalVotes() + "");
                    titleQuestionViewHolder.totalseen.setText(mQuoraQuestion.getTotalViews() + "");

                    // Categories are written only when present.
                    if (mQuoraQuestion.getCategory_string() != null)
                        titleQuestionViewHolder.categories.setText(mQuoraQuestion.getCategory_string());

                    titleQuestionViewHolder.toplayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (CrossAheadUtility.getInstance(context).isConnectingToInternet()) {
                                new LoadQuestionDetail(mQuoraQuestion.getQuestionId()).execute();
                            } else {
                                Toast.makeText(context, " Please Check Your Internet Connection",
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    });



                }
                break;
            }
            case 3:
                final TitleQuestionViewHolder ansquizViewHolder = (TitleQuestionViewHolder) holder;
                // Comment cards show the question under the COMMENTED label, without category
                // text.
                ansquizViewHolder.titletoolbar.setText("COMMENTED");
                final QuoraQuestion mQuoraQuestion = itemList.get(i).getQuoraQuestion();

                if (null != mQuoraQuestion) {
                    initialize_hash_tag(ansquizViewHolder
                            .questiontitle, mQuoraQuestion.getQuestionDescription());

                    ansquizViewHolder.questiontitle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new LoadQuestionDetail(mQuoraQuestion.getQuestionId()).execute();
                        }
                    });
                    ansquizViewHolder.totalvoted.setText(mQuoraQuestion.getTotalVotes() + "");
                    ansquizViewHolder.totalanswered.setText(mQuoraQuestion.getTotalanswers() + "");
                    ansquizViewHolder.totalseen.setText(mQuoraQuestion.getTotalViews() + "");


                }
                break;
        }

    }


    /**
     * Returns the text after "watch?v=", "/videos/" or "embed/" up to the next '#', '&' or '?', or
     * null when no marker is found. For example, ".../watch?v=abc123&t=5" yields "abc123".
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
     * Wraps each web address that Patterns.WEB_URL finds in the text in a ClickableURLSpan. It
     * then sets LinkMovementMethod, which the spans need in order to receive taps.
     */
    private void initialize_hash_tag(TextView textView, String text) {
        SpannableStringBuilder s = new SpannableStringBuilder(text);
        Pattern p = Pattern.compile("http.*?\\s");
        Matcher m = Patterns.WEB_URL.matcher(s);
        Matcher m_https = Patterns.WEB_URL.matcher(s);
        // Check all occurrences

        while (m_https.find()) {
            int matchStart = m_https.start();
            int matchEnd = m_https.end();

            // The builder was made from text, so offsets in s and in text line up, and this
            // substring is exactly the matched address.
            String selected_text = text.subSequence(matchStart, matchEnd).toString();
            Log.d("TAG", "MAtcher Found : " + selected_text + " matcher start : "
                    + matchStart + " , end " + matchEnd);
            try {
                // If a span fails to attach, that match is skipped and the loop moves on to the
                // next one.
                s.setSpan(new ClickableURLSpan(selected_text), matchStart, matchEnd, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
        textView.setText(s);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Replaces URLSpan's default click, which would start a viewer for the address. Here the tap
     * only reads the URL and does nothing more.
     */
    public class ClickableURLSpan extends URLSpan {

        public ClickableURLSpan(String url) {
            super(url);
        }

        @Override
        public void onClick(View view) {
            this.getURL();
        }

    }


    /**
     * Loads the image into the view asynchronously, but only when the link is neither null nor
     * empty. The callbacks are empty, so success and failure look the same to the caller.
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
     * Type 1 gets the profile card. Every other type, including -1, 4, 5 and 6, gets a
     * TitleQuestionViewHolder on the question layout. Inflating with the parent and attachToRoot
     * false gives the card the parent's layout params and leaves attaching it to RecyclerView.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case 1:
                View quoraUserProfileViewHolder = LayoutInflater.from(parent.getContext()).inflate(R.layout.carduserprofile, parent, false);
                viewHolder = new QuoraUserProfileViewHolder(context, quoraUserProfileViewHolder);
                break;
            case 2:
                View titleQuestionViewHolder = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardquestion_asked_answered, parent, false);
                viewHolder = new TitleQuestionViewHolder(context, titleQuestionViewHolder);

                break;
            case 3:
                View ansquizViewHolder = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardquestion_asked_answered, parent, false);
                viewHolder = new TitleQuestionViewHolder(context, ansquizViewHolder);

                break;
            default:
                View trendingQuestionViewHolder = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardquestion_asked_answered, parent, false);
                viewHolder = new TitleQuestionViewHolder(context, trendingQuestionViewHolder);
                break;

        }


        return viewHolder;
    }

    /**
     * Inflates the user-answers menu into the card's toolbar when the card has one. The listener
     * returns false, so item clicks are reported as not handled.
     */
    private void setMenuOnCards(TrendingQuestionViewHolder trendingQuestionViewHolder) {
        Toolbar card_toolbar = trendingQuestionViewHolder.card_toolbar;
        if (null != card_toolbar) {
            card_toolbar.inflateMenu(R.menu.card_menu_useranswers);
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
     * Requires context to be an Activity, because it is cast to get the fragment manager. A dialog
     * already tagged "dialog" is removed in the same transaction. The transaction goes on the back
     * stack so Back undoes it, and show commits it.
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

    /**
     * Fetches one question's details off the UI thread. onPreExecute shows a progress dialog,
     * doInBackground makes the network call and keeps the response in a field, and onPostExecute,
     * back on the UI thread, dismisses the dialog and passes the response to show_categories.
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
            // The response can be null, and show_categories answers that case with a toast.
            mQuoraHomeResponse = mInterfaceImpl.get_Quora_Question_Answer_dotnet(mQuoraHomeRequest);
            return null;
        }


        @Override
        protected void onPostExecute(Void param) {
            //dismiss the dialog once the response has arrived
            if (this.dialog.isShowing()) {
                // The isShowing check avoids dismissing a dialog that is already gone.
                this.dialog.dismiss();
            }
            show_categories(mQuoraHomeResponse);
        }

    }

    /**
     * Checks the response in three steps, each with its own toast on failure: a null response,
     * then a null result, then a null or empty topic list. Only a response that passes all three
     * is stored in SingletonClass before QuestionDetailActivity starts. The Intent carries no
     * extras, so the singleton is the only route the response takes.
     */
    private void show_categories(QuoraHomeResponse mQuoraHomeResponse) {
        if (null != mQuoraHomeResponse) {
            if (null != mQuoraHomeResponse.getResult()) {
                if (mQuoraHomeResponse.getTopicslist() != null && mQuoraHomeResponse.getTopicslist().size() > 0) {
                    SingletonClass.getInstance().setmQuoraHomeResponse(mQuoraHomeResponse);
                    context.startActivity(new Intent(context,QuestionDetailActivity.class));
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
     * Shares adlink as plain text through a chooser, limited by package name to one messaging app.
     * getPackageInfo throws NameNotFoundException when that package is not installed, which skips
     * the launch and shows a toast instead.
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


}
