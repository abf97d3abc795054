/*
 * Helpers bound to an application context held in a static field: a network check, storage of the
 * logged-in user and an IMEI string in one private SharedPreferences file, finding a string's
 * position in an array, fonts loaded from assets, and the app version code. setSharedPreference
 * writes the Login as Gson JSON plus a login flag, which loggedInUserData and
 * getUserLoggedInStatus later read back. Several methods dereference mContext directly, so a
 * non-null context must have been passed to getInstance first.
 */
package com.exam.exampractice.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;

import org.crossaheaddataobject.Login;

public class CrossAheadUtility {

    private final String TAG = "AppSharedPreFrence";
    /**
     * Static and overwritten by every construction, so it always holds the application context of
     * the most recently passed context.
     */
    public static Context mContext = null;
    /**
     * Stays null, since nothing in this class assigns it.
     */
    private static CrossAheadUtility examUtility = null;
    SharedPreferences mSharedPreference;
    SharedPreferences.Editor mEditor;


    private CrossAheadUtility(Context mContext) {
        CrossAheadUtility.mContext = mContext != null ? mContext.getApplicationContext() : null;
    }


    /**
     * Because the cached field stays null, each call returns a fresh instance and repoints the
     * shared mContext at the given context's application context. A null context leaves mContext
     * null.
     */
    public static CrossAheadUtility getInstance(Context context) {
        if (examUtility != null) {
            return examUtility;
        }

        return new CrossAheadUtility(context);
    }

