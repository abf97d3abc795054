// Stand-in for the Facebook SDK (not on Maven Central): a sign-in service that signs nobody in. See README.
package com.facebook;

public interface FacebookCallback<RESULT> {

	void onSuccess(RESULT result);

	void onCancel();

	void onError(FacebookException error);
}
