/*
 * Shows a list of Story objects as image or YouTube cards, and view type, inflation and binding
 * all choose the card by story_type in the same way. Avatar taps put the story in the Singleton
 * and open ViewArtistPager; the context is only used as a plain Context, so any one works. For
 * YouTube cards, a thumbnail view with no loader in mLoaders asks for one through initialize. The
 * anonymous callback passes the loader to onInitializationSuccess, which stores it, releases any
 * loader it replaces and loads the video named in the view's tag, and then the play icon is shown.
 */
package com.ve.croassahead.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.ve.croassahead.ViewArtist.ViewArtistPager;
import com.ve.croassahead.ViewHolders.ImageStoryViewHolder;
import com.ve.croassahead.ViewHolders.YouTubeStoryViewHolder;
import com.ve.croassahead.activity.YouTubeActivity;
import com.ve.croassahead.scattered.CallmeCategoryViewHolder;
import com.ve.croassahead.singleton.Singleton;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.crossaheaddataobject.Story;

public class UserArtist_Post_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements YouTubeThumbnailView.OnInitializedListener {
    RelativeLayout rlv;
    CallmeCategoryViewHolder.selectedIntrest interest = null;
    SparseBooleanArray sparse = new SparseBooleanArray();
    int lastPosition = -1;
    public static boolean willinganimation = true;
    private List<Story> itemList;
    private Context context;
    /**
     * Maps each thumbnail view to its current loader. Entries are only added or replaced in
     * onInitializationSuccess and never removed here.
     */
    private Map<View, YouTubeThumbnailLoader> mLoaders;

    /**
     * The list is kept by reference, so add_Item_At_Last and any outside changes act on the
     * caller's list.
     */
    public UserArtist_Post_Adapter(Context context, List<Story> itemList) {
        this.itemList = itemList;
        this.context = context;
        mLoaders = new HashMap<>();
    }

