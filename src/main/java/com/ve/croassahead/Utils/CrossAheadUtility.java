/*
 * Gathers app-wide helpers around one shared Context: a case-insensitive array lookup for
 * spinners, a network check, asset font loading, a fixed list of artist categories, and
 * Gson-backed storage of the logged-in user and level progress. Save and load methods pair up by
 * key in the private preferences file callme4sharedprefence: setSharedPreference with
 * loggedInUserData and getUserLoggedInStatus, and setLevelDetails with getLeveldata. The context
 * is static and replaced by every construction, so an instance must be obtained through
 * getInstance before any method touches preferences, assets or system services.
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

import com.exam.exampractice.R;
import com.google.gson.Gson;
import com.ve.croassahead.game.newcategory.LevelCleared;
import com.ve.croassahead.model.CrossAhead_ArtistCategroy;

import java.util.ArrayList;
import java.util.List;

import org.crossaheaddataobject.Login;

public class CrossAheadUtility {

    /**
     * Static, so every instance uses whichever context was passed to the most recent constructor
     * call.
     */
    static public Context mContext;
    /**
     * Both are reassigned at the start of each preference method, so they hold only the last file
     * handle and editor used, not state set up at construction.
     */
    SharedPreferences mSharedPreference;
    SharedPreferences.Editor mEditor;
    private static CrossAheadUtility examUtility = null;
    private final String TAG = "AppSharedPreFrence";


    private CrossAheadUtility(Context context) {
        mContext = context;
    }

    /**
     * Returns examUtility when it is set, but this class never assigns it, so each call creates a
     * new object; all of them share the static context, which this call replaces.
     */
    public static CrossAheadUtility getInstance(Context context) {
        if (examUtility != null) {
            return examUtility;
        } else {
            return new CrossAheadUtility(context);
        }
    }

    /**
     * pos starts at -1 and is raised before each test, so it equals the current index. Only str is
     * trimmed, and case is ignored: for {"Male","Female"} and " female ", the second entry matches
     * and 1 is returned. An empty array or no match gives -1, while a null str or a null array
     * element throws NullPointerException.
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
     * Goes through every network the ConnectivityManager reports and returns true as soon as one
     * is in state CONNECTED; a missing service or a null array counts as offline.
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

    /**
     * Loads the font file from fonts/ in the app assets again on every call; a name outside the
     * three listed leaves the current typeface unchanged, and a null name throws
     * NullPointerException.
     */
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
     * Same mapping as the TextView overload, plus oswald_light, which only this Button overload
     * accepts.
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
        } else if (name.equals("oswald_light")) {
            mTextView.setTypeface(Typeface.createFromAsset(
                    mContext.getAssets(), "fonts/oswald_light.ttf"));
        }
    }


    /**
     * Serialises the Login object to JSON with Gson under user_profile_data and sets
     * user_login_status in the same commit, so both are written together. commit blocks until the
     * file is written, which lets the read that follows see the new value.
     */
    public void setSharedPreference(Login userobj) {

        mSharedPreference = mContext.getSharedPreferences("callme4sharedprefence", 0);
        mEditor = mSharedPreference.edit();

        final Gson gson = new Gson();
        String obj = gson.toJson(userobj);

        mEditor.putString("user_profile_data", obj);
        mEditor.putBoolean("user_login_status", true);
        mEditor.commit();


        String userdata = mSharedPreference.getString("user_profile_data", "empty");
        // the stored profile holds login credentials, so only its presence is logged
        System.out.println("user data " + (userdata.equals("empty") ? "empty" : "stored"));

        final Login obj2 = gson.fromJson(obj, Login.class);

    }


    /**
     * Reads the flag written by setSharedPreference; it is false when it was never stored.
     */
    public boolean getUserLoggedInStatus() {
        mSharedPreference = mContext.getSharedPreferences("callme4sharedprefence", 0);
        boolean loginstatus = mSharedPreference.getBoolean("user_login_status", false);
        if (loginstatus) {
            return true;
        }
        return false;
    }


    /**
     * Returns null when the context is missing or no profile is stored, which is detected by the
     * "empty" default. Otherwise the stored JSON is parsed back into a Login with Gson, so it must
     * be in the form setSharedPreference writes; text that is not valid JSON makes Gson throw.
     */
    public Login loggedInUserData() {
        if (mContext != null) {
            mSharedPreference = mContext.getSharedPreferences("callme4sharedprefence", 0);
            if (mSharedPreference != null) {
                if (mSharedPreference.contains("user_profile_data")) {
                    Log.d(TAG, "Key Exists in sharedPreference ");
                } else {
                    Log.d(TAG, "Key does Exists in sharedPreference ");
                }
                final String detail = mSharedPreference.getString("user_profile_data", "empty");
                System.out.println("user data from sharedPreference : " + (detail.equals("empty") ? "empty" : "stored"));
                if (!detail.equals("empty")) {
                    final Gson gson = new Gson();
                    Login obj2 = gson.fromJson(detail, Login.class);
                    return obj2;
                }
            }
        } else {
            Log.d(TAG, "Context  is null");
        }
        return null;
    }


    /**
     * Builds a new list of 39 fixed entries on each call, so a caller's changes never reach other
     * callers. Images alternate between photo2 and photo4, starting with photo2, so even indexes
     * get photo2.
     */
    public List<CrossAhead_ArtistCategroy> get_Artist_Categroies_List() {
        List<CrossAhead_ArtistCategroy> mImageList = new ArrayList<CrossAhead_ArtistCategroy>();

        mImageList.add(new CrossAhead_ArtistCategroy("Painter", R.drawable.photo2));
        mImageList.add(new CrossAhead_ArtistCategroy("Cartoonist", R.drawable.photo4));
        mImageList.add(new CrossAhead_ArtistCategroy("Portrait Artist", R.drawable.photo2));
        mImageList.add(new CrossAhead_ArtistCategroy("Image Retoucher", R.drawable.photo4));
        mImageList.add(new CrossAhead_ArtistCategroy("Dancer", R.drawable.photo2));
        mImageList.add(new CrossAhead_ArtistCategroy("Choreographer", R.drawable.photo4));
        mImageList.add(new CrossAhead_ArtistCategroy("Guitarist", R.drawable.photo2));
        mImageList.add(new CrossAhead_ArtistCategroy("Drummer", R.drawable.photo4));
        mImageList.add(new CrossAhead_ArtistCategroy("Keyboard", R.drawable.photo2));
        mImageList.add(new CrossAhead_ArtistCategroy("Piano", R.drawable.photo4));
        mImageList.add(new CrossAhead_ArtistCategroy("Tabla", R.drawable.photo2));
        mImageList.add(new CrossAhead_ArtistCategroy("Violin", R.drawable.photo4));
        mImageList.add(new CrossAhead_ArtistCategroy("Mandolin", R.drawable.photo2));
        mImageList.add(new CrossAhead_ArtistCategroy("Singer", R.drawable.photo4));
        mImageList.add(new CrossAhead_ArtistCategroy("Dj", R.drawable.photo2));
        mImageList.add(new CrossAhead_ArtistCategroy("Karaoke Singer", R.drawable.photo4));
        mImageList.add(new CrossAhead_ArtistCategroy("Photographer", R.drawable.photo2));
        mImageList.add(new CrossAhead_ArtistCategroy("Actor", R.drawable.photo4));
        mImageList.add(new CrossAhead_ArtistCategroy("Make Up Artist", R.drawable.photo2));
        mImageList.add(new CrossAhead_ArtistCategroy("Tattoo Artist", R.drawable.photo4));
        mImageList.add(new CrossAhead_ArtistCategroy("Make Up Artist", R.drawable.photo2));
        mImageList.add(new CrossAhead_ArtistCategroy("Tattoo Artist", R.drawable.photo4));
        mImageList.add(new CrossAhead_ArtistCategroy("Poet", R.drawable.photo2));
        mImageList.add(new CrossAhead_ArtistCategroy("Writers", R.drawable.photo4));
        mImageList.add(new CrossAhead_ArtistCategroy("Lyricists", R.drawable.photo2));
        mImageList.add(new CrossAhead_ArtistCategroy("Film Making", R.drawable.photo4));
        mImageList.add(new CrossAhead_ArtistCategroy("Fashion Designing", R.drawable.photo2));
        mImageList.add(new CrossAhead_ArtistCategroy("Stand Up Comedy", R.drawable.photo4));
        mImageList.add(new CrossAhead_ArtistCategroy("Art Director", R.drawable.photo2));
        mImageList.add(new CrossAhead_ArtistCategroy("Sand Artist", R.drawable.photo4));
        mImageList.add(new CrossAhead_ArtistCategroy("Sculpture", R.drawable.photo2));
        mImageList.add(new CrossAhead_ArtistCategroy("Jewellery Designer", R.drawable.photo4));
        mImageList.add(new CrossAhead_ArtistCategroy("Interior Designer", R.drawable.photo2));
        mImageList.add(new CrossAhead_ArtistCategroy("Music Group", R.drawable.photo4));
        mImageList.add(new CrossAhead_ArtistCategroy("Dance Group", R.drawable.photo2));
        mImageList.add(new CrossAhead_ArtistCategroy("Band", R.drawable.photo4));
        mImageList.add(new CrossAhead_ArtistCategroy("Theatre Group", R.drawable.photo2));
        mImageList.add(new CrossAhead_ArtistCategroy("Other", R.drawable.photo4));
        mImageList.add(new CrossAhead_ArtistCategroy("Model", R.drawable.photo2));
        return mImageList;
    }

    /**
     * Stores level progress as Gson JSON under level_detail in the same file as the user profile,
     * replacing any earlier value; unlike the profile, the full JSON is logged after the commit.
     */
    public void setLevelDetails(LevelCleared obj1) {

        mSharedPreference = mContext.getSharedPreferences("callme4sharedprefence", 0);
        mEditor = mSharedPreference.edit();

        final Gson gson = new Gson();
        String obj = gson.toJson(obj1);

        mEditor.putString("level_detail", obj);
        mEditor.commit();

        String levelData = mSharedPreference.getString("level_detail", "empty");
        System.out.println("level  data set : " + levelData);
    }

    /**
     * Works like loggedInUserData for level_detail: it returns null when the context is missing or
     * nothing was saved by setLevelDetails, and otherwise returns the JSON parsed into a
     * LevelCleared.
     */
    public LevelCleared getLeveldata() {
        if (mContext != null) {
            mSharedPreference = mContext.getSharedPreferences("callme4sharedprefence", 0);
            if (mSharedPreference != null) {
                if (mSharedPreference.contains("level_detail")) {
                    Log.d(TAG, "Key Exists in sharedPreference ");
                } else {
                    Log.d(TAG, "Key does Exists in sharedPreference ");
                }
                final String detail = mSharedPreference.getString("level_detail", "empty");
                System.out.println("user data from sharedPreference : " + detail);

                if (!detail.equals("empty")) {
                    final Gson gson = new Gson();
                    LevelCleared obj2 = gson.fromJson(detail, LevelCleared.class);
                    return obj2;
                }
            }
        } else {
            Log.d(TAG, "Context  is null");
        }
        return null;
    }


}
