// Stand-in for the Facebook SDK (not on Maven Central): a sign-in service that signs nobody in: the share dialog can never show. See README.
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;

public class ShareDialog {

	public ShareDialog(Activity activity) {
	}

	public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
	}

	public static boolean canShow(Class<?> contentType) {
		return false;
	}

	public void show(ShareLinkContent content) {
	}
}