    /**
     * Binds an image story's title, counts and name, and wires the follow, avatar and icon taps;
     * the username here has no tap handler.
     */
    private void configure_image_view_holder(final ImageStoryViewHolder imageholder, final Story mStory) {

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
                // Returning false leaves the touch unconsumed, so the layout's own touch handling
                // still runs after the recolour.
                return false;
            }
        });


        imageholder.profile_pic.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // ViewArtistPager reads the story from the Singleton, so it is set before
                // startActivity.
                Singleton.getInstance().setmStory(mStory);
                context.startActivity(new Intent(context, ViewArtistPager.class));

            }
        });

        // The shared static helper from StoryList_Adapter restores each button's first-bind icon,
        // using the button's tag to hold it.
        StoryList_Adapter.reset_icon(imageholder.likebutton);
        StoryList_Adapter.reset_icon(imageholder.commentbutton);
        StoryList_Adapter.reset_icon(imageholder.share);

        imageholder.likebutton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {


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

        load_bitmap(imageholder.profile_pic, mStory.getProfile_pic());

        try {

            Uri myUri = Uri.parse(mStory.getStory_content());

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void show_user_profile() {

    }

    /**
     * Binds a YouTube story with the same texts and taps as the image case, plus a thumbnail
     * driven by the video id in story_content.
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

            }
        });

        StoryList_Adapter.reset_icon(you.likebutton);
        StoryList_Adapter.reset_icon(you.commentbutton);
        StoryList_Adapter.reset_icon(you.share);

        you.likebutton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {


                you.likebutton.setImageResource(R.drawable.like_active);

            }
        });

        you.commentbutton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // The comment tap only swaps the icon; no dialog is opened.
                you.commentbutton.setImageResource(R.drawable.comment_active);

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

        load_bitmap(you.profile_pic, mStory.getProfile_pic());

        // Without a video id, the thumbnail, its click handler and the icon are cleared.
        if (videoId != null) {
            // The tag is set before any initialize request, since the success callback reads it to
            // choose the video.
            you.mThumbNail.setTag(videoId);


            you.mThumbNail.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, YouTubeActivity.class);
                    intent.putExtra("key_video_id", videoId);
                    context.startActivity(intent);
                }
            });

            // A view seen before already has a loader and switches video at once. A first bind
            // waits for the success callback and keeps the icon hidden until then.
            YouTubeThumbnailLoader loader = mLoaders.get(you.mThumbNail);

            // While a request is pending, the map still has no loader, so rebinding this view
            // requests initialize again. onInitializationSuccess then releases whichever loader
            // the newer one replaces.
            if (loader == null) {
                you.mThumbNail.setTag(videoId);
                you.youtube_icon.setVisibility(View.GONE);
                // An anonymous listener is used so the callback can reach this holder's play icon;
                // both of its methods hand on to the adapter's own callbacks.
                you.mThumbNail.initialize("YOUR_YOUTUBE_API_KEY", new YouTubeThumbnailView.OnInitializedListener() {
                    @Override
                    public void onInitializationSuccess(YouTubeThumbnailView view, YouTubeThumbnailLoader newLoader) {
                        UserArtist_Post_Adapter.this.onInitializationSuccess(view, newLoader);
                        // A null tag means the view was rebound to a story without a video id in
                        // the meantime, so the icon stays hidden.
                        if (view.getTag() != null) {
                            you.youtube_icon.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onInitializationFailure(YouTubeThumbnailView view, YouTubeInitializationResult result) {
                        UserArtist_Post_Adapter.this.onInitializationFailure(view, result);
                    }
                });

            } else {

                // A stored loader switches to the new video at once, so the icon is shown straight
                // away.
                loader.setVideo(videoId);
                you.youtube_icon.setVisibility(View.VISIBLE);

            }
        } else {
            // Clearing the tag keeps a pending success callback from loading the previous story's
            // video into this view.
            you.mThumbNail.setTag(null);
            you.mThumbNail.setImageDrawable(null);
            you.mThumbNail.setOnClickListener(null);
            you.youtube_icon.setVisibility(View.GONE);
        }


    }

    /**
     * Returns the text after watch?v=, /videos/ or embed/, up to the first #, & or ?. For example,
     * .../embed/xyz789?rel=0 gives xyz789. If no marker appears, the result is null.
     */
    private String get_Video_id_From_URL(String str) {
        Matcher matcher = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*").matcher(str);
        if (matcher.find()) {
            return matcher.group();
        }
        return null;
    }

    private void load_bitmap(ImageView profile_pic, String profile_img) {
        try {

            Uri uri = Uri.parse(profile_img);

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

        // story_type must not be null. "youtube" gives 2, and every other value, such as "image"
        // or "text", gives 1.
        String category_name = this.itemList.get(position).getStory_type();
        int layout = category_name.equals("image") ? 1 : category_name.equals("youtube") ? 2 : 1;
        return layout;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Switching on the holder's own type keeps each cast in line with the class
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
                // With a null root, the inflater does not apply the layout params set on the
                // card's root element.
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
     * Appends without notifying, so the caller must notify the adapter for the new rows to appear.
     */
    public void add_Item_At_Last(List<Story> newList) {
        this.itemList.addAll(newList);
    }


    @Override
    public void onInitializationFailure(YouTubeThumbnailView retry, YouTubeInitializationResult youTubeInitializationResult) {

        // The failure is only turned into a string. With no map entry stored, the next bind of the
        // view requests initialize again.
        String errorMessage = youTubeInitializationResult.toString();
    }

    @Override
    public void onInitializationSuccess(YouTubeThumbnailView retry, YouTubeThumbnailLoader youTubeThumbnailLoader) {

        // put returns the loader previously stored for this view, if there was one.
        YouTubeThumbnailLoader old = mLoaders.put(retry, youTubeThumbnailLoader);
        // The replaced loader is released, so only the newest loader for a view stays unreleased.
        // The identity check avoids releasing the loader just stored.
        if (old != null && old != youTubeThumbnailLoader) {
            old.release();
        }
        // The tag names the video chosen at bind time; a null tag leaves the new loader without a
        // video.
        if (retry.getTag() != null) {
            youTubeThumbnailLoader.setVideo((String) retry.getTag());
        }


    }
}
