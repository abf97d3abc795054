/*
 * RecyclerView adapter that turns a list of Story records into a mixed feed of cards.
 * getItemViewType maps each story's type string, or a null entry used as a loading row, to an
 * integer code; onCreateViewHolder inflates the layout and holder for that code, and
 * onBindViewHolder fills the holder, mostly through the configure_ helpers. Card taps write the
 * chosen story, its category or its sub-list into the Singleton and then start another activity,
 * so that shared state is set before the activity launches. YouTube thumbnails use loaders created
 * asynchronously and cached per thumbnail view in mLoaders, with the video id passed through the
 * view's tag. Images are fetched with Picasso, and most cards start a slide animation each time
 * they are bound.
 */
package com.ve.croassahead.story;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.exam.exampractice.R;
import com.exam.exampractice.bookservice.BookServices;
import com.exam.exampractice.bookservice.Orderdetails;
import com.exam.exampractice.quora.viewholder.MyOrderButtonViewHolder;
import com.exam.exampractice.quora.viewholder.ServiceBookButtonViewHolder;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.ve.croassahead.ViewArtist.ViewArtistPager;
import com.ve.croassahead.ViewHolders.LoadingViewHolder;
import com.ve.croassahead.activity.YouTubeActivity;
import com.ve.croassahead.game.GameLabelsList;
import com.ve.croassahead.model.RoundedImageViewCard;
import com.ve.croassahead.rc.AllStoriesList;
import com.ve.croassahead.singleton.Singleton;
import com.ve.croassahead.views.CustomTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.crossaheaddataobject.Story;

/**
 * Implements OnInitializedListener so that this adapter receives the thumbnail initialization
 * callback for every YouTube card it binds.
 */
public class StoryList_vi extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements YouTubeThumbnailView.OnInitializedListener {

    /**
     * Static, so one value is shared by every instance of this adapter. When true, the slide
     * direction depends on how the holder's position compares with lastPosition; when false, every
     * animated card uses down_from_top.
     */
    public static boolean willinganimation = true;
    RelativeLayout rlv;
    private List<Story> itemList;
    private Context context;
    /**
     * Display size in pixels, filled once by calculate_size when the adapter is constructed.
     */
    int width, height;
    SparseBooleanArray sparse = new SparseBooleanArray();
    /**
     * Compared with the holder's position when choosing an animation. It starts at -1, so any real
     * position (0 or more) counts as greater and gets up_from_bottom while willinganimation is
     * true.
     */
    int lastPosition = -1;

    /**
     * Maps each YouTubeThumbnailView to the loader created for it in onInitializationSuccess. It
     * is keyed by view, so a recycled holder reuses its view's loader instead of initializing
     * again.
     */
    private Map<View, YouTubeThumbnailLoader> mLoaders;

    /**
     * The list reference is stored as given, not copied, so items appended through
     * add_Item_At_Last or by the caller are the ones this adapter counts and binds.
     */
    public StoryList_vi(Context context, List<Story> itemList) {
        this.itemList = itemList;
        this.context = context;
        mLoaders = new HashMap<>();
         // Runs in the constructor, so width and height are set before any holder is created or
         // bound.
         calculate_size();
    }

