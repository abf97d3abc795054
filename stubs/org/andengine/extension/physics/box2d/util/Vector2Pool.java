// Stand-in for AndEngine (not on Maven Central): pooled Vector2s, handing on to libGDX's Pools. See README.
package org.andengine.extension.physics.box2d.util;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Pools;

public class Vector2Pool {

	public static Vector2 obtain(float x, float y) {
		return Pools.obtain(Vector2.class).set(x, y);
	}

	public static void recycle(Vector2 vector) {
		Pools.free(vector);
	}
}
