/*
 * Shows a feed of Story objects in a RecyclerView with two card kinds, image and YouTube.
 * getItemViewType maps story_type to 1 or 2, and onCreateViewHolder inflates the matching card.
 * onBindViewHolder then passes the holder to the matching configure method, which fills the texts,
 * loads images and wires the taps. Taps on the avatar or the name put the story in the Singleton
 * and open ViewArtistPager. Each thumbnail view gets one YouTube loader, requested through
 * initialize and stored in mLoaders by this adapter's onInitializationSuccess; the context must be
 * a HomeActivity, since the constructor and tap handlers cast it.
 */
package com.ve.croassahead.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.exam.exampractice.R;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.squareup.picasso.Picasso;
import com.ve.croassahead.ViewArtist.ScrollableDialog;
import com.ve.croassahead.ViewArtist.ViewArtistPager;
import com.ve.croassahead.ViewHolders.ImageStoryViewHolder;
import com.ve.croassahead.ViewHolders.YouTubeStoryViewHolder;
import com.ve.croassahead.activity.HomeActivity;
import com.ve.croassahead.activity.YouTubeActivity;
import com.ve.croassahead.scattered.CallmeCategoryViewHolder;
import com.ve.croassahead.singleton.Singleton;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.crossaheaddataobject.Story;

public class StoryList_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements YouTubeThumbnailView.OnInitializedListener {
    RelativeLayout rlv;
    CallmeCategoryViewHolder.selectedIntrest interest = null;
    SparseBooleanArray sparse = new SparseBooleanArray();
    int lastPosition = -1;
    public static boolean willinganimation = true;
    private List<Story> itemList;
    private Context context;
    private FragmentManager mFragmentManagaer;
    /**
     * Maps each thumbnail view to the loader made for it, so a recycled view keeps its loader
     * across binds. Entries are added only in onInitializationSuccess.
     */
    private Map<View, YouTubeThumbnailLoader> mLoaders;

    public StoryList_Adapter(Context context, List<Story> itemList) {
        this.itemList = itemList;
        this.context = context;
        mLoaders = new HashMap<>();
        // The context must be a HomeActivity or this cast throws ClassCastException. The fragment
        // manager is kept for the comment dialog.
        mFragmentManagaer = ((HomeActivity) context).getSupportFragmentManager();
    }

