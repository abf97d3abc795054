// Stand-in for the Facebook SDK (not on Maven Central): a sign-in service that signs nobody in; nothing to set up. See README.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

	public static void sdkInitialize(Context context) {
	}
}
