// Stand-in for AndroidBucket's ABTextUtil (not on Maven Central): dp to px. See README.
package com.wangjie.androidbucket.utils;

import android.content.Context;

public class ABTextUtil {

	public static int dip2px(Context context, float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
