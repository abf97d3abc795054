// Stand-in for the Facebook SDK (not on Maven Central): a sign-in service that signs nobody in: every login ends in the registered callback's onCancel. See README.
package com.facebook.login;

import java.util.Collection;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

public class LoginManager {

	private static final LoginManager INSTANCE = new LoginManager();
	private FacebookCallback<LoginResult> callback;

	public static LoginManager getInstance() {
		return INSTANCE;
	}

	public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
		this.callback = callback;
	}

	public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
		if (callback != null)
			callback.onCancel();
	}
}
