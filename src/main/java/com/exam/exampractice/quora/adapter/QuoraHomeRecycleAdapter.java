/*
 * Feeds a RecyclerView of mixed feed rows from a list of QuoraTopics: getItemViewType turns each
 * entry's type string into an int code, onCreateViewHolder inflates a layout and holder for that
 * code, and onBindViewHolder fills the holder and wires its click handlers. Clicks start other
 * activities with extras, pass data through SingletonClass, share text to WhatsApp, or run
 * LoadQuestionDetail, which fetches a question off the main thread and hands the response to
 * show_categories. All three methods must agree on the int codes, and the adapter works on the
 * caller's own list object, not a copy.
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
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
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

import com.exam.exampractice.ExamActivity;
import com.exam.exampractice.R;
import com.exam.exampractice.Utils.SingletonClass;
import com.exam.exampractice.quora.LoadingViewHolder;
import com.exam.exampractice.quora.QuoraCategoriesList;
import com.exam.exampractice.quora.QuoraCategoriesQuestionList;
import com.exam.exampractice.quora.QuoraViewOtherUserDetail;
import com.exam.exampractice.quora.fragments.QuestionDetailDialog;
import com.exam.exampractice.quora.newhomescreen.QuestionDetailActivity;
import com.exam.exampractice.quora.viewholder.LatestQuestionViewHolder;
import com.exam.exampractice.quora.viewholder.ServiceBookButtonViewHolder;
import com.exam.exampractice.quora.viewholder.TrendingQuestionViewHolder;
import com.exam.exampractice.quora.viewholder.TrendingTopicViewHolder;
import com.exam.exampractice.quora.viewholder.ViewMoreRelatedCategoriesViewHolder;
import com.exam.exampractice.quora.viewholder.ViewMoreRelatedQuestionViewHolder;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.ve.croassahead.ViewArtist.ViewArtistPager;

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

public class QuoraHomeRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public static boolean willinganimation = true;
	
	
	
	private Context context;
	/**
	 * Held by reference, so the caller's list and this adapter share one object; getItemCount and
	 * every bind read it directly.
	 */
	private List<QuoraTopics> itemList;
	
	SparseBooleanArray sparse = new SparseBooleanArray();
	int lastPosition = -1;
	int width,height;
	RelativeLayout rlv;

	/**
	 * The context is used for inflating, Picasso, toasts, dialogs and startActivity, so it should
	 * be an Activity; showQuestionDetailDialog casts it to one.
	 */
	public QuoraHomeRecycleAdapter(Context context,
			List<QuoraTopics> itemList) {
		this.itemList = itemList;
		this.context = context;
		calculate_size();
	}
	
	/**
	 * Fills width and height with the default display's size in pixels, read once when the adapter
	 * is built.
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
	 * Takes the characters after "watch?v=", "/videos/" or "embed/" up to the first '#', '&' or
	 * '?'; for ".../watch?v=abc123&t=5" it returns "abc123", and it returns null when no marker is
	 * found.
	 */
	private String get_Video_id_From_URL(String url) {
		
		Pattern pattern = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*");
		Matcher matcher = pattern.matcher(url);
		if (matcher.find()){
			return matcher.group();
		}
		else return null;
	}
	
	/**
	 * Turns every web address in the text into a ClickableURLSpan and shows the result in the
	 * given TextView.
	 */
	private void initialize_hash_tag(TextView hashtag, String story_description) {
		SpannableStringBuilder span = new SpannableStringBuilder(story_description);
		Pattern pattern = Pattern.compile("http.*?\\s");
		Patterns.WEB_URL.matcher(span);
		Matcher  matcher = pattern.matcher(span);
			   // From here on Patterns.WEB_URL decides which ranges become links.
			   matcher = Patterns.WEB_URL.matcher(span);
			   
			if (matcher != null) 
			{
		        while (matcher.find()) 
		        { 
		        	// The span was built from story_description itself, so the match offsets index
		        	// both strings the same way.
		        	int matcherStart = matcher.start();
		            int matcherEnd = matcher.end();        
		           String url = story_description.subSequence(matcherStart, matcherEnd).toString() ;
		           Log.d("TAG" , "MAtcher Found : "+url+" matcher start : "+matcherStart + " , end "+ matcherEnd);
		            try {
		          	  // Flags 0 is passed, so no inclusive or exclusive edge rule is requested for
		          	  // the span.
		          	  span.setSpan(new ClickableURLSpan(url), matcherStart, matcherEnd, 0);;
		                 } catch(Exception ex) {
		                  ex.printStackTrace();
		              }
		        
		        }
		       
		    }
			
			hashtag.setText(span);
			// Without LinkMovementMethod the TextView would not pass taps on to the spans.
			hashtag.setMovementMethod(LinkMovementMethod.getInstance());
	}
	
	/**
	 * A URLSpan whose onClick only reads the URL, so tapping the link does not open it.
	 */
	public class ClickableURLSpan extends URLSpan
	{
	  public ClickableURLSpan(String url)
	  {
	    super(url);
	  }

	  @Override
	  public void onClick(View widget)
	  {
		  String url = this.getURL();
	  }
	   }
	
	
	/**
	 * Skips null and empty URLs; any other URL is loaded by Picasso into the view without
	 * blocking, and its success and error callbacks do nothing.
	 */
	private void load_bitmap(ImageView img, String url)
	{
		Log.d("TAG" , "story url"+url);
		if(url !=null)
		{
			if(!url.equals(""))
			{
				try {

					Picasso.with(context)
					.load(url).into(img, new Callback() {
			    	    
				            @Override
				            public void onSuccess() {
				            }
				            
				            @Override
				            public void onError() {
				            }
							
					   });
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
	}
	
	

	/**
	 * Adds card_menu to the card's toolbar if the holder has one; the listener returns false, so
	 * item taps are reported as not handled.
	 */
	private void setMenuOnCards(TrendingQuestionViewHolder holder) {
		Toolbar toolbar = holder.card_toolbar;
			if (toolbar != null) {
				toolbar.inflateMenu(R.menu.card_menu);
				toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
					@Override
					public boolean onMenuItemClick(MenuItem item) {
						int id = item.getItemId();
						return false;
					}
				});

			} 
	}
	
	private void setMenuOnCards2(LatestQuestionViewHolder holder) {
	}
	
	
	/**
	 * Runs on the UI thread from LoadQuestionDetail.onPostExecute, so the toasts and startActivity
	 * are safe to call here.
	 */
	private void show_categories(QuoraHomeResponse mQuoraHomeResponse) {
		
		// Opens the detail screen only if the response, its result and a non-empty topic list are
		// all present; each missing level shows its own toast.
		if (mQuoraHomeResponse != null) {
			if (mQuoraHomeResponse.getResult() != null) {
				if (mQuoraHomeResponse.getTopicslist() != null && mQuoraHomeResponse.getTopicslist().size() > 0) {
					// The Intent carries no extras, so the response reaches the next screen only
					// through this singleton.
					SingletonClass.getInstance().setmQuoraHomeResponse(mQuoraHomeResponse);
					Intent intent = new Intent(context, QuestionDetailActivity.class);
					context.startActivity(intent);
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
	
	private void show_user_profile() {
		
		
	}
	
	
	/**
	 * Appends without notifying the RecyclerView; the caller must call a notify method afterwards
	 * or the new rows are not shown.
	 */
	public void add_Item_At_Last(List<QuoraTopics> list_to_be_added) {
		this.itemList.addAll(list_to_be_added);
	}
	
	@Override
	public int getItemCount() {
		return itemList.size();
	}
	
	
	
	
	@Override
	public int getItemViewType(int position) {
		if(itemList.get(position) ==null)
			return -1;
		
		String str = this.itemList.get(position).getType();
	
		return str.equals("FEATURE_CATEGORY")?21:
			str.equals("HOME_PREVIOUS")?31:
				str.equals("TRENDING_TOPICS_BUTTON")?202:
					//First Book Button
					str.equals("DIRECT_EDUCATION")?32:
						//Second Book Button
						str.equals("EDUCATION_BUTTON")?33:
			str.equals("TRENDING_TOPICS")?2: 
				str.equals("TRENDING_HEADING")?1:
					str.equals("TRENDING_VIEW_ALL_TOPICS")?3:
						str.equals("LATEST_QUESTION")?5:
							str.equals("TRENDING_QUESTION")?6:
								str.equals("VIEW_MORE_RELATED_QUESTION")?12:
									str.equals("DISCOVER_NEW_TOPICS")?2:
				4;		
		
	}	
		
		
		/**
		 * Swaps a URLSpan for a ClickableSpan over the same range and flags. Start, end and flags
		 * must be read before removeSpan, because a removed span no longer reports its range.
		 */
		protected void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span) 
	{
	    int start = strBuilder.getSpanStart(span);
	    int end = strBuilder.getSpanEnd(span);
	    int flags = strBuilder.getSpanFlags(span);
	    ClickableSpan clickable = new ClickableSpan() {
	        public void onClick(View view) {
	        }
	    };
	    strBuilder.setSpan(clickable, start, end, flags);
	    strBuilder.removeSpan(span);
	}

	
	
	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
		 RelatedQuestionRecycleAdapter adapter; 
		
			switch(holder.getItemViewType()) {


				case -1:
				LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
				break;
			
				
				// A horizontal nested list; a new layout manager and adapter are made on every
				// bind, so a recycled holder never shows the previous row's categories.
				case 21:
				
					ViewMoreRelatedCategoriesViewHolder cat  = ( ViewMoreRelatedCategoriesViewHolder) holder;
					LinearLayoutManager handler = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
					cat.recyclerView.setLayoutManager(handler); 
					NewCategoriesRecycleAdapter adaper = new NewCategoriesRecycleAdapter(context , itemList.get(position).getFeaturedcategory());
					cat.recyclerView.setAdapter(adaper);
					
				
				break;

				
				// Codes 31 and 32 share one binding, and the click reads the holder's view type
				// when tapped: 31 opens ExamActivity, 32 opens ViewArtistPager. The label and
				// listener are set only when the topic has a category.
				case 31:
				case 32: {
					ServiceBookButtonViewHolder book_button_holder = (ServiceBookButtonViewHolder) holder;
					final QuoraTopics topic = itemList.get(position);
					try {
						if(topic.getCategory() != null) {
						book_button_holder.buttontext.setText(topic.getCategory().getActivity());
						book_button_holder.bookbutton.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								
								Intent intent = null;
								
								switch(holder.getItemViewType()) {

									case 31:
										intent = new Intent(context, ExamActivity.class);
										context.startActivity(intent);
									break;

									case 32:
										intent = new Intent(context, ViewArtistPager.class);
										context.startActivity(intent);
									break;
								
								}
								
							}
							
						});
						} 
					} catch(Exception ex) {
						ex.printStackTrace();
						

					}
					
				break;
				}

				// Unlike 31 and 32, the listener is set even without a category; it always opens
				// ViewArtistPager.
				case 33: {
					ServiceBookButtonViewHolder book_button_holder = (ServiceBookButtonViewHolder) holder;
					final QuoraTopics topic = itemList.get(position);
					if(topic.getCategory() != null) {
						book_button_holder.buttontext.setText(topic.getCategory().getActivity());
					}
					book_button_holder.bookbutton.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							Intent intent = new Intent(context, ViewArtistPager.class);
							context.startActivity(intent);
						}
					});
				break;
				}

				// The click passes the category's activity string as the "cat" extra to the
				// question list screen.
				case 202: {
					ServiceBookButtonViewHolder book_button_holder = (ServiceBookButtonViewHolder) holder;
					final QuoraTopics topic = itemList.get(position);
					if(topic.getCategory() != null) {
						book_button_holder.buttontext.setText(topic.getCategory().getActivity());
					}
					book_button_holder.bookbutton.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							Intent intent = new Intent(context, QuoraCategoriesQuestionList.class);
							intent.putExtra("cat", topic.getCategory().getActivity());
							context.startActivity(intent);
						}
					});
				break;
				}

			
				// Both the title and the click check getCategory(), so a topic without one shows a
				// row that does nothing on tap.
				case 2: {
					TrendingTopicViewHolder trendingtopicviewholder  = ( TrendingTopicViewHolder) holder;
					final QuoraTopics topic = itemList.get(position);
					if(topic.getCategory() != null) {
						trendingtopicviewholder.trendingtopic_title.setText(topic.getCategory().getActivity());
					}
					trendingtopicviewholder.changeview.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							if(topic.getCategory() != null) {
							 Intent intent = new Intent(context, QuoraCategoriesQuestionList.class);
							 intent.putExtra("cat", topic.getCategory().getActivity());
							 context.startActivity(intent);
							}

							
						}
					});
				
				break;
				}

				// Nothing is bound unless the topic has a category list; on tap that list goes
				// into SingletonClass before QuoraCategoriesList starts, since the intent has no
				// extras.
				case 3: {
					TrendingTopicViewHolder trendingtopicviewholder  = ( TrendingTopicViewHolder) holder;
					final QuoraTopics topic = itemList.get(position);
					try {
					if(topic.getCategories() != null) {
						if(topic.getCategory() != null) {
							trendingtopicviewholder.trendingtopic_title.setText(topic.getCategory().getActivity());
						}
						trendingtopicviewholder.changeview.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								
								if(topic.getCategories() != null) {
									SingletonClass.getInstance().setmAllCategoryList(topic.getCategories());
									 Intent intent = new Intent(context, QuoraCategoriesList.class);
									 context.startActivity(intent);
								}
								
							}
						});

					}
					} catch(Exception ex) {
						ex.printStackTrace();
					}
					
				break;
				}
				// The latest-question card; a null question leaves the row unbound.
				case 5: {
					final QuoraQuestion question = itemList.get(position).getQuoraQuestion();
					if(question !=null) {
						
						LatestQuestionViewHolder latestquestionviewholdr = (LatestQuestionViewHolder) holder;
						latestquestionviewholdr.questiondescription.setOnClickListener(new View.OnClickListener( ) {
							
							@Override
							public void onClick(View v) {
								
								// Each tap starts a new LoadQuestionDetail, which shows a progress
								// dialog and then the question detail screen.
								new LoadQuestionDetail(question.getQuestionId()).execute();
								
							}
						 });

						 
						latestquestionviewholdr.whatsapp.setOnClickListener(new View.OnClickListener( ) {
							
							@Override
							public void onClick(View v) {
								
								onClickWhatsApp(question.getQuestionDescription());
								
							}
						 });
						 
						 
						
						 // Web addresses in the description become spans here, after the click
						 // listeners are set.
						 initialize_hash_tag(latestquestionviewholdr.questiondescription ,question.getQuestionDescription());
						 // Builds "category : time", e.g. "Maths" and "2h" give "Maths : 2h";
						 // without a time only the category is shown.
						 if(question.getCategory_string() !=null) {
							 String str = question.getCategory_string();
							 if(question.getQuestionTime() !=null) {
								str += " : "+question.getQuestionTime();
							 } 
							 latestquestionviewholdr.categories.setText(str );
						 }
						 // When a count is null its TextView is left untouched, so a recycled view
						 // keeps whatever it showed before.
						 if(question.getTotalViews() !=null)
							 latestquestionviewholdr.totalseen.setText(question.getTotalViews() );
						 if(question.getTotalanswers() !=null)
							 latestquestionviewholdr.totalanswered.setText(question.getTotalanswers() );
						 if(question.getTotalVotes() !=null)
							 latestquestionviewholdr.totalvoted.setText(question.getTotalVotes() );
						 Login postedBy_ = itemList.get(position).getQuoraQuestion().getPostedByUser();
						if(postedBy_ !=null) {
							 try {
								latestquestionviewholdr.username.setText(postedBy_.getName());
							    try {
							    	// Picasso shows menu_user while loading and on failure, and
							    	// scales the picture to 50 by 50 pixels.
							    	Picasso.with(context)
									.load(postedBy_.getProfile_pic())
									.error(R.drawable.menu_user)
									.resize(50, 50)
									.placeholder(R.drawable.menu_user)
									.into(latestquestionviewholdr.userprofilepic);
								} catch(Exception ex) {
									ex.printStackTrace();
								}
								} catch(Exception ex) {
								ex.printStackTrace();
							}
						     
						     // Same user object as postedBy_, already known to be non-null, so
						     // both click handlers can read its id.
						     final Login user = itemList.get(position).getQuoraQuestion().getPostedByUser();
							
						     latestquestionviewholdr.username.setOnClickListener(new View.OnClickListener() {
						         
						         @Override         public void onClick(View v) {
						        	Intent intent = new Intent(context, QuoraViewOtherUserDetail.class);
						    		intent.putExtra("userid", user.getUser_id());
									context.startActivity(intent);
						         }     
						         
						          });
						     
						     latestquestionviewholdr.userprofilepic.setOnClickListener(new View.OnClickListener() {
						         
						         @Override
								public void onClick(View v) {
							        	Intent intent = new Intent(context, QuoraViewOtherUserDetail.class);
							    		intent.putExtra("userid", user.getUser_id());
										context.startActivity(intent);
						         }     
						         
						          });
						}
					}
					
				break;
				}

				// Same binding as the latest card, except that a tap on the card's toolbar also
				// loads the question detail.
				case 6: {
					final QuoraQuestion question = itemList.get(position).getQuoraQuestion();
					if(question !=null) {
						
						final TrendingQuestionViewHolder trendingquestionviewholder = (TrendingQuestionViewHolder) holder;
						 trendingquestionviewholder.card_toolbar.setOnClickListener(new View.OnClickListener( ) {
							 
							 @Override
								public void onClick(View v) {
									
									new LoadQuestionDetail(question.getQuestionId()).execute();
									
								}
						 });	 
						 initialize_hash_tag(trendingquestionviewholder.questiondescription ,question.getQuestionDescription());
						 trendingquestionviewholder.questiondescription.setOnClickListener(new View.OnClickListener( ) {
							
							@Override
							public void onClick(View v) {
								new LoadQuestionDetail(question.getQuestionId()).execute();
								
							}
						});
						 
						 trendingquestionviewholder.whatsapp.setOnClickListener(new View.OnClickListener( ) {
							
							@Override
							public void onClick(View v) {
								onClickWhatsApp(question.getQuestionDescription());
								
							}
						 });
						 
						 
						
						
						 if(question.getCategory_string() !=null) {
							 String str = question.getCategory_string();
							 if(question.getQuestionTime() !=null) {
								str += " : "+question.getQuestionTime();
							 } 
							 trendingquestionviewholder.categories.setText(str );
						 }
						 if(question.getTotalViews() !=null)
							 trendingquestionviewholder.totalseen.setText(question.getTotalViews() );
						 if(question.getTotalanswers() !=null)
							 trendingquestionviewholder.totalanswered.setText(question.getTotalanswers() );
						 if(question.getTotalVotes() !=null)
							 trendingquestionviewholder.totalvoted.setText(question.getTotalVotes() );
						 final Login postedBy = itemList.get(position).getQuoraQuestion().getPostedByUser();
						 if(postedBy !=null) {
							 try {
							     trendingquestionviewholder.username.setText(postedBy.getName());
							     try {
								     // Same loading as the latest card, with centerCrop added so
								     // the 50 by 50 picture fills the view.
								     Picasso.with(context)
									.load(postedBy.getProfile_pic())
									.error(R.drawable.menu_user)
									.placeholder(R.drawable.menu_user)
									.resize(50, 50)
									.centerCrop()
									.into(trendingquestionviewholder.userprofilepic);
								} catch(Exception ex) {
									ex.printStackTrace();
								}
							} catch(Exception ex) {
								ex.printStackTrace();
							}

						     trendingquestionviewholder.username.setOnClickListener(new View.OnClickListener() {
						         
						         @Override
								public void onClick(View v) {
						        	Intent intent = new Intent(context, QuoraViewOtherUserDetail.class);
						    		intent.putExtra("userid", postedBy.getUser_id());
									context.startActivity(intent);
						         }     
						         
						          });
						     
						     trendingquestionviewholder.userprofilepic.setOnClickListener(new View.OnClickListener() {
						         
						         @Override
								public void onClick(View v) {
						        	Intent intent = new Intent(context, QuoraViewOtherUserDetail.class);
						    		intent.putExtra("userid", postedBy.getUser_id());
									context.startActivity(intent);
						         }     
						         
						          });
							
						 }
					}
					
				break;
				}

				
				// A horizontal nested list of related questions, with a fresh layout manager and
				// adapter on each bind.
				case 12:
					
					ViewMoreRelatedQuestionViewHolder pager = (ViewMoreRelatedQuestionViewHolder) holder;
					LinearLayoutManager handler1 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
					pager.recyclerView.setLayoutManager(handler1); 
					adapter = new RelatedQuestionRecycleAdapter(context ,itemList.get(position).getMore_related_question());
					pager.recyclerView.setAdapter(adapter);
					
				
					
				break;

				
				// Code 4 covers every unlisted type string; nothing is bound for it.
				case 4:
					
					
				break;

			}
	}
	
	
	/**
	 * Fetches one question by id. onPreExecute shows the dialog on the UI thread, doInBackground
	 * makes the network call off it and stores the response in a field, and onPostExecute
	 * dismisses the dialog and passes the response, possibly null, to show_categories.
	 */
	class LoadQuestionDetail extends AsyncTask<Void, Void, Void> {

	    /**
	     * Created with the adapter's context when the task is built, which must be an Activity for
	     * the dialog to show.
	     */
	    private final ProgressDialog dialog = new ProgressDialog(context);
	    QuoraHomeResponse mQuoraHomeResponse;

	   
	    public LoadQuestionDetail(String mQuestionID) {
			super();
			this.mQuestionID = mQuestionID;
		}

		String mQuestionID;

	    @Override
	    protected void onPreExecute() {
	        this.dialog.setMessage(" Loading ...");
	        this.dialog.show();
	    }

	    @Override
	    protected Void doInBackground(final Void... args) {
	    	NetworkInterface infc = new NetworkInterfaceImpl();

	    	QuoraHomeRequest mQuoraHomeRequest = new QuoraHomeRequest();
	    	mQuoraHomeRequest.setQuestionId(mQuestionID);
	    	mQuoraHomeResponse = infc.get_Quora_Question_Answer_dotnet(mQuoraHomeRequest);
	        return null;
	    }

	    
	    
	    @Override
	    protected void onPostExecute(final Void unused) {
	    	
	    	// Checked first so the dismiss is skipped if the dialog is no longer on screen.
	    	if (this.dialog.isShowing()) {
	            this.dialog.dismiss();
	        }
	    	
	    	show_categories(mQuoraHomeResponse);
	    }


	}
	
	/**
	 * Shares the text only through WhatsApp; if the app is missing, getPackageInfo throws and a
	 * toast is shown without starting anything.
	 */
	public void onClickWhatsApp(String substring) {

	    PackageManager pm = context.getPackageManager();
	    try {
	    Intent waIntent = new Intent(Intent.ACTION_SEND);
	    	waIntent.setType("text/plain");

	    	pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
	    	//Check if package exists or not. If not then code 
	    	//in catch block will be called
	    	waIntent.setPackage("com.whatsapp");
	        waIntent.putExtra(Intent.EXTRA_TEXT, substring);
	    	// Because of setPackage, the chooser lists only WhatsApp targets.
	    	context.startActivity(Intent.createChooser(waIntent, "Share with"));

	    } catch (PackageManager.NameNotFoundException e) {
	            Toast.makeText(context, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
	            e.printStackTrace();
	    }

	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			RecyclerView.ViewHolder holder = null;
			View itemView;
			
			switch(viewType) {
				
				case -1:
	                itemView = LayoutInflater.from(parent.getContext())
	                        .inflate(R.layout.layout_loading_item, parent, false);
	                holder = new LoadingViewHolder(context, itemView);
	            break;

				
				// Code 1 inflates the trending topic row but wraps it in a LoadingViewHolder, and
				// onBindViewHolder has no branch for it.
				case 1:
					itemView = LayoutInflater.from(parent.getContext())
	                  .inflate(R.layout.trendingtopicrow, parent, false);
					holder = new LoadingViewHolder(context, itemView);
				break;

				case 2:
					itemView = LayoutInflater.from(parent.getContext())
	                  .inflate(R.layout.trendingtopicrow, null);
					holder = new TrendingTopicViewHolder(context, itemView);
	                break;
	                
				case 21:
					itemView = LayoutInflater.from(parent.getContext())
		                    .inflate(R.layout.view_more_categories, parent, false);
					holder = new ViewMoreRelatedCategoriesViewHolder(context, itemView);
				break;

				
				case 3:
					itemView = LayoutInflater.from(parent.getContext())
	                  .inflate(R.layout.trendingtopicrow, null);
					holder = new TrendingTopicViewHolder(context, itemView);
				
					break;

				case 31:
					itemView = LayoutInflater.from(parent.getContext())
		                  .inflate(R.layout.story_card_book, parent, false);
						holder = new ServiceBookButtonViewHolder(context, itemView);

				break;
				
				case 5:
					itemView = LayoutInflater.from(parent.getContext())
		                    .inflate(R.layout.cardlatestquestion, parent, false);
					holder = new LatestQuestionViewHolder(context, itemView);
				break;

				case 6:
					itemView = LayoutInflater.from(parent.getContext())
		                    .inflate(R.layout.cardtrendingquestion, parent, false);
					holder = new TrendingQuestionViewHolder(context, itemView);
				break;
				
				case 12:
					itemView = LayoutInflater.from(parent.getContext())
		                    .inflate(R.layout.view_more_related_question, parent, false);
					holder = new ViewMoreRelatedQuestionViewHolder(context, itemView);
				break;

				case 32:
					itemView = LayoutInflater.from(parent.getContext())
		                  .inflate(R.layout.story_card_book, parent, false);
						holder = new ServiceBookButtonViewHolder(context, itemView);

				break;

				case 33:
					itemView = LayoutInflater.from(parent.getContext())
		              .inflate(R.layout.story_card_book, parent, false);
					holder = new ServiceBookButtonViewHolder(context, itemView);

				break;
				
				case 202:
					itemView = LayoutInflater.from(parent.getContext())
	                  .inflate(R.layout.story_card_book, null);
					holder = new ServiceBookButtonViewHolder(context , itemView);

				break;

				// Reached by code 4 and any code not listed above.
				default: 
					itemView = LayoutInflater.from(parent.getContext())
	                  .inflate(R.layout.trendingtopicrow, null);
					holder = new TrendingTopicViewHolder(context, itemView);
				
				break;
				
		
			}
		return holder;
	}

	
	/**
	 * Parses the HTML into spans and replaces each URLSpan through makeLinkClickable, so the links
	 * look as before but their taps do nothing.
	 */
	protected void setTextViewHTML(TextView text, String html)
	{
	    CharSequence sequence = Html.fromHtml(html);
	    SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
	    URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);    
	    for(URLSpan span : urls) {
	        makeLinkClickable(strBuilder, span);
	    }
	    text.setText(strBuilder);
	    text.setMovementMethod(LinkMovementMethod.getInstance());       
	}
	
	 
	 	/**
	 	 * Casts the context to Activity, removes any fragment already tagged "dialog", and adds
	 	 * the transaction to the back stack so Back closes the new dialog.
	 	 */
	 	public void showQuestionDetailDialog(String questionID) {
			FragmentTransaction ft = ((Activity) context).getFragmentManager().beginTransaction();
			Fragment prev = ((Activity) context).getFragmentManager().findFragmentByTag("dialog");
			if (prev != null) {
				ft.remove(prev);
			}
			ft.addToBackStack(null);

			// Create and show the dialog.
			new QuestionDetailDialog().show(ft, "dialog");
		}

	 	

}
