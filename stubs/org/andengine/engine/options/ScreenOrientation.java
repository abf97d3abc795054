// Stand-in for AndEngine (not on Maven Central): the screen orientation the game activity asks for. See README.
package org.andengine.engine.options;

import android.content.pm.ActivityInfo;

public enum ScreenOrientation {
	PORTRAIT_SENSOR(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

	public final int activityInfoOrientation;

	ScreenOrientation(int activityInfoOrientation) {
		this.activityInfoOrientation = activityInfoOrientation;
	}
}