    /**
     * Reads the default display's size through WindowManager; Display.getSize reports the area
     * available to the app, which can be smaller than the physical screen.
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
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case 1:
                // Inflating with the parent and attachToRoot false applies the RecyclerView's
                // layout params while leaving the attaching of the view to the RecyclerView.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.story_card_yi, parent, false);
                holder = new ImageStoryViewHolder(context, view);
                break;
            case 2:
                View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.story_card_yv, parent, false);
                holder = new YouTubeStoryViewHolder(context, v1);
                break;
            case 3:
                // Code 3 is returned for null list entries and shows a loading row.
                View v3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
                holder = new LoadingViewHolder(context, v3);
                break;
            case 4:
                View v4 = LayoutInflater.from(parent.getContext()).inflate(R.layout.story_card_yupdate, parent, false);
                holder = new StoryUpdateViewHolder(context, v4);
                break;
            // Code 108 marks a game story, which opens GameLabelsList when its image is tapped.
            case 108:
                View v8 = LayoutInflater.from(parent.getContext()).inflate(R.layout.story_card_game, parent, false);
                holder = new GameViewHolder(context, v8);
                break;
            case 5:
                View v5 = LayoutInflater.from(parent.getContext()).inflate(R.layout.crtips, parent, false);
                holder = new RCTopicsViewHolder(context, v5);
                break;
            case 6:
                View v6 = LayoutInflater.from(parent.getContext()).inflate(R.layout.crtips, parent, false);
                holder = new RCTopicsViewHolder(context, v6);
                break;
            case 7:
                View v7 = LayoutInflater.from(parent.getContext()).inflate(R.layout.crtips, parent, false);
                holder = new RCTopicsViewHolder(context, v7);
                break;
            case 61:
                View v61 = LayoutInflater.from(parent.getContext()).inflate(R.layout.crtipsimage, parent, false);
                holder = new RCImageStoryViewHolder(context, v61);
                break;
            case 71:
                View v71 = LayoutInflater.from(parent.getContext()).inflate(R.layout.crtipsimage, parent, false);
                holder = new RCImageStoryViewHolder(context, v71);
                break;
            case 51:
                View v51 = LayoutInflater.from(parent.getContext()).inflate(R.layout.crtipsimage, parent, false);
                holder = new RCImageStoryViewHolder(context, v51);
                break;
            case 13:
                View view13 = LayoutInflater.from(parent.getContext()).inflate(R.layout.story_card_image_new, parent, false);
                holder = new ImageFullViewHolder(context, view13);
                break;
            case 14:
                View v14 = LayoutInflater.from(parent.getContext()).inflate(R.layout.story_card_book, parent, false);
                holder = new ServiceBookButtonViewHolder(context, v14);
                break;
            case 131:
                // Code 131 is the orders card; its button opens Orderdetails.
                View v131 = LayoutInflater.from(parent.getContext()).inflate(R.layout.myorder, parent, false);
                holder = new MyOrderButtonViewHolder(context, v131);
                break;
            case 95:
                View v14s = LayoutInflater.from(parent.getContext()).inflate(R.layout.story_card_book, parent, false);
                holder = new ServiceBookButtonViewHolder(context, v14s);
                break;
            case 94:
                // Code 94 ("add") and code 96 ("specialadd") share this layout but are bound by
                // different configure_ helpers.
                View v94 = LayoutInflater.from(parent.getContext()).inflate(R.layout.service_card_yi, parent, false);
                holder = new ImageStoryViewHolder(context, v94);
                break;
            case 96:
                View v96 = LayoutInflater.from(parent.getContext()).inflate(R.layout.service_card_yi, parent, false);
                holder = new ImageStoryViewHolder(context, v96);
                break;
            default:
                // Every code that getItemViewType returns has its own case above, so this branch
                // runs only for some other code. This view is inflated without a parent.
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.story_card_yupdate, null);
                holder = new StoryUpdateViewHolder(context, view2);
                break;
        }

        return holder;
    }

    /**
     * A full-image card gets only its picture and the slide animation; title and description are
     * not touched.
     */
    private void configure_fullimage_view_holder(ImageFullViewHolder mImageHolder, final Story mStory) {
        load_bitmap(mImageHolder.storyimage, mStory.getStory_content());

        // A fresh Animation is loaded for each bind, so each card gets its own instance.
        Animation animation = null;
        if (willinganimation) {
            // Worked example: with lastPosition at -1, a holder at position 5 gets up_from_bottom.
            // A holder at a position no greater than lastPosition would get down_from_top.
            int anim = mImageHolder.getPosition() > lastPosition ? R.anim.up_from_bottom : R.anim.down_from_top;
            animation = AnimationUtils.loadAnimation(context, anim);
        } else {
            // With animation turned off, both outcomes of the comparison pick down_from_top.
            int anim = mImageHolder.getPosition() > lastPosition ? R.anim.down_from_top : R.anim.down_from_top;
            animation = AnimationUtils.loadAnimation(context, anim);
        }
        // This runs on every bind, so a recycled card plays the animation again each time it is
        // bound to a new position.
        mImageHolder.card_view.startAnimation(animation);


    }

