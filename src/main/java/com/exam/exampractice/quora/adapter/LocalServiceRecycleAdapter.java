/*
 * Feeds a RecyclerView with a mixed list of stories, picking a card layout for each item from its
 * story type text. getItemViewType turns the type into a numeric code, onCreateViewHolder inflates
 * the matching layout and holder, and onBindViewHolder casts the holder back and fills it through
 * the configure helpers. Image cards load through Picasso. Video cards pull a video id from the
 * story content and load a thumbnail, keeping one thumbnail loader per view in mLoaders, which the
 * initialization callbacks this class implements fill in. Taps pass data onward through Singleton
 * holders. The dialog path casts the context to an Activity.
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
import com.exam.exampractice.bookservice.BookServices;
import com.exam.exampractice.quora.fragments.QuestionDetailDialog;
import com.exam.exampractice.quora.viewholder.SelectCityViewHolder;
import com.exam.exampractice.quora.viewholder.ServiceBookButtonViewHolder;
import com.exam.exampractice.quora.viewholder.TrendingQuestionViewHolder;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.google.gson.Gson;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.ve.croassahead.activity.YouTubeActivity;
import com.ve.croassahead.singleton.Singleton;
import com.ve.croassahead.story.ImageStoryViewHolder;
import com.ve.croassahead.story.StoryUpdateViewHolder;
import com.ve.croassahead.story.YouTubeStoryViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.MiveZa.QuoraHomeRequest;
import org.DalsaRen.QuoraHomeResponse;
import org.crossaheaddataobject.Story;
import org.quareza.NetworkInterface;
import org.quareza.NetworkInterfaceImpl;

public class LocalServiceRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements YouTubeThumbnailView.OnInitializedListener {
    /**
     * Tracks which list position a card last animated from; at its initial -1 every position
     * counts as further down the list.
     */
    SparseBooleanArray sparse = new SparseBooleanArray();
    int lastPosition = -1;
    private List<Story> itemList;
    private Context context;
    int width, height;
    RelativeLayout rlv;
    /**
     * Maps each thumbnail view to its loader, so a recycled view reuses its loader instead of
     * initializing again.
     */
    private Map<View, YouTubeThumbnailLoader> mLoaders;
    /**
     * Static, so the setting is shared by every instance of this adapter; when false, every card
     * uses down_from_top.
     */
    public  static boolean willinganimation=true;

    public LocalServiceRecycleAdapter(Context context, List<Story> itemList) {
        this.itemList = itemList;
        this.context = context;
        mLoaders = new HashMap<View, YouTubeThumbnailLoader>();
        calculate_size();
    }

    /**
     * Stores the default display's size in pixels in width and height.
     */
    private void calculate_size() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        width = size.x;

        height = size.y;

    }

    @Override
    public int getItemViewType(int position) {
        // The story type must be non-null, because equals is called on it. Codes: image→1,
        // youtube→2, area→3, add→4, book→5, specialadd→6. Any other text gives -1, which
        // onCreateViewHolder sends to its default branch.
        Story story = itemList.get(position);
        String type = itemList.get(position).getStory_type();

        if (type.equals("image")) {
            return 1;
        } else if (type.equals("area")) {
            return 3;
        }
        else if (type.equals("add")) {
            return 4;
        }
         else if (type.equals("specialadd")) {
            return 6;
        }
        else if (type.equals("book")) {
            return 5;
        }
        else if (type.equals("youtube")) {
            return 2;
        }

        return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        // Switches on the holder's own view type, which onCreateViewHolder set from the same
        // codes, so each cast matches the class built there.
        switch (holder.getItemViewType()) {
            case 1:
                ImageStoryViewHolder imageStoryViewHolder = (ImageStoryViewHolder) holder;
                configure_image_view_holder(imageStoryViewHolder, itemList.get(position));

                break;

            case 2:
                YouTubeStoryViewHolder youTubeStoryViewHolder = (YouTubeStoryViewHolder) holder;
                configure_you_tube_view_holder(youTubeStoryViewHolder, itemList.get(position));

                break;


            // The city card gets no per-item data and is bound as inflated.
            case 3:
                SelectCityViewHolder selectCityViewHolder = (SelectCityViewHolder) holder;
                break;

            case 4:

                ImageStoryViewHolder imageStoryViewHolder2 = (ImageStoryViewHolder) holder;
                configure_image_view_holder(imageStoryViewHolder2, itemList.get(position));

                break;

            case 5:
                ServiceBookButtonViewHolder serviceBookButtonViewHolder = (ServiceBookButtonViewHolder) holder;
                // The click handler reads this story later, so it is captured as final.
                final Story mStory=itemList.get(position);
                if (mStory!=null){
                    serviceBookButtonViewHolder.buttontext.setText(mStory.getStory_title());
                }
                serviceBookButtonViewHolder.bookbutton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The services category is stored in the Singleton before BookServices
                        // starts, and that Singleton field is how the choice travels to the next
                        // screen.
                        Singleton.getInstance().setServices_category(mStory.getServices_category());
                        context.startActivity(new Intent(context, BookServices.class));
                    }
                });


                break;

            // Special ad cards share the image holder and service layout with code 4, but are
            // bound by configure_image_view_holder2, which hides the title.
            case 6:

                ImageStoryViewHolder imageStoryViewHolder20 = (ImageStoryViewHolder) holder;
                configure_image_view_holder2(imageStoryViewHolder20, itemList.get(position));

                break;

            // Codes not listed above, including -1, end up here with the update-card holder.
            default:
                StoryUpdateViewHolder storyUpdateViewHolder = (StoryUpdateViewHolder) holder;
                break;

        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;
        // Codes 4 and 6 inflate the same service card layout; codes 1, 4 and 6 all use
        // ImageStoryViewHolder.
        switch (viewType) {
            case 1:
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.story_card_yi, parent, false);
                viewHolder = new ImageStoryViewHolder(context, view1);
                break;

            case 2:
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.story_card_yv, parent, false);
                viewHolder = new YouTubeStoryViewHolder(context, view2);
                break;

            case 3:
                View view3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.story_card_select_city, parent, false);
                viewHolder = new SelectCityViewHolder(context, view3);
                break;

            case 4:
                View view4 = LayoutInflater.from(parent.getContext()).inflate(R.layout.service_card_yi, parent, false);
                viewHolder = new ImageStoryViewHolder(context, view4);
                break;


            case 5:
                View view5 = LayoutInflater.from(parent.getContext()).inflate(R.layout.story_card_book, parent, false);
                viewHolder = new ServiceBookButtonViewHolder(context, view5);
                break;

            case 6:
                View view6 = LayoutInflater.from(parent.getContext()).inflate(R.layout.service_card_yi, parent, false);
                viewHolder = new ImageStoryViewHolder(context, view6);
                break;


            default:
                View viewMain = LayoutInflater.from(parent.getContext()).inflate(R.layout.story_card_yupdate, null);
                viewHolder = new StoryUpdateViewHolder(context, viewMain);
                break;
        }

        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    /**
     * Title and description are HTML-rendered only when present, so a null field keeps whatever
     * text the recycled holder last showed.
     */
    private void configure_image_view_holder(final ImageStoryViewHolder holder, final Story mStory) {

        if (mStory.getStory_title() != null) {
            holder.title_post.setText(Html.fromHtml(mStory.getStory_title()));
        }

        if (mStory.getStory_description() != null) {
            holder.description.setText(Html.fromHtml(mStory.getStory_description()));
        }
        holder.viewfull.setVisibility(View.GONE);
        // A tap on the image stores the story in the Singleton and logs its Gson JSON form.
        holder.storyimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Singleton.getInstance().setmStory(mStory);
                Gson gson=new Gson();
                String mainStory=gson.toJson(mStory);
                Log.d("MainStory","new Story  category : "+mainStory);
                System.out.println(" MainStory : "+mainStory);
            }
        });

        Typeface tff = Typeface.createFromAsset(context.getAssets(), "fonts/proximanova-sbold.ttf");


        // The story content is used as the image URL; loading is skipped in load_bitmap when it is
        // null or empty.
        load_bitmap(holder.storyimage, mStory.getStory_content());
        holder.storyimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Singleton.getInstance().setmStory(mStory);
                Gson gson=new Gson();
                String mainStory=gson.toJson(mStory);
                Log.d("MainStory","new Story  category : "+mainStory);
                System.out.println(" MainStory : "+mainStory);



            }
        });

        Animation animation = null;
        // For a holder at position 0 with lastPosition -1, 0 > -1 picks up_from_bottom;
        // down_from_top is picked only when the position is not above lastPosition.
        if (willinganimation) {   animation = AnimationUtils.loadAnimation(context, (holder.getPosition() > lastPosition) ? R.anim.up_from_bottom
                : R.anim.down_from_top); } else
        {
            animation = AnimationUtils.loadAnimation(context, R.anim.down_from_top
            ); }

        // The animation runs on each bind, so a scrolled-back card animates again.
        holder.card_view.startAnimation(animation);


    }

    private void configure_image_view_holder2(final ImageStoryViewHolder holder, final Story mStory) {
        // The title view is hidden rather than filled, so special ad cards show only the
        // description and image.
        holder.title_post.setVisibility(View.GONE);

        if (mStory.getStory_description() != null) {
            holder.description.setText(Html.fromHtml(mStory.getStory_description()));
        }
        holder.viewfull.setVisibility(View.GONE);
        holder.storyimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Singleton.getInstance().setmStory(mStory);
                Gson gson=new Gson();
                String mainStory=gson.toJson(mStory);
                Log.d("MainStory","new Story  category : "+mainStory);
                System.out.println(" MainStory : "+mainStory);
            }
        });

        Typeface tff = Typeface.createFromAsset(context.getAssets(), "fonts/proximanova-sbold.ttf");


        load_bitmap(holder.storyimage, mStory.getStory_content());
        holder.storyimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Singleton.getInstance().setmStory(mStory);
                Gson gson=new Gson();
                String mainStory=gson.toJson(mStory);
                Log.d("MainStory","new Story  category : "+mainStory);
                System.out.println(" MainStory : "+mainStory);



            }
        });

        Animation animation = null;
        if (willinganimation) {   animation = AnimationUtils.loadAnimation(context, (holder.getPosition() > lastPosition) ? R.anim.up_from_bottom
                : R.anim.down_from_top); } else
        {
            animation = AnimationUtils.loadAnimation(context, R.anim.down_from_top
            ); }

        holder.card_view.startAnimation(animation);


    }


    /**
     * If the package lookup throws NameNotFoundException, a toast is shown and no share starts;
     * otherwise the plain-text intent is pinned to that package and wrapped in a chooser.
     */
    public void onClickWhatsApp(String sharetext) {
        PackageManager pm = context.getPackageManager();
        try {

            Intent waIntent = new Intent(Intent.ACTION_SEND);
            waIntent.setType("text/plain");
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
            //Check if package exists or not. If not then code
            //in catch block will be called
            waIntent.setPackage("com.whatsapp");

            waIntent.putExtra(Intent.EXTRA_TEXT, sharetext);
            context.startActivity(Intent.createChooser(waIntent, "Share with"));

        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(context, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }


    /**
     * Only the title is set unconditionally; the link, video thumbnail and animation are set up
     * only when the description is non-null.
     */
    private void configure_you_tube_view_holder(final YouTubeStoryViewHolder holder, final Story mStory) {
        if (mStory.getStory_title() != null) {
            holder.title_post.setText(Html.fromHtml(mStory.getStory_title()));
        }

        if (mStory.getStory_description() != null) {
            holder.description.setText(Html.fromHtml(mStory.getStory_description()));


            // The anchor has an empty href, so it only styles the text; the click listener below
            // does the navigation.
            holder.viewfull.setText(Html.fromHtml("<a href=''>View  Full On This Link</a>"));
            holder.viewfull.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String urlOnTextView = mStory.getUrl();
                    Uri URIurlOnTextView = null;

                    // A null URL ends the tap with nothing opened. Parse and launch failures are
                    // caught separately, so an app with no handler for the link does not crash the
                    // click.
                    if (urlOnTextView != null){
                        try {
                            URIurlOnTextView = Uri.parse(urlOnTextView);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        if (URIurlOnTextView != null) {
                            try {
                                Intent showOnBrowser = new Intent(Intent.ACTION_VIEW, URIurlOnTextView);
                                context.startActivity(showOnBrowser);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                }
            });



            // The story content must be non-null here, because get_Video_id_From_URL hands it
            // straight to Matcher.
            final String videoId = get_Video_id_From_URL(mStory.getStory_content());
            String firstName = mStory.getFirst_name();
            if (firstName != null) {
            }

            Typeface tff = Typeface.createFromAsset(context.getAssets(), "fonts/ProximaNova-Bold.otf");


            if (videoId != null) {

                try {


                    // The tag carries the video id to onInitializationSuccess, which reads it once
                    // the loader is ready.
                    holder.mThumbNail.setTag(videoId);


                    holder.mThumbNail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent play = new Intent(context, YouTubeActivity.class);
                            play.putExtra("key_video_id", videoId);

                            context.startActivity(play);
                        }
                    });


                    // A view seen before has its loader in mLoaders and just switches video; a new
                    // view is initialized and gets its loader in onInitializationSuccess.
                    YouTubeThumbnailLoader loader = mLoaders.get(holder.mThumbNail);
                    if (loader == null) {
                        // The view is not currently associated with a YouTubeThumbnailLoader.
                        holder.mThumbNail.setTag(videoId);
                        // The tag is set again just before initialize so the callback sees this
                        // item's id.
                        holder.mThumbNail.initialize("YOUR_YOUTUBE_API_KEY", this);
                    } else {
                        // The view is already associated with an existing YouTubeThumbnailLoader.
                        loader.setVideo(videoId);
                        // The play icon is made visible only on this reuse branch.
                        holder.youtube_icon.setVisibility(View.VISIBLE);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // With no id, the thumbnail is cleared and its click listener removed, so a
                // recycled view keeps no image or tap handler from an earlier story.
                holder.mThumbNail.setTag(null);
                holder.mThumbNail.setImageDrawable(null);
                holder.mThumbNail.setOnClickListener(null);
            }


            Animation animation = null;
            if (willinganimation) {   animation = AnimationUtils.loadAnimation(context, (holder.getPosition() > lastPosition) ? R.anim.up_from_bottom
                    : R.anim.down_from_top); } else
            {
                animation = AnimationUtils.loadAnimation(context, R.anim.down_from_top
                ); }

            holder.card_view.startAnimation(animation);


        }
    }


    /**
     * Returns the run of characters after "watch?v=", "/videos/" or "embed/" up to the next '#',
     * '&' or '?'. For example "…watch?v=abc123&t=5" gives "abc123". It returns null only when none
     * of those markers occurs, and the url must be non-null.
     */
    private String get_Video_id_From_URL(String url) {
        String regex = "(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";
        Pattern compiledPattern = Pattern.compile(regex);
        Matcher matcher = compiledPattern.matcher(url);

        if (matcher.find()) {
            return matcher.group();
        }

        return null;
    }


    /**
     * Wraps every web URL found by Patterns.WEB_URL in a ClickableURLSpan over exactly the matched
     * range. For example, a match from 4 to 15 spans characters 4 through 14.
     */
    private void initialize_hash_tag(TextView hasg_tag_text, String box_text) {


        SpannableStringBuilder cs = new SpannableStringBuilder(box_text);

        Pattern tagMatcher = Pattern.compile("http.*?\\s");

        Matcher matcher = Patterns.WEB_URL.matcher(cs);

        Matcher matcher2 = Patterns.WEB_URL.matcher(cs);

        int matcherStart1 = 0, matcherEnd1 = 0;

        while (matcher2.find()) {

            matcherStart1 = matcher2.start();
            matcherEnd1 = matcher2.end();
            String url = box_text.subSequence(matcherStart1, matcherEnd1).toString();
            Log.d("TAG", "MAtcher Found : " + url + " matcher start : " + matcherStart1 + " , end " + matcherEnd1);

            try {
                // A failing span is logged and skipped, so the remaining URLs still get spans.
                cs.setSpan(new ClickableURLSpan(url), matcherStart1, matcherEnd1, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        hasg_tag_text.setText(cs);
        // LinkMovementMethod is what routes taps on the text to the spans' onClick.
        hasg_tag_text.setMovementMethod(LinkMovementMethod.getInstance());


    }

    public class ClickableURLSpan extends URLSpan {
        public ClickableURLSpan(String url) {
            super(url);
        }

        /**
         * Overrides URLSpan's click without calling super, so the default view action for the URL
         * is not started; the handler only reads the URL.
         */
        @Override
        public void onClick(View widget) {
            String url = getURL();
        }

    }


    private void load_bitmap(final ImageView iv, String url) {
        Log.d("TAG", "story url" + url);

        // A null or empty URL skips Picasso, leaving the ImageView's current drawable as it is;
        // errors while starting the load are caught and logged.
        if (url != null) {
            try {
                if (!url.equals("")) {
                    Picasso.with(context).load(url).into(iv, new Callback() {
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

    }


    private void setMenuOnCards(final TrendingQuestionViewHolder trendingQuestionViewHolder) {

        Toolbar toolbar = trendingQuestionViewHolder.card_toolbar;

        // Cards without a toolbar get no menu.
        if (toolbar != null) {

            // Inflate a menu to be displayed in the toolbar
            toolbar.inflateMenu(R.menu.card_menu);

            // Set an OnMenuItemClickListener to handle menu item clicks
            toolbar.setOnMenuItemClickListener(
                    new Toolbar.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            item.getItemId();

                            // Returning false reports the item click as not consumed.
                            return false;
                        }
                    });
        }


    }

    private void show_user_profile() {
    }

    @Override
    public void onInitializationFailure(YouTubeThumbnailView thumbnailView,
                                        YouTubeInitializationResult result) {
        result.toString();
    }

    /**
     * Called once a newly initialized view's loader is ready; it is stored for reuse and given the
     * video id that was put in the view's tag before initialize.
     */
    @Override
    public void onInitializationSuccess(YouTubeThumbnailView thumbnailView, final YouTubeThumbnailLoader loader) {

        mLoaders.put(thumbnailView, loader);
        loader.setVideo((String) thumbnailView.getTag());


    }

    /**
     * The response is stored in SingletonClass before the dialog opens. A null response, a null
     * result and an empty or null topics list each show their own toast and open nothing.
     */
    private void show_categories(QuoraHomeResponse result) {
        if (result!=null){
            if (result.getResult()!=null){
                if (result.getTopicslist()!=null && result.getTopicslist().size()>0){
                    SingletonClass.getInstance().setmQuoraHomeResponse(result);
                    showQuestionDetailDialog("test");
                }else {
                    Toast.makeText(context,"No Records Founds",Toast.LENGTH_SHORT).show();
                }
            }else {
                Toast.makeText(context,"No Result",Toast.LENGTH_SHORT).show();
            }
        }else {
            Toast.makeText(context,"Null From N/w",Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Fetches question detail for mQuestionID on a worker thread, with a progress dialog shown
     * before and dismissed after, then passes the response to show_categories on the main thread.
     */
    class LoadQuestionDetail extends AsyncTask<Void, Void, Void> {
        private final ProgressDialog dialog = new ProgressDialog(context);
        QuoraHomeResponse mQuoraHomeResponse;
        String mQuestionID;

        public LoadQuestionDetail(String questionID) {
            this.mQuestionID = questionID;
        }

        @Override
        protected Void doInBackground(Void... params) {

            NetworkInterface ni = new NetworkInterfaceImpl();
            QuoraHomeRequest request=new QuoraHomeRequest();
            // The question id given to the constructor is the only field set on the request.
            request.setQuestionId(mQuestionID);
            mQuoraHomeResponse = ni.get_Quora_Question_Answer_dotnet(request);

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {


            if (dialog.isShowing()) dialog.dismiss();
            show_categories(mQuoraHomeResponse);
        }

        @Override
        protected void onPreExecute() {
            dialog.setMessage(" Loading ...");
            dialog.show();
        }
    }

    /**
     * The context must be an Activity, or the casts below throw ClassCastException.
     */
    public void showQuestionDetailDialog(String catName) {
        FragmentTransaction ft = ((Activity) context).getFragmentManager().beginTransaction();
        // Any fragment already tagged "dialog" is removed in the same transaction, so only one
        // detail dialog is shown at a time.
        Fragment prev = ((Activity) context).getFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        // With the transaction on the back stack, Back undoes it.
        ft.addToBackStack(null);
        QuestionDetailDialog dialogFragment = new QuestionDetailDialog();

        // show adds the fragment under the "dialog" tag and commits the transaction.
        dialogFragment.show(ft, "dialog");


    }

}
