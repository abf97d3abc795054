/*
 * Runs a multi-step booking form. Fragments shown in R.id.container each validate into one shared
 * ServiceRequired object, and nextButtonClick moves the step in mCurrentListScreen from SCREEN_ONE
 * to SCREEN_TWO to SCREEN_OFFER_CODE, posting the form in a background task at the last step. On
 * start it also loads tips for the book named in the intent into a RecyclerView. A Facebook login
 * path fetches the profile through the Graph API, logs in against the app's server, stores the
 * result and then advances the form the same way a press of next would. Network calls run in
 * AsyncTasks whose onPostExecute hands results to a show_ method on the main thread, and the step
 * and form data survive recreation through onSaveInstanceState.
 */
package com.exam.exampractice.bookservice;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.exam.exampractice.R;
import com.exam.exampractice.Utils.CrossAheadUtility;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.gson.Gson;
import com.ve.croassahead.singleton.Singleton;
import com.ve.croassahead.story.AllStoriesListRecycleAdapter;

import java.util.Arrays;
import java.util.List;

import org.MiveZa.StorySearchRequest;
import org.FentaRa.ServiceRequiredResponse;
import org.crossaheaddataobject.FacebookData;
import org.crossaheaddataobject.Login;
import org.crossaheaddataobject.StoriesList;
import org.crossaheaddataobject.StoryName;
import org.garsara.ServiceRequired;
import org.quareza.NetworkInterfaceImpl;
import org.json.JSONObject;

public class BookServices extends ActionBarActivity implements  OnFragmentInteractionListener ,View.OnTouchListener{
	/**
	 * The activity itself, used as the context for toasts, progress dialogs and every
	 * CrossAheadUtility call.
	 */
	Context mContext =BookServices.this;
	FragmentTransaction ft;
	FirstFragment f;
	ImageView gotonextscreen;
	ImageView gotoprevious;
	
	RecyclerView recyclerView;
	ProgressBar progressBar;
	AllStoriesListRecycleAdapter rcAdapter;
	int limit = 20;
	/**
	 * Set by the Graph callback just before LoginTask starts, and read by LoginTask on its
	 * background thread, so the task always sends the profile from the latest callback.
	 */
	Login mLoginData;
	
	/**
	 * The shared form. Each fragment's validate writes into it, onCreate sets its category and
	 * user, a successful login replaces the user, and CreateServiceRequirement posts it. After
	 * recreation it is replaced by the copy decoded from the saved JSON.
	 */
	ServiceRequired mServiceRequired = new ServiceRequired();
	/**
	 * The step the form is on. nextButtonClick acts only for SCREEN_ONE, SCREEN_TWO and
	 * SCREEN_OFFER_CODE.
	 */
	ListingScreen mCurrentListScreen = ListingScreen.SCREEN_ONE;

	private Toolbar toolbar;
	 /**
	  * Taken from the intent in onCreate; shown in the action bar and put in front of the success
	  * toast in show_result.
	  */
	 String title = "";
	 /**
	  * Created in facebook_initialize and fed activity results in onActivityResult, so
	  * facebook_initialize must run in onCreate before any result can arrive.
	  */
	 CallbackManager callbackManager;
	
