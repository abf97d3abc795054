/*
 * Shows a list of ServiceRequired items in a RecyclerView, choosing a card layout for each item
 * from its type string. getItemViewType turns the type into a code, onCreateViewHolder inflates
 * the matching layout and holder for that code, and onBindViewHolder casts the holder back by the
 * same code and fills it, so all three switches must stay in step. Image cards slide in with an
 * animation, the book card starts BookServices and records the book id in the shared Singleton,
 * and the update card opens the app's store page. Further helpers share text through WhatsApp,
 * link URLs inside text, and fetch question details on a background thread before showing them in
 * a dialog.
 */
package com.exam.exampractice.bookservice;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Typeface;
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.exam.exampractice.R;
import com.exam.exampractice.Utils.SingletonClass;
import com.exam.exampractice.quora.fragments.QuestionDetailDialog;
import com.exam.exampractice.quora.viewholder.ServiceBookButtonViewHolder;
import com.exam.exampractice.quora.viewholder.TrendingQuestionViewHolder;
import com.google.gson.Gson;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.ve.croassahead.singleton.Singleton;
import com.ve.croassahead.story.ImageStoryViewHolder;
import com.ve.croassahead.story.StoryUpdateViewHolder;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.MiveZa.QuoraHomeRequest;
import org.DalsaRen.QuoraHomeResponse;
import org.crossaheaddataobject.Story;
import org.garsara.ServiceRequired;
import org.quareza.NetworkInterface;
import org.quareza.NetworkInterfaceImpl;

