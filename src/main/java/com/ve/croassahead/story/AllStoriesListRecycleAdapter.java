/*
 * Turns a list of StoryName entries into a mixed scrolling list: headers, title rows that open
 * other screens, HTML paragraphs with tappable dictionary words, four-option quiz rows, images, a
 * horizontal strip of related items, "next" buttons and an update card. getItemViewType maps each
 * entry's type string to an integer code. onCreateViewHolder inflates a layout and holder for that
 * code, and onBindViewHolder casts the holder back and fills it from the entry at the same
 * position, so the three switches must agree on every code. Quiz answers are written back into the
 * StoryName objects, which lets a reused row show the right state again. Dictionary taps reach the
 * dialog through the shared Singleton and the fragment manager given at construction.
 */
package com.ve.croassahead.story;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.Uri;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.Log;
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
import com.exam.exampractice.quora.viewholder.ServiceBookButtonViewHolder;
import com.exam.exampractice.quora.viewholder.ViewMoreRelatedQuestionViewHolder;
import com.google.gson.Gson;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.ve.croassahead.adapter.RelatedItemRecycleAdapter;
import com.ve.croassahead.model.RoundedImageViewCard;
import com.ve.croassahead.rc.DictionaryDialog;
import com.ve.croassahead.rc.SeeRCEeachTypeQuestion;
import com.ve.croassahead.rc.SeeRCTips;
import com.ve.croassahead.rc.SeeStory;
import com.ve.croassahead.singleton.Singleton;
import com.ve.croassahead.views.CustomTextView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.crossaheaddataobject.DictionaryWord;
import org.crossaheaddataobject.Story;
import org.crossaheaddataobject.StoryName;

/**
 * The Context given to the constructor is used to start activities, load images and build holders.
 * Rows with codes 105, 106 and 107 also cast it to SeeRCTips, SeeStory or SeeRCEeachTypeQuestion,
 * so each of those rows may only appear in a list hosted by that activity.
 */