    /**
     * Binds an image story: title, counts and name, listeners that swap icons or open the artist
     * screen, and Picasso loads for the avatar and for story_content, which here is the image URL.
     */
    private void configure_image_view_holder(final ImageStoryViewHolder imageholder, final Story mStory) {

        // Concatenating with "" turns a null title into the text "null" instead of throwing.
        imageholder.post_title.setText("" + mStory.getTitle());


        imageholder.follow_layout.setOnTouchListener(new View.OnTouchListener()

        {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                try {
                    imageholder.follow_text.setTextColor(context.getResources().getColor(R.color.white));
                    imageholder.follow_layout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.edit_round_bg_second));

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning false leaves the touch unconsumed, so the view's normal touch handling
                // still runs after the recolour.
                return false;
            }
        });

        imageholder.profile_pic.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The story goes into the Singleton before the activity starts, which is how
                // ViewArtistPager receives it; no Intent extra is passed.
                Singleton.getInstance().setmStory(mStory);
                context.startActivity(new Intent(context, ViewArtistPager.class));
                ((HomeActivity) context).overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

            }
        });

        // These resets run on every bind and before the tap listeners are set, so each story
        // starts with the icons from the button's first bind.
        reset_icon(imageholder.likebutton);
        reset_icon(imageholder.commentbutton);
        reset_icon(imageholder.share);

        imageholder.likebutton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {


                // A tap only swaps the drawable; the likes count and the Story are left unchanged.
                imageholder.likebutton.setImageResource(R.drawable.like_active);

            }
        });

        imageholder.commentbutton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                imageholder.commentbutton.setImageResource(R.drawable.comment_active);

            }
        });

        imageholder.share.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                imageholder.share.setImageResource(R.drawable.share_active);

            }
        });

        imageholder.likes_value.setText(mStory.getLikesCount());
        imageholder.comments_value.setText(mStory.getCommentsCount());
        imageholder.username.setText(mStory.getFirst_name());
        imageholder.username.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Singleton.getInstance().setmStory(mStory);
                context.startActivity(new Intent(context, ViewArtistPager.class));
                ((HomeActivity) context).overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            }
        });

        load_bitmap(imageholder.profile_pic, mStory.getProfile_pic());

        try {

            load_bitmap(imageholder.storyimage, mStory.getStory_content());

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void show_user_profile() {

    }

    /**
     * Puts back the icon the button had at its first bind, so a recycled row drops an active icon
     * that a tap on another story set.
     */
    static void reset_icon(ImageView button) {
        // The first call stores the current drawable in the button's tag, and later calls read it
        // back, so the tag must hold a Drawable and nothing else.
        if (button.getTag() == null) {
            button.setTag(button.getDrawable());
        }
        button.setImageDrawable((Drawable) button.getTag());
    }

    /**
     * Binds a YouTube story the same way as the image case, except that story_content is a video
     * URL whose id feeds the thumbnail, and a comment tap also opens a dialog.
     */
    private void configure_you_tube_view_holder(final YouTubeStoryViewHolder you, final Story mStory) {

        final String videoId = get_Video_id_From_URL(mStory.getStory_content());


        you.post_title.setText("" + mStory.getTitle());


        you.follow_layout.setOnTouchListener(new View.OnTouchListener()

        {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                try {
                    you.follow_text.setTextColor(context.getResources().getColor(R.color.white));
                    you.follow_layout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.edit_round_bg_second));

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });


        you.profile_pic.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Singleton.getInstance().setmStory(mStory);
                context.startActivity(new Intent(context, ViewArtistPager.class));
                ((HomeActivity) context).overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            }
        });

        reset_icon(you.likebutton);
        reset_icon(you.commentbutton);
        reset_icon(you.share);

        you.likebutton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {


                you.likebutton.setImageResource(R.drawable.like_active);

            }
        });

        you.commentbutton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                you.commentbutton.setImageResource(R.drawable.comment_active);

                // The dialog is shown through the HomeActivity fragment manager taken in the
                // constructor, with no tag.
                ScrollableDialog dialog = ScrollableDialog.newInstance(0.015f);
                dialog.show(mFragmentManagaer, null);

            }
        });

        you.share.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                you.share.setImageResource(R.drawable.share_active);

            }
        });

        you.likes_value.setText(mStory.getLikesCount());
        you.comments_value.setText(mStory.getCommentsCount());
        you.username.setText(mStory.getFirst_name());
        you.username.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Singleton.getInstance().setmStory(mStory);
                context.startActivity(new Intent(context, ViewArtistPager.class));
                ((HomeActivity) context).overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            }
        });

        load_bitmap(you.profile_pic, mStory.getProfile_pic());

        // Without a video id, the thumbnail, its click handler and the play icon are cleared.
        if (videoId != null) {
            // The id goes into the view's tag before initialize, because onInitializationSuccess
            // reads the tag to pick the video when the loader arrives later.
            you.mThumbNail.setTag(videoId);
            // Initialization is requested only for a view that has no loader yet.
            if (!mLoaders.containsKey(you.mThumbNail)) {
                // The adapter is the listener. Until its callback runs, mLoaders has no entry for
                // this view, so a bind in between requests initialize again.
                you.mThumbNail.initialize("YOUR_YOUTUBE_API_KEY", this);
            }


            you.mThumbNail.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(StoryList_Adapter.this.context, YouTubeActivity.class);
                    intent.putExtra("key_video_id", videoId);
                    StoryList_Adapter.this.context.startActivity(intent);
                }
            });

            // The play icon is shown only on a bind that finds a stored loader. On a first bind it
            // stays hidden even after the callback sets the video.
            YouTubeThumbnailLoader loader = mLoaders.get(you.mThumbNail);

            if (loader == null) {
                you.mThumbNail.setTag(videoId);
                you.youtube_icon.setVisibility(View.GONE);

            } else {

                loader.setVideo(videoId);
                you.youtube_icon.setVisibility(View.VISIBLE);

            }
        } else {
            // A null tag stops a late onInitializationSuccess for this recycled view from loading
            // an earlier story's video.
            you.mThumbNail.setTag(null);
            you.mThumbNail.setImageDrawable(null);
            you.mThumbNail.setOnClickListener(null);
            you.youtube_icon.setVisibility(View.GONE);
        }


    }

    /**
     * Returns the text after watch?v=, /videos/ or embed/, up to the first #, & or ?. For example,
     * .../watch?v=abc123&t=5 gives abc123. If none of the three markers appears, the result is
     * null.
     */
    private String get_Video_id_From_URL(String str) {
        Matcher matcher = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*").matcher(str);
        if (matcher.find()) {
            return matcher.group();
        }
        return null;
    }

    /**
     * Picasso fetches the URL off the main thread and sets the image when it arrives. Exceptions
     * thrown while building the request are printed, and the view is left as it was.
     */
    private void load_bitmap(ImageView profile_pic, String profile_img) {
        try {

            Picasso.with(context).load(profile_img).into(profile_pic);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // story_type must not be null, since equals is called on it. For example, "image" gives 1,
        // "youtube" gives 2, and any other value such as "text" falls back to 1.
        String category_name = this.itemList.get(position).getStory_type();
        int layout = category_name.equals("image") ? 1 : category_name.equals("youtube") ? 2 : 1;
        return layout;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The switch reads the type the holder was created with, so each cast matches the class
        // onCreateViewHolder built for that type.
        switch (holder.getItemViewType()) {
            case 1:
                ImageStoryViewHolder vh1 = (ImageStoryViewHolder) holder;
                configure_image_view_holder(vh1, this.itemList.get(position));
                break;
            case 2:
                YouTubeStoryViewHolder vh2 = (YouTubeStoryViewHolder) holder;
                configure_you_tube_view_holder(vh2, this.itemList.get(position));
                break;


            default:
                ImageStoryViewHolder vh3 = (ImageStoryViewHolder) holder;
                configure_image_view_holder(vh3, this.itemList.get(position));
                break;

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        // create a new view
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v;
        switch (viewType) {
            case 1:
                v = inflater.inflate(R.layout.story_card_a, null);
                vh = new ImageStoryViewHolder(context, v);
                break;
            case 2:
                v = inflater.inflate(R.layout.story_card_c, null);
                vh = new YouTubeStoryViewHolder(context, v);
                break;

            default:
                v = inflater.inflate(R.layout.story_card_a, null);
                vh = new ImageStoryViewHolder(context, v);
                break;
        }
        return vh;
    }


    /**
     * Appends to the list given to the constructor. Nothing is notified here, so the caller must
     * notify the adapter before the new rows appear.
     */
    public void add_Item_At_Last(List<Story> newList) {
        this.itemList.addAll(newList);
    }


    @Override
    public void onInitializationFailure(YouTubeThumbnailView retry, YouTubeInitializationResult youTubeInitializationResult) {

        // Nothing is stored on failure, so mLoaders has no entry for the view and the next bind of
        // it calls initialize again.
        String errorMessage = youTubeInitializationResult.toString();
    }

    @Override
    public void onInitializationSuccess(YouTubeThumbnailView retry, YouTubeThumbnailLoader youTubeThumbnailLoader) {

        // put replaces any earlier loader for this view. The tag set during binding names the
        // video to load, and a null tag loads nothing.
        mLoaders.put(retry, youTubeThumbnailLoader);
        if (retry.getTag() != null) {
            youTubeThumbnailLoader.setVideo((String) retry.getTag());
        }


    }
}