    /**
     * Returns true as soon as any network reports CONNECTED. A missing ConnectivityManager or
     * network array gives false.
     */
    public boolean isConnectingToInternet() {
        Log.d(TAG, "Inside isConnectingToInternet()");
        ConnectivityManager mConnectivityManager = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        if (mConnectivityManager != null) {
            NetworkInfo[] mNetworkInfo = mConnectivityManager.getAllNetworkInfo();

            if (mNetworkInfo != null) {
                for (int i = 0; i < mNetworkInfo.length; i++)
                    if (mNetworkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
            }
        }
        return false;
    }

    /**
     * Serializes the Login to JSON under user_profile_data and sets user_login_status to true.
     * commit writes synchronously, so both values are stored before the method returns.
     */
    public void setSharedPreference(Login mLogin) {
        mSharedPreference = mContext.getSharedPreferences("callme4sharedprefence", mContext.MODE_PRIVATE);

        mEditor = mSharedPreference.edit();
        Gson gson = new Gson();
        String mLoginStringData = gson.toJson(mLogin);

        mEditor.putString("user_profile_data", mLoginStringData);
        mEditor.putBoolean("user_login_status", true);
        mEditor.commit();
        String data = mSharedPreference.getString("user_profile_data", "empty");
        System.out.println("user data " + data);


        Login mLogin1 = gson.fromJson(mLoginStringData, Login.class);
    }

    /**
     * Stores the IMEI under user_imei_status in the same preferences file, replacing any earlier
     * value.
     */
    public void setIMEISharedPreference(String mIMEI) {
        mSharedPreference = mContext.getSharedPreferences("callme4sharedprefence", mContext.MODE_PRIVATE);

        mEditor = mSharedPreference.edit();
        mEditor.putString("user_imei_status", mIMEI);

        mEditor.commit();
        String data = mSharedPreference.getString("user_imei_status", "empty");
        System.out.println("imeidata " + data);
    }

    /**
     * Returns the stored IMEI, or null when the key is absent. Needs a non-null mContext, because
     * the first line dereferences it.
     */
    public String getIMEISharedPreference() {
        mSharedPreference = mContext.getSharedPreferences("callme4sharedprefence", mContext.MODE_PRIVATE);
        if (mContext != null) {
            mSharedPreference = mContext.getSharedPreferences("callme4sharedprefence", mContext.MODE_PRIVATE);
            if (mSharedPreference != null)
                if (mSharedPreference.contains("user_imei_status")) {
                    Log.d(TAG, "User IMEI in sharedPreference ");
                    String data = mSharedPreference.getString("user_imei_status", "empty");
                    System.out.println("User IMEI  " + data);
                    return data;

                } else {
                    Log.d(TAG, "IMEI does Exists in sharedPreference ");
                }


        }

        return null;
    }

    /**
     * Returns the Login decoded from user_profile_data. It returns null when the context is null
     * or the key is absent, because getString then gives the "empty" default. A stored value equal
     * to "empty" is also treated as no user.
     */
    public Login loggedInUserData() {

        if (mContext != null) {
            mSharedPreference = mContext.getSharedPreferences("callme4sharedprefence", mContext.MODE_PRIVATE);
            if (mSharedPreference != null) {
                if (mSharedPreference.contains("user_profile_data")) {
                    Log.d(TAG, "Key Exists in sharedPreference ");
                    String data = mSharedPreference.getString("user_profile_data", "empty");
                    System.out.println("user data " + data);

                } else {
                    Log.d(TAG, "Key does Exists in sharedPreference ");

                }
                String data = mSharedPreference.getString("user_profile_data", "empty");
                System.out.println("user data from sharedPreference : " + data);

                if (data.equals("empty")) {
                    return null;
                } else {
                    Gson gson = new Gson();
                    Login mLogin = gson.fromJson(data, Login.class);
                    return mLogin;
                }
            }

        } else {
            Log.d(TAG, "Context  is null");
        }

        return null;
    }


    /**
     * Reads user_login_status and defaults to false when no login was ever stored. Only
     * setSharedPreference sets it in this class.
     */
    public boolean getUserLoggedInStatus() {


        mSharedPreference = mContext.getSharedPreferences("callme4sharedprefence", mContext.MODE_PRIVATE);

        boolean flag = mSharedPreference.getBoolean("user_login_status", false);

        if (flag) {
            return true;
        } else {
            return false;
        }

    }


    /**
     * Returns the zero-based index of the first entry equal to str ignoring case; str is trimmed
     * but the entries are not. For example, {"Male", "Female"} with " female " gives 1, and no
     * match gives -1. Neither the array nor str may be null.
     */
    public int CalculateSpinnerValuePosition(String[] strigarray, String str) {
        int pos = -1;
        for (String stringarrayvalue : strigarray) {
            pos++;
            System.out.println(" stringarrayvalue " + stringarrayvalue + " str " + str + " pos " + pos);
            if (stringarrayvalue.equalsIgnoreCase(str.trim())) {


                return pos;

            }
        }


        return -1;
    }


    /**
     * Loads the named font from the assets fonts folder. Four names are recognized, and any other
     * name leaves the button's typeface as it was. Each call creates a new Typeface from the
     * asset.
     */
    public void setTypeFace(Button btn, String typeface_name) {


        if (typeface_name.equals("roboto_regular")) {
            btn.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/roboto_regular.ttf"));
        } else if (typeface_name.equals("roboto_light")) {
            btn.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/roboto_light.ttf"));
        } else if (typeface_name.equals("roboto_thin")) {
            btn.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/roboto_thin.ttf"));
        } else if (typeface_name.equals("oswald_light")) {
            btn.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/oswald_light.ttf"));

        }
    }

    /**
     * Works like the Button version but recognizes only three names, so oswald_light leaves the
     * text view unchanged.
     */
    public void setTypeFace(TextView tv, String typeface_name) {


        if (typeface_name.equals("roboto_regular")) {
            tv.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/roboto_regular.ttf"));
        } else if (typeface_name.equals("roboto_light")) {
            tv.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/roboto_light.ttf"));
        } else if (typeface_name.equals("roboto_thin")) {
            tv.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/roboto_thin.ttf"));
        }

    }


    // get Package Info
    public String getPackageInfo() {
        // Returns the app's versionCode as a string, or null when the context is null or the
        // package lookup fails.
        if (mContext != null) {
            try {
                PackageInfo pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
                return String.valueOf(pInfo.versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return null;
    }


}