public class OrdersRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    SparseBooleanArray sparse = new SparseBooleanArray();
    /**
     * Static, so one value is shared by every adapter instance; true picks up_from_bottom for
     * cards whose position is past lastPosition, false always uses down_from_top.
     */
    public static boolean willinganimation = true;
    /**
     * Screen size in pixels, read once when the adapter is built.
     */
    int width, height;
    RelativeLayout rlv;
    /**
     * Starts at -1 so that position 0, and every later position, compares greater and takes the
     * first animation branch while willinganimation is true.
     */
    int lastPosition = -1;
    private List<ServiceRequired> itemList;
    private Context context;


    /**
     * The list is stored as given, not copied, so changes to it show up on the next notify or
     * bind; the context is used for inflating, starting activities, assets and toasts.
     */
    public OrdersRecycleAdapter(Context context, List<ServiceRequired> itemList) {
        this.itemList = itemList;
        this.context = context;
        calculate_size();


    }


    private void calculate_size() {
        // Uses the default display of the window manager; the result excludes nothing the Display
        // API itself does not exclude.
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        width = size.x;
        height = size.y;

    }

    /**
     * Binds a ServiceRequired to an image card: title and description are parsed as HTML, the
     * image is loaded by URL, and the card plays its entry animation.
     */
    private void configure_image_view_holder(final ImageStoryViewHolder mImageStoryViewHolder, final ServiceRequired mServiceRequired) {


        // Each field is set back to VISIBLE when present because a recycled holder may still carry
        // GONE from an earlier item.
        if (mServiceRequired.getTitle() != null) {
            mImageStoryViewHolder.title_post.setVisibility(View.VISIBLE);
            mImageStoryViewHolder.title_post.setText(Html.fromHtml(mServiceRequired.getTitle()));
        } else
            mImageStoryViewHolder.title_post.setVisibility(View.GONE);


        if (mServiceRequired.getDescription() != null) {
            mImageStoryViewHolder.description.setVisibility(View.VISIBLE);
            mImageStoryViewHolder.description.setText(Html.fromHtml(mServiceRequired.getDescription()));
        } else {
            mImageStoryViewHolder.description.setVisibility(View.GONE);
        }

        mImageStoryViewHolder.viewfull.setVisibility(View.GONE);
        String boldfont = "fonts/proximanova-sbold.ttf";

        Typeface sbold_type = Typeface.createFromAsset(context.getAssets(), boldfont);

        // Loading is skipped for a null or empty URL, so a recycled card may keep showing the
        // previous item's image.
        load_bitmap(mImageStoryViewHolder.storyimage, mServiceRequired.getImgurl());
        Animation animationtest;

        // Worked case: with lastPosition at -1, a card at position 3 gives 3 > -1 and loads
        // up_from_bottom; with willinganimation false both branches load down_from_top.
        if (willinganimation)
            animationtest
                    = AnimationUtils.loadAnimation(context,
                    (mImageStoryViewHolder.getPosition() > lastPosition) ? R.anim.up_from_bottom
                            : R.anim.down_from_top);
        else
            animationtest
                    = AnimationUtils.loadAnimation(context,
                    (mImageStoryViewHolder.getPosition() > lastPosition) ? R.anim.down_from_top
                            : R.anim.down_from_top);

        mImageStoryViewHolder.card_view.startAnimation(animationtest);


    }

    /**
     * Same card layout as above but filled from a Story, whose story_content field holds the image
     * URL.
     */
    private void configure_image_view_holder96(final ImageStoryViewHolder mImageStoryViewHolder, final Story mStory) {


        if (mStory.getStory_title() != null)
            mImageStoryViewHolder.title_post.setText(Html.fromHtml(mStory.getStory_title()));
        else
            mImageStoryViewHolder.title_post.setVisibility(View.GONE);


        if (mStory.getStory_description() != null) {
            mImageStoryViewHolder.description.setText(Html.fromHtml(mStory.getStory_description()));
        } else {
            mImageStoryViewHolder.description.setVisibility(View.GONE);
        }

        mImageStoryViewHolder.viewfull.setVisibility(View.GONE);
        mImageStoryViewHolder.storyimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Singleton.getInstance().setmStory(mStory);
                String json = new Gson().toJson(mStory);


            }
        });
        String boldfont = "fonts/proximanova-sbold.ttf";

        Typeface sbold_type = Typeface.createFromAsset(context.getAssets(), boldfont);

        load_bitmap(mImageStoryViewHolder.storyimage, mStory.getStory_content());
        // On tap the story is stored in the shared Singleton and its Gson JSON form is written to
        // the log and to standard output.
        mImageStoryViewHolder.storyimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Singleton.getInstance().setmStory(mStory);


                String json = new Gson().toJson(mStory);
                Log.d("MainStory", "new Story  category : " + json);
                System.out.println(" MainStory : " + json);

            }
        });
        Animation animationtest;

        if (willinganimation)
            animationtest
                    = AnimationUtils.loadAnimation(context,
                    (mImageStoryViewHolder.getPosition() > lastPosition) ? R.anim.up_from_bottom
                            : R.anim.down_from_top);
        else
            animationtest
                    = AnimationUtils.loadAnimation(context,
                    (mImageStoryViewHolder.getPosition() > lastPosition) ? R.anim.down_from_top
                            : R.anim.down_from_top);

        mImageStoryViewHolder.card_view.startAnimation(animationtest);


    }


    /**
     * Service card variant used for the 96 code: the title is always hidden and only the
     * description and image are shown.
     */
    private void configure_image_view_holder962(final ImageStoryViewHolder mImageStoryViewHolder, final ServiceRequired mStory) {


        mImageStoryViewHolder.title_post.setVisibility(View.GONE);

        if (mStory.getDescription() != null) {
            mImageStoryViewHolder.description.setText(Html.fromHtml(mStory.getDescription()));
        } else {
            mImageStoryViewHolder.description.setVisibility(View.GONE);
        }

        mImageStoryViewHolder.viewfull.setVisibility(View.GONE);

        load_bitmap(mImageStoryViewHolder.storyimage, mStory.getImgurl());
        Animation animationtest;

        if (willinganimation)
            animationtest
                    = AnimationUtils.loadAnimation(context,
                    (mImageStoryViewHolder.getPosition() > lastPosition) ? R.anim.up_from_bottom
                            : R.anim.down_from_top);
        else
            animationtest
                    = AnimationUtils.loadAnimation(context,
                    (mImageStoryViewHolder.getPosition() > lastPosition) ? R.anim.down_from_top
                            : R.anim.down_from_top);

        mImageStoryViewHolder.card_view.startAnimation(animationtest);


    }


    /**
     * The title is only set when both the item and its title are non-null, which covers the null
     * items that getItemViewType maps to -1.
     */
    private void configure_updateview_holder(final StoryUpdateViewHolder mStoryUpdateViewHolder, final ServiceRequired mStory) {

        if (mStory != null && mStory.getTitle() != null)
            mStoryUpdateViewHolder.title_post.setText(Html.fromHtml(mStory.getTitle()));

        mStoryUpdateViewHolder.update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri marketUri = null;
                try {
                    // Uri.parse does no network work; it only splits the fixed store address into
                    // a Uri for the view intent.
                    marketUri = Uri.parse("https://play.google.com/store/apps/details?id=com.exam.exampractice");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (marketUri != null) {
                    try {
                        Intent mIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                        // startActivity throws if no installed app can handle the view intent; the
                        // catch keeps the tap from crashing the list.
                        context.startActivity(mIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            }
        });
    }


    private void show_user_profile() {

    }


    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry returns -1, which no case matches, so it falls to the default update card
        // in both onCreateViewHolder and onBindViewHolder.
        if (itemList.get(position) == null) {
            return -1;
        }

        // A non-null item needs a non-null type here, since equals is called on it; matching is
        // case-sensitive, so "order" falls to 4.
        String mStorytype = itemList.get(position).getType();
        if (mStorytype.equals("specialadd")) {
            return 96;
        }
       else if (mStorytype.equals("book")) {
            return 95;
        }
        if (mStorytype.equals("ORDER")) {
            return 2;
        }
        if (mStorytype.equals("FEEDBACK")) {
            return 95;
        }

        if (mStorytype.equals("image")) {
            return 1;
        }
        return 4;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Switches on the holder's own view type rather than recomputing it, so the cast always
        // matches the holder built in onCreateViewHolder.
        switch (holder.getItemViewType()) {
            case 1:
                ImageStoryViewHolder mImageStoryViewHolder;
                mImageStoryViewHolder = (ImageStoryViewHolder) holder;

                ServiceRequired mStory = itemList.get(position);
                configure_image_view_holder(mImageStoryViewHolder, mStory);
                break;

            case 2:
                OrderViewHolder mOrderViewHolder;
                mOrderViewHolder = (OrderViewHolder) holder;
                final ServiceRequired mOrderModel = itemList.get(position);
                if (mOrderModel != null) {
                    // Each order field is written only when non-null, so a recycled order card
                    // keeps its earlier text for any field the new item lacks.
                    if (mOrderModel.getOrderdescription() != null) {
                        mOrderViewHolder.questiontitle.setText(mOrderModel.getOrderdescription());
                    }

                    if (mOrderModel.getDate_of_post() != null) {
                        // Date and time are joined with a slash between them into the card's
                        // toolbar title.
                        mOrderViewHolder.titletoolbar.setText(mOrderModel.getDate_of_post()+"/"+mOrderModel.getTime_of_post());
                    }
                    if (mOrderModel.getMobilenumber()!= null) {
                        mOrderViewHolder.mobile_no.setText(mOrderModel.getMobilenumber());
                    }

                    if (mOrderModel.getStatus()!= null) {
                        mOrderViewHolder.status.setText(mOrderModel.getStatus());
                    }

                }


                break;

            case 95:
                ServiceBookButtonViewHolder mButtonViewHolder;
                mButtonViewHolder = (ServiceBookButtonViewHolder) holder;
                final ServiceRequired service = itemList.get(position);

                if (service != null) {
                    mButtonViewHolder.buttontext.setText(service.getTitle());
                }

                // A new listener is set on every bind, replacing the one from the holder's
                // previous item, so the click always uses this position's service.
                mButtonViewHolder.bookbutton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent mIntent = new Intent(context, BookServices.class);
                        mIntent.putExtra("title", service.getTitle());
                        mIntent.putExtra("services_category", service.getServices_category());
                        mIntent.putExtra("story_type", service.getType());

                        // A missing book id is sent as the string "-1", both in the Singleton and
                        // in the intent extra, so the receiving screen always gets a value.
                        if (service.getBook_id() != null) {
                            Singleton.getInstance().setBook_id(service.getBook_id());
                            mIntent.putExtra("book_id", service.getBook_id());

                        } else {
                            Singleton.getInstance().setBook_id("-1");
                            mIntent.putExtra("book_id", "-1");
                        }
                        context.startActivity(mIntent);
                    }
                });

                break;
            // Reuses ImageStoryViewHolder, but onCreateViewHolder inflated it from service_card_yi
            // for this code.
            case 96:
                ImageStoryViewHolder mServiceStoryViewHolder;
                mServiceStoryViewHolder = (ImageStoryViewHolder) holder;

                ServiceRequired mMStory = itemList.get(position);
                configure_image_view_holder962(mServiceStoryViewHolder, mMStory);
                break;

            // Covers code 4 and the -1 of null items; both are created as StoryUpdateViewHolder,
            // so this cast matches.
            default:
                StoryUpdateViewHolder mstoryUpdate = (StoryUpdateViewHolder) holder;
                ServiceRequired mStoryUpdate = itemList.get(position);
                configure_updateview_holder(mstoryUpdate, mStoryUpdate);
                break;


        }
    }


    /**
     * Finds every web URL in the text with Android's WEB_URL pattern and covers each match with a
     * ClickableURLSpan over the same character range.
     */
    private void initialize_hash_tag(TextView textView, String texttoanalyze) {
        SpannableStringBuilder builder = new SpannableStringBuilder(texttoanalyze);
        Pattern pattern = Pattern.compile("http.*?\\s");
        Patterns.WEB_URL.matcher(builder);

        Matcher matcher = Patterns.WEB_URL.matcher(builder);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            // start and end are indexes into the builder, which has the same characters as
            // texttoanalyze, so the substring is exactly the matched URL.
            String tagName = texttoanalyze.subSequence(start, end).toString();
            Log.d("TAG", "MAtcher Found : " + tagName + " matcher start : " + start + " , end " + end);

            try {
                builder.setSpan(new ClickableURLSpan(tagName), start, end, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        textView.setText(builder);
        // LinkMovementMethod is what lets the TextView pass taps through to the spans; without it
        // the links render but do not respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void load_bitmap(final ImageView imgview, final String uri) {

        Log.d("TAG", "story url" + uri);
        try {
            // Both null and the empty string skip the Picasso call and leave the ImageView
            // unchanged.
            if (uri != null) {
                if (!uri.equals("")) {
                    // Picasso loads asynchronously and sets the image on the view later;
                    // exceptions thrown while starting the request are caught and printed below.
                    Picasso.with(context).load(uri).into(imgview, new Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError() {
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the text after "watch?v=", "/videos/" or "embed/" up to the first '#', '&' or '?',
     * or null if none of those markers occurs.
     */
    private String get_Video_id_From_URL(String url) {

        // The lookbehind keeps the marker out of the match; worked case: "watch?v=abc12&t=9"
        // yields "abc12" because the match stops at '&'.
        String strReg =
                "(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";
        Pattern compiledPattern = Pattern.compile(strReg);
        Matcher matcher = compiledPattern.matcher(url);
        if (matcher.find()) {
            String temp = matcher.group();
            return temp;
        } else {
            return null;
        }

    }

    /**
     * Adds the user-answers menu to a card's toolbar when the holder has one.
     */
    private void setMenuOnCards(TrendingQuestionViewHolder mViewHolder) {
        Toolbar toolbar = mViewHolder.card_toolbar;
        if (toolbar != null) {
            toolbar.inflateMenu(R.menu.card_menu_useranswers);

            // Set an OnMenuItemClickListener to handle menu item clicks
            toolbar.setOnMenuItemClickListener(
                    new Toolbar.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            item.getItemId();

                            return false;
                        }
                    });
        }
    }

    /**
     * Sends plain text through a share chooser limited to the WhatsApp package, and shows a toast
     * instead when that package is not installed.
     */
    public void onClickWhatsApp(String textmsg) {
        PackageManager pm = context.getPackageManager();
        try {
            Intent waIntent = new Intent(Intent.ACTION_SEND);
            waIntent.setType("text/plain");

            pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
            //Check if package exists or not. If not then code
            //in catch block will be called
            waIntent.setPackage("com.whatsapp");

            waIntent.putExtra(Intent.EXTRA_TEXT, textmsg);
            // Because the package is set on the intent, the chooser offers only WhatsApp targets.
            context.startActivity(Intent.createChooser(waIntent, "Share with"));

        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(context, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Each case assigns a holder, and the default covers every other code, so a holder is
        // always returned.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {


            case 1:

                View mStoryView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.story_card_yi, parent, false);

                // Every holder is given the adapter's context, not the parent's, so it works with
                // the same context as the rest of the adapter.
                viewHolder = new ImageStoryViewHolder(context, mStoryView);

                break;
            case 2:

                View morderhistory = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.orderdetail, parent, false);
                viewHolder = new OrderViewHolder(context, morderhistory);

                break;
            case 95:
                View mbookview = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.story_card_book, parent, false);
                viewHolder = new ServiceBookButtonViewHolder(context, mbookview);

                break;


            case 96:

                View mserviceview = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.service_card_yi, parent, false);
                viewHolder = new ImageStoryViewHolder(context, mserviceview);
                break;

            // Inflated against the parent view without attaching, like the other cases.
            default:
                View mupdateView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.story_card_yupdate, parent, false);
                viewHolder = new StoryUpdateViewHolder(context, mupdateView);
                break;

        }

        return viewHolder;

    }


    /**
     * The cast needs the adapter's context to be an Activity; a plain application context would
     * throw ClassCastException here.
     */
    public void showQuestionDetailDialog(String mPublicQuestion) {
        FragmentTransaction ft = ((Activity) context).getFragmentManager().beginTransaction();
        // Any fragment already tagged "dialog" is removed in the same transaction, so at most one
        // such dialog is shown at a time.
        Fragment prev = ((Activity) context).getFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }

        // Putting the transaction on the back stack lets the back button undo it and close the
        // dialog.
        ft.addToBackStack(null);

// Create and show the dialog.
        QuestionDetailDialog
                mNextstoryfragment = new QuestionDetailDialog();
        // show adds the fragment under the "dialog" tag and commits the transaction started above.
        mNextstoryfragment.show(ft, "dialog");

    }


    /**
     * Checks the response step by step and shows a different toast for a null response, a null
     * result, or an empty or missing topic list.
     */
    private void show_categories(QuoraHomeResponse response) {

        if (response != null) {
            if (response.getResult() != null) {
                if (response.getTopicslist() != null && response.getTopicslist().size() > 0) {
                    // The response is stored in SingletonClass before the dialog opens, so it is
                    // already in place when the dialog is created.
                    SingletonClass.getInstance().setmQuoraHomeResponse(response);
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

    /**
     * Inner, not static, so it reaches the adapter's context and show_categories; the progress
     * dialog is built with that context when the task object is created.
     */
    class LoadQuestionDetail extends AsyncTask<Void, Void, Void> {


        private final ProgressDialog dialog = new ProgressDialog(context);
        String mQuestionID;
        QuoraHomeResponse mQuoraHomeResponse;


        public LoadQuestionDetail(String mQuestionID) {
            this.mQuestionID = mQuestionID;
        }

        @Override
        protected Void doInBackground(Void... params) {

            // Runs off the UI thread; the network call's result, possibly null, is kept in a field
            // for onPostExecute.
            NetworkInterface ni = new NetworkInterfaceImpl();
            QuoraHomeRequest mquoraRequest = new QuoraHomeRequest();
            mquoraRequest.setQuestionId(mQuestionID);
            mQuoraHomeResponse = ni.get_Quora_Question_Answer(mquoraRequest);
            return null;
        }

        @Override
        protected void onPostExecute(Void bl) {
            // The progress dialog is dismissed before the result is handled, so a toast or the
            // detail dialog is not hidden behind it.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }


            show_categories(mQuoraHomeResponse);

        }

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before doInBackground, so the progress dialog is visible for
            // the whole request.
            this.dialog.setMessage(" Loading ...");
            this.dialog.show();
        }
    }


    /**
     * A URLSpan subclass whose onClick overrides the default link handling for the spans made in
     * initialize_hash_tag.
     */
    public class ClickableURLSpan extends URLSpan {
        public ClickableURLSpan(String url) {
            super(url);
        }

        @Override
        public void onClick(View widget) {
            getURL();
        }
    }


}