public class AllStoriesListRecycleAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference and read again on every count, type and bind call, so later changes the
     * owner makes to this list are what the adapter sees. Entries may be null, and getItemViewType
     * sends those to the image row.
     */
    private List<StoryName> itemList;
    private Context context;
    RelativeLayout rlv;

    /**
     * Display size in pixels, read once by calculate_size during construction, so it is not
     * refreshed if the display size changes afterwards.
     */
    int width;
    int height;
    /**
     * Starts at -1 so that any real position compares greater in configure_image_view_holder and
     * picks the bottom-up animation.
     */
    int lastPosition = -1;

    /**
     * Static, so changing it affects every instance of this adapter at once. When false, the image
     * card always uses the top-down animation.
     */
    public static boolean willinganimation = true;
    /**
     * Used by ClickableURLSpan to show the dictionary dialog when a highlighted word is tapped.
     */
    private FragmentManager mFragmentManagaer;

    /**
     * calculate_size runs inside the constructor, so the context must already be able to return
     * the window service at this point.
     */
    public AllStoriesListRecycleAdapter(Context context, List<StoryName> itemList, FragmentManager mFragmentManagaer) {
        this.itemList = itemList;
        this.context = context;
        this.mFragmentManagaer = mFragmentManagaer;
        calculate_size();
    }

    /**
     * getSize writes the default display's size into the Point, and its x and y become width and
     * height.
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
    public int getItemCount() {
        // Null entries are counted too, and each one becomes an image row with nothing loaded.
        return itemList.size();
    }


    /**
     * A null entry returns 3 before getType is called, so it is never dereferenced, and "image"
     * also maps to 3. Any type string not listed keeps the starting value 4, so it is shown as the
     * update card, both here and in the default branches. Matching is exact and case-sensitive.
     * For example, "paragraph" gives 6, which becomes a storycontent layout with a
     * StoryTitleRowViewHolder, while "Paragraph" falls through to 4.
     */
    @Override
    public int getItemViewType(int position) {

        if (itemList.get(position) == null) {
            return 3;
        }

        String mType = itemList.get(position).getType();

        int result = 4;
        if (mType.equals("story_title")) {
            result = 10;
        } else if (mType.equals("items")) {
            result = 222;
        } else if (mType.equals("heading")) {
            result = 1;
        } else if (mType.equals("story")) {
            result = 2;
        } else if (mType.equals("rctips")) {
            result = 12;
        } else if (mType.equals("reeachtypequestion")) {
            result = 22;
        } else if (mType.equals("image")) {

            result = 3;
        } else if (mType.equals("paragraph")) {
            result = 6;
        } else if (mType.equals("example")) {
            result = 16;
        } else if (mType.equals("question")) {
            result = 7;
        } else if (mType.equals("nextrctips")) {
            result = 105;
        } else if (mType.equals("nextstoryseen")) {
            result = 106;
        } else if (mType.equals("nextquestiontypeload")) {
            result = 107;
        }

        return result;
    }


    /**
     * Dispatches on the code the holder was created with rather than recomputing it from the
     * entry. Each branch casts to the holder class that onCreateViewHolder made for that code, so
     * changing one switch without the other gives a ClassCastException. Holders are reused, so the
     * branches that wire clicks either set a fresh listener or clear it, and a row does not keep
     * an earlier entry's action.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder,
                                 final int i) {

        switch (holder.getItemViewType()) {
            case 1:
                final StoryHeaderViewHolder mHeaderView = (StoryHeaderViewHolder) holder;
                final StoryName mHeadder = itemList.get(i);

                // Header text is parsed as HTML. Only the exact words red, blue and black change
                // the colour; any other value, or no colour, leaves the colour the view already
                // had.
                mHeaderView.titleenglish.setText(Html.fromHtml(mHeadder.getText()));
                if (mHeadder.getColor() != null) {
                    String mColor = mHeadder.getColor();
                    if (mColor.equals("red")) {
                        mHeaderView.titleenglish.setTextColor(Color.RED);
                    } else if (mColor.equals("blue")) {
                        mHeaderView.titleenglish.setTextColor(Color.BLUE);
                    } else if (mColor.equals("black")) {
                        mHeaderView.titleenglish.setTextColor(Color.BLACK);
                    }
                }

                break;
            case 222:
                try {

                    // The nested list gets a new horizontal LinearLayoutManager and a new
                    // RelatedItemRecycleAdapter on every bind, built from this entry's sales item
                    // list. Any exception while doing so is printed and the row is left as far as
                    // it got.
                    ViewMoreRelatedQuestionViewHolder mRelatedQuestion = (ViewMoreRelatedQuestionViewHolder) holder;
                    LinearLayoutManager horizontalLayoutManagerHotel2
                            = new LinearLayoutManager(context,
                            LinearLayoutManager.HORIZONTAL, false);
                    mRelatedQuestion.recyclerView.setLayoutManager(horizontalLayoutManagerHotel2);
                    StoryName mStory = itemList.get(i);
                    // The category label is only overwritten when a title exists, so without one a
                    // reused row keeps its previous label.
                    if (mStory.getTitle() != null) {
                        mRelatedQuestion.category.setText(mStory.getTitle());
                    }
                    RelatedItemRecycleAdapter itemAdapter
                            = new RelatedItemRecycleAdapter(context, itemList.get(i).getSalesItemList());
                    Gson gson = new Gson();

                    // The item list is serialised to JSON on every bind, for console output only.
                    System.out.println("Itemlist" + gson.toJson(itemList.get(i).getSalesItemList()));

                    mRelatedQuestion.recyclerView.setAdapter(itemAdapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 2:
                final StoryTitleRowViewHolder mStory = (StoryTitleRowViewHolder) holder;
                final StoryName sName = itemList.get(i);
                mStory.titleenglish.setText(Html.fromHtml(sName.getText()));
                final String id = sName.getId();
                // Without an id the listener is removed, so tapping a reused row does nothing
                // instead of opening the previous entry. The id travels to SeeStory as the
                // "storyid" extra.
                if (id != null) {
                    mStory.light_color_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent mIntent = new Intent(context, SeeStory.class);
                            mIntent.putExtra("storyid", id);
                            context.startActivity(mIntent);
                        }
                    });
                } else {
                    mStory.light_color_layout.setOnClickListener(null);
                }


                break;
            case 22:
                final StoryTitleRowViewHolder mQuesitonType = (StoryTitleRowViewHolder) holder;
                final StoryName mQSype = itemList.get(i);
                mQuesitonType.titleenglish.setText(Html.fromHtml(mQSype.getText()));
                final String id22 = mQSype.getId();
                // Same pattern as the story rows, but a tap opens SeeRCEeachTypeQuestion; the
                // extra key is still "storyid".
                if (id22 != null) {
                    mQuesitonType.light_color_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent mIntent = new Intent(context, SeeRCEeachTypeQuestion.class);
                            mIntent.putExtra("storyid", id22);
                            context.startActivity(mIntent);
                        }
                    });
                } else {
                    mQuesitonType.light_color_layout.setOnClickListener(null);
                }


                break;

            case 12:
                final StoryTitleRowViewHolder mTips = (StoryTitleRowViewHolder) holder;
                final StoryName mTipsItem = itemList.get(i);
                mTips.titleenglish.setText(Html.fromHtml(mTipsItem.getText()));
                final String id12 = mTipsItem.getId();
                // Same pattern again, opening SeeRCTips with the id under "storyid".
                if (id12 != null) {
                    mTips.light_color_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent mIntent = new Intent(context, SeeRCTips.class);
                            mIntent.putExtra("storyid", id12);
                            context.startActivity(mIntent);
                        }
                    });
                } else {
                    mTips.light_color_layout.setOnClickListener(null);
                }


                break;

            case 3:

                final StoryImageOnlyViewHolder mImage = (StoryImageOnlyViewHolder) holder;
                final StoryName sNameImage = itemList.get(i);

                // Null entries arrive here because getItemViewType maps them to 3, so the URL
                // falls back to null and load_bitmap starts no request.
                final String mImageUrl = sNameImage != null ? sNameImage.getImage() : null;
                Log.d("TAGIMAGE", "" + mImageUrl);
                load_bitmap(mImage.storyimage, mImageUrl);
                break;
            case 4:
                // Only the title, when present, and the update button are set for this card.
                configure_updateview_holder((StoryUpdateViewHolder) holder, itemList.get(i));
                break;

            case 6:
                final StoryTitleRowViewHolder mPa = (StoryTitleRowViewHolder) holder;
                final StoryName mQT = itemList.get(i);
                // The content is first shown as rendered HTML. When the entry has a dictionary
                // list, initialize_hash_tag may replace it with a span-carrying copy of the same
                // rendered content. A null list keeps this first version.
                mPa.titleenglish.setText(Html.fromHtml(mQT.getContent()));
                if (mQT.getDictionary() != null) {
                    initialize_hash_tag(mPa.titleenglish, mQT.getContent(), mQT.getDictionary());
                }


                break;
            case 16:
                final StoryTitleRowViewHolder mExample = (StoryTitleRowViewHolder) holder;
                final StoryName mExampleItem = itemList.get(i);
                // Bound exactly like a paragraph; only the layout chosen in onCreateViewHolder,
                // storycontentexample, differs.
                mExample.titleenglish.setText(Html.fromHtml(mExampleItem.getContent()));
                if (mExampleItem.getDictionary() != null) {
                    initialize_hash_tag(mExample.titleenglish, mExampleItem.getContent(), mExampleItem.getDictionary());
                }
                break;
            case 7:

                final StoryQuestionRowViewHolder question = (StoryQuestionRowViewHolder) holder;

                final StoryName sNameQuestion = itemList.get(i);
                // Row state is rebuilt from the model, not from the reused views. Unanswered
                // clears all four boxes and shows the black prompt. Answered compares the stored
                // option string with getCorrectOption. For example, stored "2" and correct "3"
                // give the red WRONG text with only rad2 checked.
                if (sNameQuestion.isAnswered() == false) {
                    question.rad1.setChecked(false);
                    question.rad2.setChecked(false);
                    question.rad3.setChecked(false);
                    question.rad4.setChecked(false);
                    question.right_wrong.setText(" Please  Select The Right option");
                    question.right_wrong.setTextColor(Color.BLACK);
                } else {
                    if (sNameQuestion.getSelectedOption().equals(sNameQuestion.getQuestion().getCorrectOption())) {
                        question.right_wrong.setText("RIGHT");
                        question.right_wrong.setTextColor(Color.GREEN);
                    } else {
                        question.right_wrong.setText("WRONG , Please  Select The Correct option");
                        question.right_wrong.setTextColor(Color.RED);
                    }


                    // Only "1" to "4" set the boxes; any other stored value changes none of them.
                    String selectedone = sNameQuestion.getSelectedOption();

                    if (selectedone.equals("1")) {

                        question.rad1.setChecked(true);
                        question.rad2.setChecked(false);
                        question.rad3.setChecked(false);
                        question.rad4.setChecked(false);
                    } else if (selectedone.equals("2")) {
                        question.rad1.setChecked(false);
                        question.rad2.setChecked(true);
                        question.rad3.setChecked(false);
                        question.rad4.setChecked(false);
                    } else if (selectedone.equals("3")) {
                        question.rad1.setChecked(false);
                        question.rad2.setChecked(false);
                        question.rad3.setChecked(true);
                        question.rad4.setChecked(false);
                    } else if (selectedone.equals("4")) {
                        question.rad1.setChecked(false);
                        question.rad2.setChecked(false);
                        question.rad3.setChecked(false);
                        question.rad4.setChecked(true);
                    }
                }
                // Question and option texts are set after the checked state, each rendered from
                // HTML.
                question.titleenglish.setText(Html.fromHtml(sNameQuestion.getQuestion().getQuesstionText()));
                question.rad1.setText(Html.fromHtml(sNameQuestion.getQuestion().getOptionOne()));
                question.rad2.setText(Html.fromHtml(sNameQuestion.getQuestion().getOptionTwo()));
                question.rad3.setText(Html.fromHtml(sNameQuestion.getQuestion().getOptionThree()));
                question.rad4.setText(Html.fromHtml(sNameQuestion.getQuestion().getOptionFour()));


                // Each bind replaces all four listeners so they capture this row's StoryName.
                // Exclusivity is kept by hand: checking one box clears the other three, stores its
                // number as a string and marks the question answered. If the clicked box reads
                // unchecked afterwards, the answer resets to "-1" and not answered. The RIGHT or
                // WRONG label updates immediately, without rebinding the row.
                question.rad1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        if (question.rad1.isChecked()) {
                            question.rad2.setChecked(false);
                            question.rad3.setChecked(false);
                            question.rad4.setChecked(false);
                            sNameQuestion.setIsAnswered(true);
                            sNameQuestion.setSelectedOption("1");
                            if (sNameQuestion.getQuestion().getCorrectOption().equals("1")) {
                                question.right_wrong.setText("RIGHT");
                                question.right_wrong.setTextColor(Color.GREEN);
                            } else {
                                question.right_wrong.setText("WRONG , Please  Select The Correct option");
                                question.right_wrong.setTextColor(Color.RED);
                            }


                        } else {
                            sNameQuestion.setIsAnswered(false);
                            sNameQuestion.setSelectedOption("-1");
                            question.right_wrong.setText(" Please  Select The Right option");
                            question.right_wrong.setTextColor(Color.BLACK);
                        }

                    }
                });
                // Same handling as rad1, storing "2" and comparing with "2".
                question.rad2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (question.rad2.isChecked()) {
                            question.rad1.setChecked(false);
                            question.rad3.setChecked(false);
                            question.rad4.setChecked(false);
                            sNameQuestion.setIsAnswered(true);
                            sNameQuestion.setSelectedOption("2");
                            if (sNameQuestion.getQuestion().getCorrectOption().equals("2")) {
                                question.right_wrong.setText("RIGHT");
                                question.right_wrong.setTextColor(Color.GREEN);
                            } else {
                                question.right_wrong.setText("WRONG , Please  Select The Correct option");
                                question.right_wrong.setTextColor(Color.RED);
                            }

                        } else {
                            sNameQuestion.setIsAnswered(false);
                            sNameQuestion.setSelectedOption("-1");
                            question.right_wrong.setText(" Please  Select The Right option");
                            question.right_wrong.setTextColor(Color.BLACK);
                        }

                    }
                });

                // Same handling as rad1, storing "3" and comparing with "3".
                question.rad3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (question.rad3.isChecked()) {
                            question.rad2.setChecked(false);
                            question.rad1.setChecked(false);
                            question.rad4.setChecked(false);
                            sNameQuestion.setIsAnswered(true);
                            sNameQuestion.setSelectedOption("3");
                            if (sNameQuestion.getQuestion().getCorrectOption().equals("3")) {
                                question.right_wrong.setText("RIGHT");
                                question.right_wrong.setTextColor(Color.GREEN);
                            } else {
                                question.right_wrong.setText("WRONG , Please  Select The Correct option");
                                question.right_wrong.setTextColor(Color.RED);
                            }

                        } else {
                            sNameQuestion.setIsAnswered(false);
                            sNameQuestion.setSelectedOption("-1");
                            question.right_wrong.setText(" Please  Select The Right option");
                            question.right_wrong.setTextColor(Color.BLACK);
                        }

                    }
                });

                // Same handling as rad1, storing "4" and comparing with "4".
                question.rad4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (question.rad4.isChecked()) {
                            question.rad2.setChecked(false);
                            question.rad3.setChecked(false);
                            question.rad1.setChecked(false);
                            sNameQuestion.setIsAnswered(true);
                            sNameQuestion.setSelectedOption("4");
                            if (sNameQuestion.getQuestion().getCorrectOption().equals("4")) {
                                question.right_wrong.setText("RIGHT");
                                question.right_wrong.setTextColor(Color.GREEN);
                            } else {
                                question.right_wrong.setText("WRONG , Please  Select The Correct option");
                                question.right_wrong.setTextColor(Color.RED);
                            }
                        } else {
                            sNameQuestion.setIsAnswered(false);
                            sNameQuestion.setSelectedOption("-1");
                            question.right_wrong.setText(" Please  Select The Right option");
                            question.right_wrong.setTextColor(Color.BLACK);
                        }

                    }
                });

                break;

            case 10:
                final StoryHeaderViewHolder mStoryHeader = (StoryHeaderViewHolder) holder;
                final StoryName mStoryHead = itemList.get(i);

                // Unlike code 1, which shows getText, this header shows getTitle; the colour words
                // work the same way.
                mStoryHeader.titleenglish.setText(Html.fromHtml(mStoryHead.getTitle()));
                if (mStoryHead.getColor() != null) {
                    String mColor = mStoryHead.getColor();
                    if (mColor.equals("red")) {
                        mStoryHeader.titleenglish.setTextColor(Color.RED);
                    } else if (mColor.equals("blue")) {
                        mStoryHeader.titleenglish.setTextColor(Color.BLUE);
                    } else if (mColor.equals("black")) {
                        mStoryHeader.titleenglish.setTextColor(Color.BLACK);
                    }
                }

                break;

            case 105:
                // The label is the entry's content. A tap casts the context to SeeRCTips and calls
                // its show_next with this entry's id.
                final ServiceBookButtonViewHolder mService1 = (ServiceBookButtonViewHolder) holder;
                final StoryName mStory95 = itemList.get(i);

                if (mStory95 != null) {
                    mService1.buttontext.setText(mStory95.getContent());
                }
                mService1.bookbutton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SeeRCTips mContext = (SeeRCTips) context;
                        mContext.show_next(mStory95.getId());
                    }
                });


                break;
            case 106:
                // Same as code 105, but the context must be SeeStory.
                final ServiceBookButtonViewHolder mService106 = (ServiceBookButtonViewHolder) holder;
                final StoryName mStory106 = itemList.get(i);

                if (mStory106 != null) {
                    mService106.buttontext.setText(mStory106.getContent());
                }
                mService106.bookbutton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SeeStory mContext = (SeeStory) context;
                        mContext.show_next(mStory106.getId());
                    }
                });


                break;
            case 107:
                // Same as code 105, but the context must be SeeRCEeachTypeQuestion.
                final ServiceBookButtonViewHolder mService107 = (ServiceBookButtonViewHolder) holder;
                final StoryName mStory107 = itemList.get(i);

                if (mStory107 != null) {
                    mService107.buttontext.setText(mStory107.getContent());
                }
                mService107.bookbutton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SeeRCEeachTypeQuestion mContext = (SeeRCEeachTypeQuestion) context;
                        mContext.show_next(mStory107.getId());

                    }
                });


                break;

            default:
                // Codes without a case above land here, matching the default in
                // onCreateViewHolder, which also creates a StoryUpdateViewHolder.
                configure_updateview_holder((StoryUpdateViewHolder) holder, itemList.get(i));
                break;
        }

    }

    /**
     * Makes each occurrence of each dictionary word a tappable span that opens the dictionary
     * dialog. With an empty list nothing changes and the HTML-rendered text set by the caller
     * stays. With a non-empty list the view text is replaced by the builder, which holds the
     * HTML-rendered content.
     */
    private void initialize_hash_tag(CustomTextView titleenglish, final String mS, List<DictionaryWord> mDic) {
        if (mDic.size() > 0) {

            SpannableStringBuilder spannableString = new SpannableStringBuilder(Html.fromHtml(mS));
            for (int i = 0; i < mDic.size(); i++) {
                // Each word is compiled as a regular expression, so characters such as a dot or
                // parenthesis keep their pattern meaning. Matching is case-sensitive and not
                // limited to whole words. For example, content "<b>Big</b> dog" with the word
                // "dog" gives the text "Big dog", a match from 4 to 7, and a span over that range.
                Pattern pattern = Pattern.compile(mDic.get(i).getWord());
                // Matching runs on the builder's own text, so match offsets are valid span offsets.
                Matcher matcher = pattern.matcher(spannableString);
                // Every match gets its own span, with the matched text as its URL. A word that
                // overlaps an earlier match adds a second span over the same characters.
                while (matcher.find()) {
                    int matchStart = matcher.start();
                    int matchEnd = matcher.end();
                    CharSequence cSq = spannableString.subSequence(matchStart, matchEnd);
                    Log.d("TAG", "MAtcher Found : " + cSq.toString() + " matcher start : " + matchStart + " , end " + matchEnd);
                    try {
                        spannableString.setSpan(new ClickableURLSpan(cSq.toString(), mDic.get(i)), matchStart, matchEnd, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            }
            titleenglish.setText(spannableString);
            // LinkMovementMethod routes touches on the text to the spans' onClick; without it the
            // spans would not react to taps.
            titleenglish.setMovementMethod(LinkMovementMethod.getInstance());
        }

    }


    /**
     * Fills an image card from a Story. Title and description are set only when present. A
     * link-styled label opens the story URL with ACTION_VIEW, and image taps put the Story into
     * the Singleton and log it as JSON. Parse or start failures, such as no app able to open the
     * URI, are printed rather than thrown.
     */
    private void configure_image_view_holder(final ImageStoryViewHolder holder, final Story mStory) {

        if (mStory.getStory_title() != null) {
            holder.title_post.setText(Html.fromHtml(mStory.getStory_title()));
        }
        if (mStory.getStory_description() != null) {
            holder.description.setText(Html.fromHtml(mStory.getStory_description()));
        }
        // The anchor has an empty href and gives the label its link look; the click listener below
        // does the navigation.
        holder.viewfull.setText(Html.fromHtml("<a href=''>View  Full On This Link</a>"));
        holder.viewfull.setOnClickListener(new View.OnClickListener() {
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
                            Intent mIntent = new Intent(Intent.ACTION_VIEW, uri);
                            context.startActivity(mIntent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }

            }
        });
        holder.storyimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Singleton.getInstance().setmStory(mStory);
                String mdata = new Gson().toJson(mStory);
                Log.d("MainStory", "new Story  category : " + mdata);
                System.out.println(" MainStory : " + mdata);
            }
        });


        Typeface mNormal = Typeface.createFromAsset(context.getAssets(),
                "fonts/proximanova-sbold.ttf");

        // The story content field is what gets passed as the image URL.
        load_bitmap(holder.storyimage, mStory.getStory_content());
        holder.storyimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Singleton.getInstance().setmStory(mStory);
                String mdata = new Gson().toJson(mStory);
                Log.d("MainStory", "new Story  category : " + mdata);
                System.out.println(" MainStory : " + mdata);
            }
        });
        // Scroll direction decides the entry animation when animations are enabled
        Animation a;
        // A holder position past lastPosition plays up_from_bottom, otherwise down_from_top. With
        // willinganimation false, down_from_top is used for every position.
        if (willinganimation) {
            a = AnimationUtils.loadAnimation(context,
                    (holder.getPosition() > lastPosition) ? R.anim.up_from_bottom
                            : R.anim.down_from_top);
        } else {
            a = AnimationUtils.loadAnimation(context, R.anim
                    .down_from_top);
        }
        holder.card_view.startAnimation(a);
    }

    /**
     * A null or empty URL starts no request, so the view keeps whatever drawable it already had,
     * which on a reused row may be an earlier image. Otherwise Picasso loads into the view
     * asynchronously, with callbacks that do nothing. Exceptions thrown while starting the request
     * are printed.
     */
    private void load_bitmap(final ImageView storyimage, String mediaUrl) {

        Log.d("TAG", "story url" + mediaUrl);
        if (mediaUrl == null) {

        } else {

            try {
                if (!mediaUrl.equals("")) {
                    Picasso.with(context).load(mediaUrl).into(storyimage, new com.squareup.picasso.Callback() {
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

    /**
     * Same rules as load_bitmap, for a RoundedImageViewCard target.
     */
    private void load_bitmap_round(final RoundedImageViewCard storyimage, String mediaUrl) {

        Log.d("TAG", "story url" + mediaUrl);
        if (mediaUrl == null) {

        } else {

            try {
                if (!mediaUrl.equals("")) {
                    Picasso.with(context).load(mediaUrl).into(storyimage, new Callback() {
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

    /**
     * The update button opens the app's store listing with ACTION_VIEW. A failure to start it,
     * such as no app able to handle the URI, is printed and ignored.
     */
    private void configure_updateview_holder(StoryUpdateViewHolder update_view_holder, StoryName mStory) {

        if (mStory.getTitle() != null) {
            update_view_holder.title_post.setText(Html.fromHtml(mStory.getTitle()));
        }
        update_view_holder.update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = null;
                try {
                    uri = Uri.parse("https://play.google.com/store/apps/details?id=com.exam.exampractice");


                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uri != null) {
                    try {
                        Intent mIntent = new Intent(Intent.ACTION_VIEW, uri);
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


    /**
     * Codes 2, 12 and 22 share storytitlerow, 1 and 10 share storyheader, and 105 to 107 share
     * story_card_book. The holder class chosen here decides which cast onBindViewHolder may apply.
     * Every holder receives the adapter's context rather than the parent's.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup,
                                                      int viewType) {
        RecyclerView.ViewHolder viewHolder = null;


        View itemLayoutView;
        switch (viewType) {
            case 2:


                itemLayoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.storytitlerow, viewGroup, false);
                viewHolder = new StoryTitleRowViewHolder(context, itemLayoutView);
                break;

            case 12:


                itemLayoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.storytitlerow, viewGroup, false);
                viewHolder = new StoryTitleRowViewHolder(context, itemLayoutView);
                break;
            case 22:


                itemLayoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.storytitlerow, viewGroup, false);
                viewHolder = new StoryTitleRowViewHolder(context, itemLayoutView);
                break;
            case 3:

                itemLayoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.story_image, viewGroup, false);
                viewHolder = new StoryImageOnlyViewHolder(context, itemLayoutView);
                break;

            case 4:
                itemLayoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.story_card_yupdate, viewGroup, false);
                viewHolder = new StoryUpdateViewHolder(context, itemLayoutView);
                break;

            case 6:

                itemLayoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.storycontent, viewGroup, false);
                viewHolder = new StoryTitleRowViewHolder(context, itemLayoutView);
                break;
            case 16:

                itemLayoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.storycontentexample, viewGroup, false);
                viewHolder = new StoryTitleRowViewHolder(context, itemLayoutView);
                break;

            case 7:
                itemLayoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.storyquestion, viewGroup, false);
                viewHolder = new StoryQuestionRowViewHolder(context, itemLayoutView);
                break;
            case 1:
                itemLayoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.storyheader, viewGroup, false);
                viewHolder = new StoryHeaderViewHolder(context, itemLayoutView);
                break;
            case 10:
                itemLayoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.storyheader, viewGroup, false);
                viewHolder = new StoryHeaderViewHolder(context, itemLayoutView);
                break;


            case 105:
                itemLayoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.story_card_book, viewGroup, false);
                viewHolder = new ServiceBookButtonViewHolder(context, itemLayoutView);
                break;

            case 106:
                itemLayoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.story_card_book, viewGroup, false);
                viewHolder = new ServiceBookButtonViewHolder(context, itemLayoutView);
                break;
            case 107:
                itemLayoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.story_card_book, viewGroup, false);
                viewHolder = new ServiceBookButtonViewHolder(context, itemLayoutView);
                break;

            case 222:
                itemLayoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_more_related_items, viewGroup, false);
                viewHolder = new ViewMoreRelatedQuestionViewHolder(context, itemLayoutView);
                break;

            default:
                itemLayoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.story_card_yupdate, null);
                viewHolder = new StoryUpdateViewHolder(context, itemLayoutView);
                break;
        }


        return viewHolder;
    }


    /**
     * Shares plain text through a chooser limited to the package named below. getPackageInfo
     * throws NameNotFoundException when that package is absent, which skips the share and shows a
     * short toast instead.
     */
    public void onClickWhatsApp(String msg) {

        PackageManager pm = context.getPackageManager();
        try {

            Intent waIntent = new Intent(Intent.ACTION_SEND);

            waIntent.setType("text/plain");
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);

            //Check if package exists or not. If not then code
            //in catch block will be called
            waIntent.setPackage("com.whatsapp");

            waIntent.putExtra(Intent.EXTRA_TEXT, msg);
            context.startActivity(Intent.createChooser(waIntent, "Share with"));

        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(context, "WhatsApp not Installed", Toast.LENGTH_SHORT)
                    .show();
            e.printStackTrace();
        }

    }


    /**
     * Holds the DictionaryWord behind a highlighted match; the URL handed to URLSpan is just the
     * matched text. Overriding onClick replaces URLSpan's usual action of opening its URL.
     */
    public class ClickableURLSpan extends URLSpan {
        DictionaryWord dictionaryWord;

        public ClickableURLSpan(String url, DictionaryWord mDic) {
            super(url);
            dictionaryWord = mDic;
        }

        @Override
        public void onClick(View widget) {
            getURL();
            // The word is handed over through the Singleton before the dialog is shown, because
            // newInstance only takes a float; a later tap overwrites it. The dialog is shown with
            // the adapter's fragment manager and no tag.
            Singleton.getInstance().setmDictionaryWord(dictionaryWord);
            DictionaryDialog.newInstance(0.015f).show(mFragmentManagaer, null);
        }
    }
}