	 /**
	  * Initialises the Facebook SDK and registers the login callback. It has to run before
	  * facebook_login, because the callback registered here is what turns a login result into a
	  * server login.
	  */
	 private void facebook_initialize() {
			
			FacebookSdk.sdkInitialize(mContext.getApplicationContext());
			
			AppEventsLogger.activateApp(mContext);
			callbackManager = CallbackManager.Factory.create();
			// Callback registration
			LoginManager.getInstance().registerCallback(callbackManager,
					new FacebookCallback<LoginResult>() {
						@Override
						public void onSuccess(LoginResult loginResult) {
							Log.d("FACEBOOK", "Success Login With , Facebook");
							
							// Fetch the profile fields, then log in with them
							GraphRequest request = GraphRequest.newMeRequest(
									loginResult.getAccessToken(),
									new GraphRequest.GraphJSONObjectCallback() {
										@Override
										public void onCompleted(JSONObject object,
												GraphResponse response) {
									
											// A null object means the profile request failed. The
											// user gets the same toast as onError, and no server
											// login is attempted.
											if (object == null) {
												Toast.makeText(mContext,
														"Login Error with facebook",
														Toast.LENGTH_SHORT).show();
												return;
											}
											FacebookData fb = new FacebookData();
											
											// Each field is read in its own try, because
											// JSONObject.getString throws when a key is absent. A
											// missing field such as an ungranted email leaves only
											// that field unset, and the other three are still
											// copied.
											try {
												String email = object
														.getString("email");
												fb.setEmail(email);
											} catch (Exception e) {
												e.printStackTrace();
											}
											try {
												String link = object.getString("link");
												fb.setLink(link);
											} catch (Exception e) {
												e.printStackTrace();
											}
											
											try {
												String name = object.getString("name");
												fb.setName(name);
											} catch (Exception e) {
												e.printStackTrace();
											}

											try {
												String id = object.getString("id");
												fb.setId(id);
											} catch (Exception e) {
												e.printStackTrace();
											}
											
											// A fresh Login of type "fb" that carries the profile;
											// LoginTask sends this object to the server.
											mLoginData  = new Login();
											
											mLoginData.setLogintype("fb");
											mLoginData.setmFacebookData(fb);
											
											// Without a connection only a toast is shown; the step
											// is unchanged and no task runs.
											if (CrossAheadUtility
													.getInstance(mContext)
													.isConnectingToInternet()) {
												new LoginTask().execute();
												Log.d("LOGIN", " Facebook Request Type" + new Gson().toJson(mLoginData));
											} else {
												Toast.makeText(
														mContext,
														"No Internet Connection", Toast.LENGTH_SHORT).show();
											}

										}
									});
							Bundle parameters = new Bundle();
							// Asks for exactly the four fields that onCompleted reads.
							parameters.putString("fields", "id,name,link,email");
							request.setParameters(parameters);
							// Returns at once; onCompleted runs later, when the Graph response
							// arrives.
							request.executeAsync();
						}

						@Override
						public void onCancel() {
							Toast.makeText(mContext,
									"Login Cancel with facebook",
									Toast.LENGTH_SHORT).show();
						}

						@Override
						public void onError(FacebookException exception) {
							Toast.makeText(mContext,
									"Login Error with facebook",
									Toast.LENGTH_SHORT).show();
							exception.printStackTrace();
						}
					});
			
			
		
		}
	
	 
	  /**
	   * Moves the step back one place and pops one fragment back-stack entry. The pop happens in
	   * every case. Steps with no case keep their value, and SCREEN_TWO maps to itself.
	   */
	  private void goToPreviousFragment(){
		  switch (mCurrentListScreen) {
			case SCREEN_SEVEN:
				mCurrentListScreen = ListingScreen.SCREEN_SIX;
			
				break;
			case SCREEN_SIX:
				mCurrentListScreen = ListingScreen.SCREEN_FIVE;
			
				break;
			case SCREEN_FIVE:
				mCurrentListScreen = ListingScreen.SCREEN_FOUR;
			
				break;
			case SCREEN_FOUR:
				mCurrentListScreen = ListingScreen.SCREEN_CATEGORY;
			
				break;
			case SCREEN_EIGHT:
				mCurrentListScreen = ListingScreen.SCREEN_SEVEN;
			
				break;
			case SCREEN_OTP:
				mCurrentListScreen = ListingScreen.SCREEN_TWO;
			
				break;
			case SCREEN_CATEGORY:
				mCurrentListScreen = ListingScreen.SCREEN_OTP;
				break;
			case SCREEN_TWO:
				mCurrentListScreen = ListingScreen.SCREEN_TWO;
				break;
			default:
				break;
			}
		 getSupportFragmentManager().popBackStack();
		 
	   }
	  
	  /**
	   * Delegates to nextButtonClick, so the form advances from whatever step mCurrentListScreen
	   * holds.
	   */
	  private void gotToNextScreen(){
		  nextButtonClick();
	  }
	  
	

	
	
	private void initialize_recycle_View(List<StoryName> list)
	{
		
		// Each delivery builds a new adapter, which replaces any list shown before.
		rcAdapter = new AllStoriesListRecycleAdapter(mContext, list ,getSupportFragmentManager());
		recyclerView.setAdapter(rcAdapter);
		
	
	}
	
	private void second_screen_action() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		
		super.onCreate(savedInstanceState);
		
		// The layout must be in place before the findViewById calls below.
		setContentView(R.layout.bookservices);	
		facebook_initialize();
		
