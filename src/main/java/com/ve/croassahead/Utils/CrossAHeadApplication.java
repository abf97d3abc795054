package com.ve.croassahead.Utils;

import android.app.Application;
import android.content.Intent;

/**
 * class for Application
 */
public class CrossAHeadApplication extends Application {

    public static final String BASEDIR = "/sdcard/crossahead";

    public static CrossAHeadApplication mCrossAHeadApplication = null;
    /**
     * Intent for broadcast
     */
    private Intent mBroadcastIntent = null;

    /**
     * Method gets called when the application is created.
     */
    @Override
    public void onCreate() {
        // Published before super.onCreate(), and kept for the life of the process.
        mCrossAHeadApplication = this;
        super.onCreate();
    }

}
