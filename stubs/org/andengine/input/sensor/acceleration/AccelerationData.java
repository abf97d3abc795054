// Stand-in for AndEngine (not on Maven Central): an accelerometer reading, given in scene axes (x right, y down). See README.
package org.andengine.input.sensor.acceleration;

public class AccelerationData {

	private final float[] mValues;

	/** The sensor's values: minus gravity in device axes, y pointing to the top of the screen. */
	public AccelerationData(float[] sensorValues) {
		mValues = sensorValues.clone();
	}

	public float getX() {
		return -mValues[0];
	}

	public float getY() {
		return mValues[1];
	}
}