		toolbar = (Toolbar) findViewById(R.id.tool_bar);

		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// The up arrow closes the whole activity instead of stepping back through the form.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				
			}
		});
	 
		// Any exception during setup ends the activity.
		try {

			title = getIntent()
					.getStringExtra("title");
			getSupportActionBar().setTitle(title);
			// The first fragment is added only on a fresh start. After recreation the fragment
			// manager restores the shown step, and the step and the data taken so far come back
			// from onSaveInstanceState.
			if (savedInstanceState == null) {
				getSupportFragmentManager().beginTransaction()
						.add(R.id.container, new FirstFragment()).commit();
			} else {
				// Restores the pair written by onSaveInstanceState. The fragment manager restores
				// the fragment itself, so only the step and the form need to come back here.
				mCurrentListScreen = (ListingScreen) savedInstanceState.getSerializable("step");
				mServiceRequired = new Gson().fromJson(savedInstanceState.getString("service"), ServiceRequired.class);
			}
			
		// The list is ready before SearchTask can deliver, since onPostExecute is posted to the
		// main thread and cannot run until onCreate returns.
		recyclerView = (RecyclerView) findViewById(R.id.recycler_view_new);
		recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
			String bookId = getIntent().getStringExtra("book_id");
			String services_category = getIntent().getStringExtra("services_category");
			
			// "-1", or no "book_id" extra, means there is no book to load tips for
			if(bookId != null && !bookId.equals("-1"))
			{
				if (CrossAheadUtility.getInstance(mContext)
						.isConnectingToInternet()) {
					StorySearchRequest mStorySearchRequest = new StorySearchRequest();
					mStorySearchRequest.setBook_id(bookId);
					mStorySearchRequest.setServices_category(services_category);
						// Offline, no request is made and the list stays empty, with no message.
						new SearchTask(mStorySearchRequest).execute();

				}
			}
			
			// The category of this booking is the one its intent carries.
			mServiceRequired.setServices_category(services_category);
			
			// A user already stored on the device is attached to the form at once, so a login is
			// not needed to submit.
			if (CrossAheadUtility.getInstance(mContext).loggedInUserData()!=null) {
				mServiceRequired.setUser(CrossAheadUtility.getInstance(mContext).loggedInUserData());
			}
			
		
		} catch (Exception e) {
			e.printStackTrace();
			finish();
		}
	 
		
		
		
	
	}

	/**
	 * Saves the step as a Serializable enum and the form as Gson JSON, which are the two keys
	 * onCreate reads back on recreation.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putSerializable("step", mCurrentListScreen);
		outState.putString("service", new Gson().toJson(mServiceRequired));
	}

	@Override
	public void onFragmentInteraction() {
		
	}

	/**
	 * On a result of "TRUE", marks the user type as "user", persists the login to shared
	 * preferences, sets it as the form's user and advances from the current step. Any other
	 * result, or a null login, shows a toast and leaves the step unchanged.
	 */
	private void show_Login_result(Login login) {
		Log.d("TAG", "Login REsult " + new Gson().toJson(login));
		if (login != null) {
			if (login.getResult().equals("TRUE")) {
				
				Singleton.getInstance().setUserType("user");
				Log.d("UserResult", "REsult : " + new Gson().toJson(login));
				CrossAheadUtility.getInstance(mContext).setSharedPreference(login);
				mServiceRequired.setUser(login);
				// The state stays at the current step, so nextButtonClick advances from it.
				gotToNextScreen();
			} else {
				Toast.makeText(mContext,
						"Failed to Login , Please Provide Valid Credentials",
						Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(mContext, "Null From N/w", Toast.LENGTH_SHORT).show();
		}

	}
	
	/**
	 * Fills the list only for a non-empty list. A null response and an empty or null list each end
	 * in a toast instead.
	 */
	private void show_categories(StoriesList list) {
		if (list != null) {
			if (list.getList() != null && list.getList().size() >0) {
				initialize_recycle_View(list.getList());
			} else {
				Toast.makeText(mContext,
						"No Data Retrieved",
						Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(mContext, "No Data Retrieved: null", Toast.LENGTH_SHORT).show();
		}

	}
	
	/**
	 * On "TRUE" the request is done and the activity closes. On any other result it stays open at
	 * the last step, so the user can press next to post again.
	 */
	private void show_result(ServiceRequiredResponse response) {
		
		
		
		
		if (response != null) {
			if (response.getResult().equals("TRUE")) {
				Toast.makeText(mContext, title+" Posted Successfully",
						Toast.LENGTH_SHORT).show();
				finish();
			} else {
				Toast.makeText(mContext,
						"Failed to Submit Your Requiremnt",
						Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(mContext, "Null From N/w", Toast.LENGTH_SHORT).show();
		}

	}
	
	/**
	 * Fetches book tips off the main thread. The response is kept in a field that onPostExecute
	 * reads, which AsyncTask runs after doInBackground completes.
	 */
	class SearchTask extends AsyncTask<Void ,Void ,Void>
	{
		private final ProgressDialog dialog = new ProgressDialog(mContext);
		 StorySearchRequest mStorySearchRequest;
		 StoriesList mStoriesList;
		 public SearchTask(StorySearchRequest mStorySearchRequest)
		 {
			 this.mStorySearchRequest = mStorySearchRequest;
		 }
		
		@Override
		protected Void doInBackground(Void... params) {
			
			 mStoriesList = new NetworkInterfaceImpl()
					.getBookTips(mStorySearchRequest);
			 return null;
		}
		
	
		protected void onPostExecute(Void result) {
			if (dialog.isShowing()) {
				dialog.dismiss();
			}

			show_categories(mStoriesList);
		}

		@Override
		protected void onPreExecute() {
			dialog.setMessage( " Loading ...");
			dialog.show();
		}
		
	}
	
	class RegisterTask extends AsyncTask<Void, Void, Void> {
		private final ProgressDialog dialog = new ProgressDialog(mContext);

		Login mLogin;

		@Override
		protected Void doInBackground(Void... params) {
			Log.d("TAG", "inside on doInBackground");
			new NetworkInterfaceImpl();

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			if (dialog.isShowing()) {
				dialog.dismiss();
			}

			show_Login_result(mLogin);
		}

		@Override
		protected void onPreExecute() {
			Log.d("TAG", "inside on pre-execute");
			dialog.setMessage("Login is  in  Progress ...");
			dialog.show();
		}
	}
	
	/**
	 * Sends mLoginData to the server in the background and passes the reply, or null, to
	 * show_Login_result.
	 */
	class LoginTask  extends AsyncTask<Void,Void,Void>{
		private final ProgressDialog dialog = new ProgressDialog(mContext);
	
		Login mLogin;
	
		
		
		@Override
		protected Void doInBackground(Void... params) {
			Log.d("TAG", "inside on doInBackground");
			mLogin = new NetworkInterfaceImpl().do_User_Login( mLoginData);
			return null;
		}

		
		protected void onPostExecute(Void result) {
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
			
			show_Login_result(mLogin);
		}

		
		protected void onPreExecute() {
			Log.d("TAG", "inside on pre-execute");
			dialog.setMessage("Login is  in  Progress ...");
			dialog.show();
		}
	}
	
	/**
	 * Starts the Facebook login with these read permissions. The outcome comes back through
	 * onActivityResult to the callback registered in facebook_initialize.
	 */
	public void facebook_login() {
		LoginManager.getInstance().logInWithReadPermissions(
				BookServices.this,
				Arrays.asList("public_profile", "user_friends", "email"));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// This forwarding is what delivers a Facebook login result to the registered callback;
		// without it onSuccess, onCancel and onError would not fire.
		callbackManager.onActivityResult(requestCode, resultCode, data);

	}

	

	
	/**
	 * Posts the whole mServiceRequired form and hands the reply to show_result.
	 */
	class CreateServiceRequirement extends AsyncTask<Void, Void, Void> {
		private final ProgressDialog dialog = new ProgressDialog(mContext);

		ServiceRequiredResponse mServiceRequiredResponse;

		@Override
		protected Void doInBackground(Void... params) {
			mServiceRequiredResponse = new NetworkInterfaceImpl().requestService(mServiceRequired);

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			if (dialog.isShowing()) {
				dialog.dismiss();
			}

			show_result(mServiceRequiredResponse);
		}

		@Override
		protected void onPreExecute() {
			dialog.setMessage("PLz wait  in Progress ...");
			dialog.show();
		}

	}

	/**
	 * Begins a new transaction on every call. It is committed only when the current fragment
	 * validates, so a failed validate leaves both the shown fragment and the step unchanged.
	 */
	public void nextButtonClick() {
		ft = getSupportFragmentManager().beginTransaction();
		ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
		switch (mCurrentListScreen) {
		case SCREEN_ONE:
			if (FirstFragment
					.getInstance().validate(mServiceRequired)) {
				SecondFragment secondFragment = new SecondFragment();
				ft.replace(R.id.container, secondFragment).addToBackStack("test").commit();
				mCurrentListScreen= ListingScreen.SCREEN_TWO;
			}
			
			break;

		case SCREEN_TWO:
			if (SecondFragment.getInstance().validate(mServiceRequired)) {
				ThirdFragment thridFragment = new ThirdFragment();
				ft.replace(R.id.container, thridFragment).addToBackStack("test").commit();
				// The step now names the screen that ThirdFragment shows, so the next press
				// validates that fragment.
				mCurrentListScreen = ListingScreen.SCREEN_OFFER_CODE;
			}
			break;
			
		case SCREEN_OFFER_CODE:
			if (ThirdFragment.getInstance().validate(mServiceRequired)) {
				// The stored IMEI is attached only at submission, after the last fragment
				// validates.
				mServiceRequired.setImei(CrossAheadUtility.getInstance(mContext)
						.getIMEISharedPreference());
				if (CrossAheadUtility.getInstance(mContext)
						.isConnectingToInternet()) {
					new CreateServiceRequirement().execute();

				} else {
					Toast.makeText(mContext, "No Internet Connection", Toast.LENGTH_SHORT)
							.show();
				}
			}
			break;
		// On any other step, pressing next does nothing.
		default:
			break;
		}

	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning true consumes every touch event on the views this listener is set on.
		return true;
	}
	
	
	
	


	@Override
	public void onBackPressed() {
		
		// Back closes the whole activity rather than popping the fragment back stack, so the
		// progress made in the form is dropped.
		finish();
	}
	 
	
	
	
}
