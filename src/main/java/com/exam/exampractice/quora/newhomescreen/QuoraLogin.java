/*
 * Signs a user in to the question service, either from a form of name, email and mobile number or
 * from a Facebook account's Graph profile. Both paths fill the shared mFaceBookData object and
 * then run LoginTask, which posts it from a background thread and hands the reply to
 * show_Login_result. A reply whose result is "TRUE" is stored through CrossAheadUtility, the user
 * type is set to "user", and QuoraTab opens in place of this screen. Any other reply shows a toast
 * and keeps the form. The Facebook login path and link sharing both depend on the callbackManager
 * that facebook_initialize creates.
 */
package com.exam.exampractice.quora.newhomescreen;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.ve.croassahead.singleton.Singleton;
import com.ve.croassahead.views.CustomButton;
import com.ve.croassahead.views.CustomEditText;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.crossaheaddataobject.Login;
import org.quareza.NetworkInterfaceImpl;
import org.json.JSONObject;

public class QuoraLogin extends ActionBarActivity implements View.OnTouchListener {
    LinearLayout loginwithfacebook, loginsuccess;

    ShareDialog shareDialog;
    /**
     * The field initializer runs at construction, so this is the activity itself.
     */
    Context mContext = this;

    private Toolbar toolbar;
    private Button button;

    ScrollView scrollable_layout;

    CallbackManager callbackManager;
    CustomButton gotit;
    ImageView indication;
    CheckBox userType;

