/*
 * Offers the same spinner lookup, connectivity check and font helpers as CrossAheadUtility, plus a
 * terms-and-conditions flag that can only be turned on. Preferences go to the same
 * callme4sharedprefence file and keys that CrossAheadUtility uses, so a login recorded there is
 * read back here by getUserLoggedInStatus. The context is held in a static field that every
 * construction overwrites, so an instance must be built before any method runs.
 */
package com.ve.croassahead.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

public class ExamUtility {

    static public Context mContext;
    SharedPreferences mSharedPreference;
    SharedPreferences.Editor mEditor;
    private static ExamUtility examUtility=null;
    private final String TAG = "AppSharedPreFrence";


    /**
     * Public, so callers can skip getInstance; either way the static context is replaced.
     */
    public ExamUtility(Context context) {
        mContext = context;
    }

    /**
     * Returns examUtility when set; this class never assigns it, so each call yields a new object.
     */
    public static ExamUtility getInstance(Context context)
    {
        if(examUtility!=null)
        {
            return examUtility;
        }
        else{
            return new ExamUtility(context);
        }
    }


    /**
     * Same rules as CrossAheadUtility: only the query is trimmed, case is ignored, and -1 means no
     * match or an empty array.
     */
    public int CalculateSpinnerValuePosition(String[] stringArray, String str) {
        int pos = -1;

        for (String stringarrayvalue : stringArray) {
            pos += 1;
            System.out.println(" stringarrayvalue " + stringarrayvalue + " str " + str + " pos " + pos);
            if (stringarrayvalue.equalsIgnoreCase(str.trim())) {
                return pos;
            }
        }

        return -1;
    }

    /**
     * Returns true once any reported network is CONNECTED; a null service or array counts as
     * offline.
     */
    public boolean isConnectingToInternet() {
        Log.d(this.TAG, "Inside isConnectingToInternet()");
        ConnectivityManager connectivity = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
        }
        return false;
    }

    public void setTypeFace(TextView mTextView, String name) {

        if (name.equals("roboto_regular")) {
            mTextView.setTypeface(Typeface.createFromAsset(
                    mContext.getAssets(), "fonts/roboto_regular.ttf"));

        } else if (name.equals("roboto_light")) {
            mTextView.setTypeface(Typeface.createFromAsset(
                    mContext.getAssets(), "fonts/roboto_light.ttf"));
        } else if (name.equals("roboto_thin")) {
            mTextView.setTypeface(Typeface.createFromAsset(
                    mContext.getAssets(), "fonts/roboto_thin.ttf"));
        }
    }

    /**
     * Besides the three Roboto names, buttons can also get oswald_light; unknown names leave the
     * font unchanged.
     */
    public void setTypeFace(Button mTextView, String name) {

        if (name.equals("roboto_regular")) {
            mTextView.setTypeface(Typeface.createFromAsset(
                    mContext.getAssets(), "fonts/roboto_regular.ttf"));

        } else if (name.equals("roboto_light")) {
            mTextView.setTypeface(Typeface.createFromAsset(
                    mContext.getAssets(), "fonts/roboto_light.ttf"));
        } else if (name.equals("roboto_thin")) {
            mTextView.setTypeface(Typeface.createFromAsset(
                    mContext.getAssets(), "fonts/roboto_thin.ttf"));
        }else if (name.equals("oswald_light")) {
              mTextView.setTypeface(Typeface.createFromAsset(
                    mContext.getAssets(), "fonts/oswald_light.ttf"));
        }
    }

    /**
     * Returns false until setTearmsAndConditionsPreference has run at least once.
     */
    public boolean getTearmsAndConditionsPreference()
    {
        mSharedPreference= mContext.getSharedPreferences("callme4sharedprefence",0);
        boolean tearmsandcondition = mSharedPreference.getBoolean("termscondition",false);
        if(tearmsandcondition)
        {
            return true;
        }
        return false;
    }


    /**
     * Only ever writes true; commit is synchronous, so an immediate get sees the new value.
     */
    public void setTearmsAndConditionsPreference()
    {
       mSharedPreference= mContext.getSharedPreferences("callme4sharedprefence",0);
       mEditor= mSharedPreference.edit();
    mEditor.putBoolean("termscondition",true);
    mEditor.commit();
    }


    public boolean getUserLoggedInStatus()
    {
        mSharedPreference= mContext.getSharedPreferences("callme4sharedprefence",0);
        boolean loginstatus = mSharedPreference.getBoolean("user_login_status",false);
        if(loginstatus)
        {
            return true;
        }
        return false;
    }
}
