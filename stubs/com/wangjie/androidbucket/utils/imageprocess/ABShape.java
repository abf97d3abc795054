// Stand-in for AndroidBucket's ABShape (not on Maven Central): a filled rounded rectangle. See README.
package com.wangjie.androidbucket.utils.imageprocess;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class ABShape {

	public static Drawable generateCornerShapeDrawable(int color, int cornerRadiusPx) {
		GradientDrawable d = new GradientDrawable();
		d.setColor(color);
		d.setCornerRadius(cornerRadiusPx);
		return d;
	}
}
