// Stand-in for AndEngine (not on Maven Central): logs errors. See README.
package org.andengine.util.debug;

import android.util.Log;

public class Debug {

	public static void e(Throwable throwable) {
		Log.e("AndEngine", String.valueOf(throwable.getMessage()), throwable);
	}
}