    /**
     * Sets the title and description of a game card, loads its image and makes the image open the
     * game label list for this story.
     */
    private void configure_game(GameViewHolder mImageHolder, final Story mStory) {
        // Each optional field is explicitly shown or hidden. A recycled holder may still carry the
        // previous story's visibility and text, and a null title must not leave them on screen.
        // Titles are parsed as HTML, so tags are rendered and entities are decoded.
        if (mStory.getStory_title() != null) {
            mImageHolder.title_post.setVisibility(View.VISIBLE);
            mImageHolder.title_post.setText(Html.fromHtml(mStory.getStory_title()));
        } else {
            mImageHolder.title_post.setVisibility(View.GONE);
        }
        if (mStory.getStory_description() != null) {
            mImageHolder.description.setVisibility(View.VISIBLE);
            mImageHolder.description.setText(Html.fromHtml(mStory.getStory_description()));
        } else {
            mImageHolder.description.setVisibility(View.GONE);
        }

        mImageHolder.storyimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The story is stored in the Singleton before the activity starts, so it is
                // already set when GameLabelsList launches.
                Singleton.getInstance().setmStory(mStory);
                Intent intent = new Intent(context, GameLabelsList.class);
                context.startActivity(intent);


            }
        });
        Typeface myTypefaceBold = Typeface.createFromAsset(context.getAssets(), "fonts/proximanova-sbold.ttf");
        load_bitmap(mImageHolder.storyimage, mStory.getStory_content());

        Animation animation = null;
        if (willinganimation) {
            int anim = mImageHolder.getPosition() > lastPosition ? R.anim.up_from_bottom : R.anim.down_from_top;
            animation = AnimationUtils.loadAnimation(context, anim);
        } else {
            int anim = mImageHolder.getPosition() > lastPosition ? R.anim.down_from_top : R.anim.down_from_top;
            animation = AnimationUtils.loadAnimation(context, anim);
        }
        mImageHolder.card_view.startAnimation(animation);
    }

    /**
     * Binds code-1 image cards: optional HTML title and description, an optional external link and
     * the story image. A tap on the image stores the story in the Singleton.
     */
    private void configure_image_view_holder(ImageStoryViewHolder mImageHolder, final Story mStory) {

        if (mStory.getStory_title() != null) {
            mImageHolder.title_post.setVisibility(View.VISIBLE);
            mImageHolder.title_post.setText(Html.fromHtml(mStory.getStory_title()));
        } else {
            mImageHolder.title_post.setVisibility(View.GONE);
        }
        if (mStory.getStory_description() != null) {
            mImageHolder.description.setVisibility(View.VISIBLE);
            mImageHolder.description.setText(Html.fromHtml(mStory.getStory_description()));
        } else {
            mImageHolder.description.setVisibility(View.GONE);
        }
        // The link row is shown only when the story has a URL. Otherwise it is set to GONE so a
        // recycled holder does not keep an earlier story's link.
        if (mStory.getUrl() != null) {
            mImageHolder.viewfull.setVisibility(View.VISIBLE);
            // The anchor markup only gives the text its link styling. The tap itself is handled by
            // the listener below, which opens the story's own URL.
            mImageHolder.viewfull.setText(Html.fromHtml("<a href=''>View  Full On This Link</a>"));
            mImageHolder.viewfull.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The URL is read again from the story at tap time rather than captured when
                    // the holder was bound.
                    if (mStory.getUrl() != null) {
                        Uri uri = null;
                        try {
                            uri = Uri.parse(mStory.getUrl());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (uri != null) {
                            try {
                                // ACTION_VIEW lets the system choose an app for the URI. The catch
                                // covers failures such as no installed app being able to handle
                                // it, so the tap then does nothing.
                                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                                context.startActivity(it);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                }
            });
        } else {
            mImageHolder.viewfull.setVisibility(View.GONE);
        }

        // Listener that only records the tapped story in the Singleton.
        mImageHolder.storyimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Singleton.getInstance().setmStory(mStory);
            }
        });
        Typeface myTypefaceBold = Typeface.createFromAsset(context.getAssets(), "fonts/proximanova-sbold.ttf");
        load_bitmap(mImageHolder.storyimage, mStory.getStory_content());

        // A View holds a single OnClickListener, so this one replaces the listener set above. A
        // tap stores the story in the Singleton and serializes it to JSON with Gson.
        mImageHolder.storyimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Singleton.getInstance().setmStory(mStory);
                Gson gson = new Gson();
                String json = gson.toJson(mStory);
            }
        });


        // Same direction rule as the other cards: up_from_bottom for positions after lastPosition
        // when animation is enabled, down_from_top otherwise.
        Animation animation = null;
        if (willinganimation) {
            int anim = mImageHolder.getPosition() > lastPosition ? R.anim.up_from_bottom : R.anim.down_from_top;
            animation = AnimationUtils.loadAnimation(context, anim);
        } else {
            int anim = mImageHolder.getPosition() > lastPosition ? R.anim.down_from_top : R.anim.down_from_top;
            animation = AnimationUtils.loadAnimation(context, anim);
        }
        mImageHolder.card_view.startAnimation(animation);

    }


    /**
     * Used for code 94 ("add"). It binds like configure_image_view_holder, but the link row is
     * always hidden and the image tap also logs the story as JSON.
     */
    private void configure_image_view_holder96(ImageStoryViewHolder mImageHolder, final Story mStory) {

        if (mStory.getStory_title() != null) {
            mImageHolder.title_post.setVisibility(View.VISIBLE);
            mImageHolder.title_post.setText(Html.fromHtml(mStory.getStory_title()));
        } else {
            mImageHolder.title_post.setVisibility(View.GONE);
        }
        if (mStory.getStory_description() != null) {
            mImageHolder.description.setVisibility(View.VISIBLE);
            mImageHolder.description.setText(Html.fromHtml(mStory.getStory_description()));
        } else {
            mImageHolder.description.setVisibility(View.GONE);
        }

        // Hidden unconditionally, even when the story has a URL.
        mImageHolder.viewfull.setVisibility(View.GONE);

        mImageHolder.storyimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Singleton.getInstance().setmStory(mStory);
                Gson gson = new Gson();
                String json = gson.toJson(mStory);
            }
        });
        Typeface myTypefaceBold = Typeface.createFromAsset(context.getAssets(), "fonts/proximanova-sbold.ttf");
        load_bitmap(mImageHolder.storyimage, mStory.getStory_content());
        // This replaces the listener set just above. A tap stores the story in the Singleton and
        // writes its Gson JSON both to the log under the tag MainStory and to standard output.
        mImageHolder.storyimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Singleton.getInstance().setmStory(mStory);
                Gson gson = new Gson();
                String json = gson.toJson(mStory);
                Log.d("MainStory", "new Story  category : " + json);
                System.out.println(" MainStory : " + json);
            }
        });


        Animation animation = null;
        if (willinganimation) {
            int anim = mImageHolder.getPosition() > lastPosition ? R.anim.up_from_bottom : R.anim.down_from_top;
            animation = AnimationUtils.loadAnimation(context, anim);
        } else {
            int anim = mImageHolder.getPosition() > lastPosition ? R.anim.down_from_top : R.anim.down_from_top;
            animation = AnimationUtils.loadAnimation(context, anim);
        }
        mImageHolder.card_view.startAnimation(animation);

    }


    /**
     * Used for code 96 ("specialadd"). It shows only the description and the image; the title and
     * the link row are always hidden.
     */
    private void configure_image_view_holder962(ImageStoryViewHolder mImageHolder, final Story mStory) {
        mImageHolder.title_post.setVisibility(View.GONE);
        if (mStory.getStory_description() != null) {
            mImageHolder.description.setVisibility(View.VISIBLE);
            mImageHolder.description.setText(Html.fromHtml(mStory.getStory_description()));
        } else {
            mImageHolder.description.setVisibility(View.GONE);
        }

        mImageHolder.viewfull.setVisibility(View.GONE);

        mImageHolder.storyimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Singleton.getInstance().setmStory(mStory);
                Gson gson = new Gson();
                String json = gson.toJson(mStory);
            }
        });
        Typeface myTypefaceBold = Typeface.createFromAsset(context.getAssets(), "fonts/proximanova-sbold.ttf");
        load_bitmap(mImageHolder.storyimage, mStory.getStory_content());

        mImageHolder.storyimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Singleton.getInstance().setmStory(mStory);
                Gson gson = new Gson();
                String json = gson.toJson(mStory);
            }
        });


        Animation animation = null;
        if (willinganimation) {
            int anim = mImageHolder.getPosition() > lastPosition ? R.anim.up_from_bottom : R.anim.down_from_top;
            animation = AnimationUtils.loadAnimation(context, anim);
        } else {
            int anim = mImageHolder.getPosition() > lastPosition ? R.anim.down_from_top : R.anim.down_from_top;
            animation = AnimationUtils.loadAnimation(context, anim);
        }
        mImageHolder.card_view.startAnimation(animation);

    }


    /**
     * Binds the code-4 card. The title is shown when present, and the update button opens the
     * app's fixed store page.
     */
    private void configure_updateview_holder(StoryUpdateViewHolder uHolder, final Story mStory) {

        if (mStory.getStory_title() != null) {
            uHolder.title_post.setVisibility(View.VISIBLE);
            uHolder.title_post.setText(Html.fromHtml(mStory.getStory_title()));
        } else {
            uHolder.title_post.setVisibility(View.GONE);
        }
        // The target URI is a constant, so this listener behaves the same for every story bound
        // here.
        uHolder.update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = null;
                try {
                    uri = Uri.parse("https://play.google.com/store/apps/details?id=com.exam.exampractice");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Both the parse and the launch are guarded, so a failure is printed and the tap
                // is ignored.
                if (uri != null) {
                    try {
                        Intent it = new Intent(Intent.ACTION_VIEW, uri);
                        context.startActivity(it);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });


    }

    /**
     * Binds a YouTube card. The optional title, description and link work as on image cards. The
     * video id comes from the story content, not from the URL field, and it drives the thumbnail
     * and the player launch.
     */
    private void configure_you_tube_view_holder(final YouTubeStoryViewHolder yHolder, final Story mStory) {
        if (mStory.getStory_title() != null) {
            yHolder.title_post.setVisibility(View.VISIBLE);
            yHolder.title_post.setText(Html.fromHtml(mStory.getStory_title()));
        } else {
            yHolder.title_post.setVisibility(View.GONE);
        }
        if (mStory.getStory_description() != null) {
            yHolder.description.setVisibility(View.VISIBLE);
            yHolder.description.setText(Html.fromHtml(mStory.getStory_description()));
        } else {
            yHolder.description.setVisibility(View.GONE);
        }
        if (mStory.getUrl() != null) {
            yHolder.viewfull.setVisibility(View.VISIBLE);
            yHolder.viewfull.setText(Html.fromHtml("<a href=''>View  Full On This Link</a>"));
            yHolder.viewfull.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mStory.getUrl() != null) {
                        Uri uri = null;
                        try {
                            uri = Uri.parse(mStory.getUrl());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (uri != null) {
                            try {
                                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                                context.startActivity(it);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                }
            });
        } else {
            yHolder.viewfull.setVisibility(View.GONE);
        }

        // get_Video_id_From_URL returns null when the content holds no recognized video path. In
        // that case the whole thumbnail and click setup below is skipped and only the text and
        // animation are applied.
        final String videoId = get_Video_id_From_URL(mStory.getStory_content());
        String story_title = "";
        if (mStory.getFirst_name() != null) {
            story_title = mStory.getFirst_name();
        }
        Typeface bold_font = Typeface.createFromAsset(context.getAssets(), "fonts/ProximaNova-Bold.otf");

        // The try block keeps a failure in thumbnail setup from stopping the bind; the animation
        // below still runs.
        if (videoId != null) {
            try {
                // The tag must be set before initialize. onInitializationSuccess reads the id from
                // the tag when the loader is ready, and by then this view may have been rebound to
                // another story, so the tag holds the latest id.
                yHolder.mThumbNail.setTag(videoId);
                // initialize is called only for views that have no loader in mLoaders. A recycled
                // thumbnail view that already has one skips a second initialization and is handled
                // by the branch below.
                if (!mLoaders.containsKey(yHolder.mThumbNail)) {
                    yHolder.mThumbNail.initialize("YOUR_YOUTUBE_API_KEY", this);
                }


                // The player activity gets the video id as the "key_video_id" extra. Related
                // videos go through the Singleton, and only when the story has them.
                yHolder.mThumbNail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mStory.getRelatedvideos() != null) {
                            Singleton.getInstance().setRelatedvideos(mStory.getRelatedvideos());
                        }
                        Intent intent = new Intent(context, YouTubeActivity.class);
                        intent.putExtra("key_video_id", videoId);
                        context.startActivity(intent);
                    }
                });

                // The loader is null while initialization is pending or if it failed. In that case
                // the id stays in the tag for the success callback. Otherwise the loader switches
                // to the new video at once and the play icon is shown.
                YouTubeThumbnailLoader loader = mLoaders.get(yHolder.mThumbNail);
                if (loader == null) {
                    yHolder.mThumbNail.setTag(videoId);
                } else {
                    loader.setVideo(videoId);
                    yHolder.youtube_icon.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        Animation animation = null;
        if (willinganimation) {
            int anim = yHolder.getPosition() > lastPosition ? R.anim.up_from_bottom : R.anim.down_from_top;
            animation = AnimationUtils.loadAnimation(context, anim);
        } else {
            int anim = yHolder.getPosition() > lastPosition ? R.anim.down_from_top : R.anim.down_from_top;
            animation = AnimationUtils.loadAnimation(context, anim);
        }
        yHolder.card_view.startAnimation(animation);
    }

    // Extracts the video id from a "watch?v=", "/videos/" or "embed/" YouTube URL.
    private String get_Video_id_From_URL(String url) {
        String vId = null;
        // The lookbehind requires "watch?v=", "/videos/" or "embed/" just before the match, and
        // the id runs until the first '#', '&' or '?'. For example, ".../watch?v=abc123&t=5"
        // yields "abc123".
        Pattern pattern = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*");
        Matcher matcher = pattern.matcher(url);
        // Only the first match is used. For example, ".../embed/xyz?rel=0" gives "xyz", and an id
        // with nothing after it runs to the end of the string.
        if (matcher.find()) {
            vId = matcher.group();
            return vId;
        } else {
            return null;
        }

    }

    /**
     * Wraps each occurrence of a fixed phrase in the text in a ClickableURLSpan and puts the
     * result in the given view. The span's URL is the matched phrase itself.
     */
    private void initialize_hash_tag(CustomTextView editText, String text) {
        final SpannableStringBuilder sb = new SpannableStringBuilder(text);

        // The phrase is compiled as a regex, but it contains no metacharacters, so it matches only
        // that literal text, including its case and single spaces.
        String url = "View Full On This Link";
        Pattern pattern = Pattern.compile(url);
        Matcher matcher = pattern.matcher(text);
        // Each non-overlapping occurrence gets its own span covering exactly [start, end) of the
        // match.
        while (matcher.find()) {
            int matchStart = matcher.start();
            int matchEnd = matcher.end();
            String matchurl = text.subSequence(matchStart, matchEnd).toString();
            Log.d("TAG", "MAtcher Found : " + matchurl + " matcher start : " + matchStart + " , end " + matchEnd);

            try {
                // Flag 0 is passed, so no SPAN_ inclusive or exclusive flag is given when the span
                // is set.
                sb.setSpan(new ClickableURLSpan(matchurl), matchStart, matchEnd, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        editText.setText(sb);
        // Spans in a TextView respond to taps only when LinkMovementMethod or a similar method is
        // installed, so this line is needed for the spans to be clickable.
        editText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * URLSpan subclass whose onClick override reads the URL and does not call super, so URLSpan's
     * default action of opening the URL is not taken.
     */
    public class ClickableURLSpan extends URLSpan {

        public ClickableURLSpan(String url) {
            super(url);
        }

        @Override
        public void onClick(View widget) {
            String url = getURL();
        }
    }


    /**
     * Starts an asynchronous Picasso load of the URL into the ImageView. A null or empty URL
     * starts no request, and the view keeps whatever image it already shows.
     */
    private void load_bitmap(final ImageView msurface, String url) {
        Log.d("TAG", "story url" + url);
        if (url != null) {
            try {
                if (!url.equals("")) {
                    // Picasso loads off the main thread and sets the bitmap on the view when it is
                    // ready; both callbacks are empty, so success and failure are not reported
                    // here.
                    Picasso.with(context)
                            .load(url)
                            .into(msurface, new com.squareup.picasso.Callback() {
                                @Override
                                public void onSuccess() {
                                }

                                @Override
                                public void onError() {
                                }
                            });
                }
            } catch (Exception e) {
                // Any exception thrown while building the request is only printed, and binding
                // continues.
                e.printStackTrace();
            }
        }
    }

    /**
     * Same rules as load_bitmap, but the target is a RoundedImageViewCard, which the category
     * topic cards use for their icon.
     */
    private void load_bitmap_round(final RoundedImageViewCard msurface, String url) {
        Log.d("TAG", "story url" + url);
        if (url != null) {
            try {
                if (!url.equals("")) {
                    Picasso.with(context)
                            .load(url)
                            .into(msurface, new com.squareup.picasso.Callback() {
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

    private void show_user_profile() {

    }


    /**
     * Appends the items to the shared list without notifying the adapter, so the caller must send
     * a RecyclerView change notification afterwards for the new rows to appear. A null element
     * becomes a loading row.
     */
    public void add_Item_At_Last(List<Story> items) {

        itemList.addAll(items);

    }

    /**
     * Counts null loading entries as well as real stories.
     */
    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    /**
     * Maps an entry to a view-type code. A null entry gives 3 (loading), each known type string
     * gives a fixed code, and any other string falls through to 4, the update card. Only exact,
     * case-sensitive matches count.
     */
    @Override
    public int getItemViewType(int position) {
        
       if(itemList.get(position)==null){
            return 3;
        }
        // Codes are matched in order, and each string maps to exactly one code.
        String type = itemList.get(position).getStory_type();

        // Worked example: "crstoriesimage" gives 61, which onCreateViewHolder builds as an
        // RCImageStoryViewHolder on the crtipsimage layout and onBindViewHolder binds under case
        // 61.
        if (type.equals("image")) {
            return 1;
        } else if (type.equals("fullimage")) {
            return 13;

        } else if (type.equals("myorders")) {
            return 131;
        } else if (type.equals("gotoeducation")) {
            return 14;
        } else if (type.equals("game")) {
            return 108;
        } else if (type.equals("crtips")) {
            return 5;
        } else if (type.equals("crtipsimage")) {
            return 51;
        } else if (type.equals("crstories")) {
            return 6;
        } else if (type.equals("crstoriesimage")) {
            return 61;
        } else if (type.equals("cralltypequestion")) {
            return 7;
        } else if (type.equals("cralltypequestionimage")) {
            return 71;
        } else if (type.equals("youtube")) {
            return 2;
        } else if (type.equals("add")) {
            return 94;
        } else if (type.equals("specialadd")) {
            return 96;
        } else if (type.equals("book")) {
            // Note that "book" gives 95 while "gotoeducation" gives 14. Both use the booking
            // button layout, but their taps open different activities.
            return 95;
        } else
            return 4;

    }

    /**
     * Dispatches on the holder's own view type, which is the code used to create it. The cast in
     * each case therefore matches the class built in onCreateViewHolder.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        switch (holder.getItemViewType()) {
            case 1:
                ImageStoryViewHolder mImageHolder = (ImageStoryViewHolder) holder;
                configure_image_view_holder(mImageHolder, itemList.get(position));
                break;
            // Topic card: colored background, a round icon from the story content, and English and
            // Hindi titles. The three topic codes differ only in background color and in whether a
            // tap checks the sub-list for null.
            case 5:
                Story mStory5 = itemList.get(position);
                RCTopicsViewHolder rImageHolder5 = (RCTopicsViewHolder) holder;

                // Codes 5, 6 and 7 get light_orange, color_4 and accent_material_dark
                // respectively, which gives each category its own color.
                rImageHolder5.light_color_layout.setBackgroundColor(context.getResources().getColor(R.color.light_orange));

                load_bitmap_round(rImageHolder5.imageicon, mStory5.getStory_content());
                // The titles are set only when present, with no else branch. A recycled holder
                // keeps its previous text when the new story has no title.
                if (mStory5.getStory_title() != null) {
                    rImageHolder5.titleenglish.setText(Html.fromHtml(mStory5.getStory_title()));
                }
                if (mStory5.getStory_title_hindi() != null) {
                    rImageHolder5.titlehindi.setText(Html.fromHtml(mStory5.getStory_title_hindi()));
                }

                // A tap always stores this story's type and sub-list in the Singleton and then
                // opens AllStoriesList, even if the sub-list is null.
                rImageHolder5.light_color_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Singleton.getInstance().setCurrentStoryCategory(mStory5.getStory_type());
                        Singleton.getInstance().setCurrentStoriesList(mStory5.getStories_list());
                        context.startActivity(new Intent(context, AllStoriesList.class));
                    }
                });
                break;
            case 6:
                Story mStory6 = itemList.get(position);
                mStory6.getStories_list();
                RCTopicsViewHolder rImageHolder61 = (RCTopicsViewHolder) holder;

                rImageHolder61.light_color_layout.setBackgroundColor(context.getResources().getColor(R.color.color_4));

                rImageHolder61.light_color_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unlike case 5, nothing happens on tap when the story has no sub-list.
                        if (mStory6.getStories_list() != null) {
                            Singleton.getInstance().setCurrentStoryCategory(mStory6.getStory_type());
                            Singleton.getInstance().setCurrentStoriesList(mStory6.getStories_list());
                            context.startActivity(new Intent(context, AllStoriesList.class));
                        }
                    }
                });
                load_bitmap_round(rImageHolder61.imageicon, mStory6.getStory_content());

                if (mStory6.getStory_title() != null) {
                    rImageHolder61.titleenglish.setText(Html.fromHtml(mStory6.getStory_title()));
                }
                if (mStory6.getStory_title_hindi() != null) {
                    rImageHolder61.titlehindi.setText(Html.fromHtml(mStory6.getStory_title_hindi()));
                }


                break;
            case 7:
                RCTopicsViewHolder rImageHolder7 = (RCTopicsViewHolder) holder;
                rImageHolder7.light_color_layout.setBackgroundColor(context.getResources().getColor(R.color.accent_material_dark));
                Story mStoryImage7 = itemList.get(position);
                load_bitmap_round(rImageHolder7.imageicon, mStoryImage7.getStory_content());

                if (mStoryImage7.getStory_title() != null) {
                    rImageHolder7.titleenglish.setText(Html.fromHtml(mStoryImage7.getStory_title()));
                }
                if (mStoryImage7.getStory_title_hindi() != null) {
                    rImageHolder7.titlehindi.setText(Html.fromHtml(mStoryImage7.getStory_title_hindi()));
                }

                rImageHolder7.light_color_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same guard as case 6: AllStoriesList opens only when there is a sub-list
                        // to show.
                        if (mStoryImage7.getStories_list() != null) {
                            Singleton.getInstance().setCurrentStoryCategory(mStoryImage7.getStory_type());
                            Singleton.getInstance().setCurrentStoriesList(mStoryImage7.getStories_list());
                            context.startActivity(new Intent(context, AllStoriesList.class));

                        }
                    }
                });
                break;
            case 13:
                ImageFullViewHolder mImageFullHolder = (ImageFullViewHolder) holder;
                configure_fullimage_view_holder(mImageFullHolder, itemList.get(position));
                break;
            case 108:
                GameViewHolder mGameHolder = (GameViewHolder) holder;
                configure_game(mGameHolder, itemList.get(position));
                break;
            // Orders button: its label is the story title, and a tap opens Orderdetails with no
            // extras.
            case 131:
                MyOrderButtonViewHolder bHolder131 = (MyOrderButtonViewHolder) holder;
                final Story bookstory131 = itemList.get(position);
                if (bookstory131 != null) {
                    bHolder131.buttontext.setText(bookstory131.getStory_title());

                }
                bHolder131.bookbutton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(context, Orderdetails.class);
                        context.startActivity(intent);

                    }
                });
                break;
            // Code 14 ("gotoeducation"): the button shows the story title and opens
            // ViewArtistPager with no extras.
            case 14:

                ServiceBookButtonViewHolder bHolder = (ServiceBookButtonViewHolder) holder;
                final Story bookstory = itemList.get(position);
                if (bookstory != null) {
                    bHolder.buttontext.setText(bookstory.getStory_title());

                }
                bHolder.bookbutton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(context, ViewArtistPager.class);

                        context.startActivity(intent);

                    }
                });
                break;
            // category rc cads

            case 51:
                // Image category cards (51, 61, 71) show only the picture. A tap stores the
                // category type and sub-list in the Singleton and opens AllStoriesList, with no
                // null check on the list.
                RCImageStoryViewHolder rImageHolder51 = (RCImageStoryViewHolder) holder;
                final Story mStoryImage51 = itemList.get(position);
                load_bitmap(rImageHolder51.storyimage, mStoryImage51.getStory_content());
                rImageHolder51.storyimage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Singleton.getInstance().setCurrentStoryCategory(mStoryImage51.getStory_type());
                        Singleton.getInstance().setCurrentStoriesList(mStoryImage51.getStories_list());
                        Intent i = new Intent(context, AllStoriesList.class);
                        context.startActivity(i);
                    }
                });
                break;
            case 61:
                RCImageStoryViewHolder rImageHolder6 = (RCImageStoryViewHolder) holder;
                final Story mStoryImage6 = itemList.get(position);
                load_bitmap(rImageHolder6.storyimage, mStoryImage6.getStory_content());
                rImageHolder6.storyimage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Singleton.getInstance().setCurrentStoryCategory(mStoryImage6.getStory_type());
                        Singleton.getInstance().setCurrentStoriesList(mStoryImage6.getStories_list());
                        Intent i = new Intent(context, AllStoriesList.class);
                        context.startActivity(i);
                    }
                });
                break;
            case 71:
                RCImageStoryViewHolder rImageHolder7r = (RCImageStoryViewHolder) holder;
                final Story mStoryImage7r = itemList.get(position);
                load_bitmap(rImageHolder7r.storyimage, mStoryImage7r.getStory_content());
                rImageHolder7r.storyimage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Singleton.getInstance().setCurrentStoryCategory(mStoryImage7r.getStory_type());
                        Singleton.getInstance().setCurrentStoriesList(mStoryImage7r.getStories_list());
                        Intent i = new Intent(context, AllStoriesList.class);
                        context.startActivity(i);
                    }
                });


                break;
            // Code 94 is bound by configure_image_view_holder96, and code 96 by
            // configure_image_view_holder962.
            case 94:
                ImageStoryViewHolder mImageHolder94 = (ImageStoryViewHolder) holder;
                configure_image_view_holder96(mImageHolder94, itemList.get(position));
                break;

            // Code 95 ("book") passes the booking context in two ways: through the Singleton and
            // as intent extras for BookServices.
            case 95:
                ServiceBookButtonViewHolder bHolder95 = (ServiceBookButtonViewHolder) holder;
                final Story bookstory95 = itemList.get(position);
                if (bookstory95 != null) {
                    bHolder95.buttontext.setText(bookstory95.getStory_title());

                }
                bHolder95.bookbutton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Singleton.getInstance().setServices_category(bookstory95.getServices_category());
                        Singleton.getInstance().setCurrentStoryCategory(bookstory95.getStory_type());
                        Intent intent = new Intent(context, BookServices.class);
                        intent.putExtra("title", bookstory95.getStory_title());
                        intent.putExtra("services_category", bookstory95.getServices_category());
                        intent.putExtra("story_type", bookstory95.getStory_type());

                        // A missing book id is sent as the string "-1", both in the Singleton and
                        // in the extra, so the receiver always gets a non-null value.
                        if (bookstory95.getBook_id() != null) {
                            Singleton.getInstance().setBook_id(bookstory95.getBook_id());
                            intent.putExtra("book_id", bookstory95.getBook_id());
                        } else {
                            Singleton.getInstance().setBook_id("-1");
                            intent.putExtra("book_id", "-1");
                        }
                        context.startActivity(intent);
                    }
                });
                break;
            case 96:
                ImageStoryViewHolder mImageHolder96 = (ImageStoryViewHolder) holder;
                configure_image_view_holder962(mImageHolder96, itemList.get(position));
                break;

            case 2:
                YouTubeStoryViewHolder myHolder = (YouTubeStoryViewHolder) holder;
                configure_you_tube_view_holder(myHolder, itemList.get(position));
                break;
            // Loading rows carry no data, so nothing is bound.
            case 3:
                LoadingViewHolder uholder = (LoadingViewHolder) holder;

                break;
            // Unknown story types also arrive here, since getItemViewType maps them to 4.
            case 4:
                StoryUpdateViewHolder vholder = (StoryUpdateViewHolder) holder;
                configure_updateview_holder(vholder, itemList.get(position));
                break;
            // No binding is done for any other code.
            default:
                StoryUpdateViewHolder dholder = (StoryUpdateViewHolder) holder;
                break;
        }
    }

    @Override
    public void onInitializationFailure(YouTubeThumbnailView view,
                                        YouTubeInitializationResult loader) {
        String errorMessage = loader.toString();
    }

    /**
     * Called once a thumbnail view's loader is ready. The loader is cached for later binds, and
     * the video id currently in the view's tag is loaded. For example, if the view was rebound
     * from id A to id B before this callback, B is the one loaded.
     */
    @Override
    public void onInitializationSuccess(YouTubeThumbnailView view,
                                        YouTubeThumbnailLoader loader) {
        mLoaders.put(view, loader);
        loader.setVideo((String) view.getTag());
    }


    /**
     * Shares plain text through the app with the hard-coded package name, or shows a short toast
     * when that app is not installed.
     */
    public void onClickWhatsApp(String whatsapp_msg) {
        PackageManager packageManager = context.getPackageManager();
        Intent i = new Intent(Intent.ACTION_SEND);
        try {
            i.setType("text/plain");
            // getPackageInfo is used only as an installed check. It throws NameNotFoundException
            // when the package is absent, which skips the launch and goes to the toast.
            packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);

            // setPackage limits the send intent to that one app, and the chooser then wraps it
            // under the title "Share with".
            i.setPackage("com.whatsapp");
            i.putExtra(Intent.EXTRA_TEXT, whatsapp_msg);
            context.startActivity(Intent.createChooser(i, "Share with"));
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(context, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
}
