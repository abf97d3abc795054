// Stand-in for AndEngine (not on Maven Central): a touch in scene coordinates. See README.
package org.andengine.input.touch;

public class TouchEvent {

	private final float mX, mY;

	public TouchEvent(float x, float y) {
		mX = x;
		mY = y;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}
}
