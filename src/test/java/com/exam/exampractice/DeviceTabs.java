package com.exam.exampractice;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

/**
 * TabHost tabs as a device hosts them. Robolectric's own TabHost shadow neither starts a tab's Intent nor switches tabs;
 * with these shadows (robolectric.properties names them) the real TabHost and TabSpec run, and a tab's Intent starts its
 * activity in the TabActivity's LocalActivityManager, its parent. As a JUnit rule it also gives the activity thread
 * what starting a tab's activity needs: {@code @Rule public final DeviceTabs tabs = new DeviceTabs();}
 */
public class DeviceTabs extends ExternalResource {

	@Implements(TabHost.class)
	public static class RealTabHost extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class RealTabSpec {
	}

	/** No activity here runs in an SDK sandbox (the real check needs a system service Robolectric lacks). */
	@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
	public static class NoSandbox {

		@Implementation
		protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
			return false;
		}
	}

	/** The activity thread starts tab activities with its system context, which Robolectric leaves unset. */
	@Override
	protected void before() {
		ReflectionHelpers.setField(ActivityThread.currentActivityThread(), "mSystemContext",
				RuntimeEnvironment.getApplication().getBaseContext());
	}

	/** An activity answers getParent() with the parent it was started in (a tab's TabActivity), as on a device. */
	@Implements(Activity.class)
	public static class RealParent extends ShadowActivity {

		@RealObject
		private Activity activity;

		@Implementation
		@Override
		protected Activity getParent() {
			return ReflectionHelpers.getField(activity, "mParent");
		}
	}
}
