// Stand-in for the Facebook SDK (not on Maven Central): a sign-in service that signs nobody in; logs no events. See README.
package com.facebook.appevents;

import android.content.Context;

public class AppEventsLogger {

	public static void activateApp(Context context) {
	}
}