    CustomButton buttonSignIn;
    CustomEditText name;
    CustomEditText emailid;
    CustomEditText mobile_no;
    /**
     * Initializes the SDK, then registers a login callback on the LoginManager singleton. The
     * callbackManager made here is also the one share_OnFacebook registers with.
     */
    private void facebook_initialize() {

        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);

        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {

            @Override
            public void onSuccess(LoginResult loginResult) {
                // Asks Graph for the logged-in user's profile; the reply arrives in onCompleted.
                GraphRequest request = GraphRequest.newMeRequest(
                        loginResult.getAccessToken(),
                        new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(JSONObject object, GraphResponse response) {

                                final Login mLogin = new Login();

                                // Each field is read in its own try. A field absent from the
                                // reply, or a null object, skips only that setter, and the login
                                // still proceeds with whatever was read.
                                try {
                                    mLogin.setEmail(object.getString("email"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                try {
                                    mLogin.setLink(object.getString("link"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                try {
                                    mLogin.setName(object.getString("name"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                try {
                                    mLogin.setId(object.getString("id"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // Unlike validate, this path sets no login type and no mobile
                                // number on the Login.
                                mFaceBookData = mLogin;
                                if (CrossAheadUtility.getInstance(mContext).isConnectingToInternet()) {
                                    new LoginTask().execute();
                                    Log.d("LOGIN", " Facebook Request Type" + new Gson().toJson(mFaceBookData));
                                } else {
                                    Toast.makeText(mContext,"No Internet Connection",Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                Bundle parameters = new Bundle();
                // Limits the Graph reply to the four fields read in onCompleted.
                parameters.putString("fields", "id,name,link,email");
                request.setParameters(parameters);
                request.executeAsync();

                // Runs right after the Graph request is queued, before its reply and before the
                // server login. The user type is therefore set even if that login later fails.
                Singleton.getInstance().setUserType("user");

            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException exception) {
                Toast.makeText(mContext, "Unable to open facebook , please check your facebook", Toast.LENGTH_SHORT).show();

                exception.printStackTrace();
            }
        });

    }

    /**
     * Logs, under the tag KeyHash:, a Base64 SHA digest of each signing certificate of the named
     * package. A missing package or digest algorithm ends it with nothing logged.
     */
    private void generate_hash_code() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(
                    "com.ve.croassahead", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {
        } catch (NoSuchAlgorithmException e) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_account);

        loginwithfacebook = (LinearLayout) findViewById(R.id.loginwithfacebook);
        name = (CustomEditText) findViewById(R.id.name);
        scrollable_layout = (ScrollView) findViewById(R.id.scrollable_layout);
        loginsuccess = (LinearLayout) findViewById(R.id.loginsuccess);
        // The form starts visible and the success panel hidden; load_story_bitmap2 is what makes
        // that panel visible.
        scrollable_layout.setVisibility(View.VISIBLE);
        loginsuccess.setVisibility(View.GONE);

        emailid = (CustomEditText) findViewById(R.id.emailid);
        mobile_no = (CustomEditText) findViewById(R.id.mobile_no);
        buttonSignIn = (CustomButton) findViewById(R.id.buttonSignIn);
        // Touch listeners, not click listeners, drive both buttons; onTouch handles them.
        buttonSignIn.setOnTouchListener(this);

        indication = (ImageView) findViewById(R.id.indication);
        gotit = (CustomButton) findViewById(R.id.gotit);
        gotit.setOnTouchListener(this);

    }

    Login mFaceBookData;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    private void share_OnFacebook() {
        shareDialog = new ShareDialog(this);
        // Registers with the callbackManager from facebook_initialize, so that method has to run
        // first.
        shareDialog.registerCallback(
                callbackManager,
                new FacebookCallback<Sharer.Result>() {
                    @Override
                    public void onSuccess(Sharer.Result result) {
                        Toast.makeText(mContext, " share success", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(FacebookException error) {
                    }
                });


        // Nothing is shown when the dialog cannot display link content.
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            ShareLinkContent linkContent = new ShareLinkContent.Builder()
                    .setContentTitle("Hello Facebook")
                    .setContentDescription(
                            "The 'Hello Facebook' sample  showcases simple Facebook integration")
                    .setContentUrl(Uri.parse("http://www.roposo.com/story/indianwear-saree-red-smileday-/157a3260-678b-47b0-882d-8ac87ab9fb4c"))
                    .build();

            shareDialog.show(linkContent);
        }

    }

    private void load_story_bitmap2(ImageView imageview, int position) {
        try {
            // The success panel is shown before the image loads, and the empty callbacks ignore
            // load results.
            loginsuccess.setVisibility(View.VISIBLE);
            Picasso.with(this).load(R.drawable.indication).into(imageview, new com.squareup.picasso.Callback() {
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

    /**
     * Returns false at the first empty field among name, email and mobile, with no message, and
     * leaves mFaceBookData as it was. Only when all three are filled does it replace mFaceBookData
     * with a new Login of type "normal", so the next LoginTask sends the form values. Whitespace
     * counts as filled: a name of " " passes.
     */
    private boolean validate() {
        if (name.getText().toString().equals("")) {
            return false;
        }

        if (emailid.getText().toString().equals("")) {
            return false;
        }

        if (mobile_no.getText().toString().equals("")) {
            return false;
        }

        final Login mLogin = new Login();
        mFaceBookData = mLogin;
        mFaceBookData.setLogintype("normal");
        mFaceBookData.setName(name.getText().toString());
        mFaceBookData.setEmail(emailid.getText().toString());
        mFaceBookData.setMobileno(mobile_no.getText().toString());

        return true;

    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        // Acts on ACTION_DOWN only, so sign-in fires as soon as the finger touches the button, and
        // each new touch starts another LoginTask.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                switch (v.getId()) {
                    case R.id.buttonSignIn:
                        // Connectivity is checked before validate, so with no connection
                        // mFaceBookData is not replaced.
                        if (CrossAheadUtility.getInstance(mContext).isConnectingToInternet()) {
                            if (validate()) {
                                new LoginTask().execute();
                            }
                        }else {
                            Toast.makeText(mContext,"No Internet is Connected",Toast.LENGTH_SHORT).show();
                        }
                        break;

                    case R.id.gotit:
                        finish();
                        break;
                }
                break;


        }
        // Returning false leaves the event unconsumed, so the button still receives its own touch
        // handling.
        return false;

    }


    class LoginTask extends AsyncTask<Void, Void, Void> {

        /**
         * Tied to this activity. It is shown in onPreExecute and dismissed in onPostExecute before
         * the result is handled.
         */
        private final ProgressDialog dialog = new ProgressDialog(QuoraLogin.this);
        Login mLogin;

        @Override
        protected Void doInBackground(Void... params) {
            NetworkInterfaceImpl mNetworkInterfaceImpl = new NetworkInterfaceImpl();
            // Reads mFaceBookData on the background thread; both login paths set it on the main
            // thread before starting the task.
            mLogin = mNetworkInterfaceImpl.do_User_Login_dotnet(mFaceBookData);

            return null;

        }

        @Override
        protected void onPostExecute(Void result) {
            if (dialog.isShowing())
                dialog.dismiss();

            // mLogin is null when the call gave no reply, and show_Login_result reports that case
            // with a toast.
            show_Login_result(mLogin);

        }


        @Override
        protected void onPreExecute() {
            dialog.setMessage("Login is  in  Progress ...");
            dialog.show();
        }

    }

    private void show_Login_result(Login mlogin) {
        if (mlogin != null) {
            // Only the exact string "TRUE" counts as success; any other value shows the failure
            // toast.
            if (mlogin.getResult().equals("TRUE")) {
                Singleton.getInstance().setUserType("user");
                Log.d("UserResult","REsult : "+new Gson().toJson(mlogin));
                // Stores the server's returned Login, not the form data, so later screens read the
                // reply's fields.
                CrossAheadUtility.getInstance(mContext).setSharedPreference(mlogin);
                startActivity(new Intent(mContext, QuoraTab.class));
                // finish removes this screen, so Back from QuoraTab does not return to the form.
                finish();
            } else {
                Toast.makeText(mContext, "Failed to Login , Please Try Another Option", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(mContext, "Null From N/w", Toast.LENGTH_SHORT).show();
        }
    }


}
