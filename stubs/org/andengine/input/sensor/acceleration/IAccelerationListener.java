// Stand-in for AndEngine (not on Maven Central): receives the accelerometer. See README.
package org.andengine.input.sensor.acceleration;

public interface IAccelerationListener {

	void onAccelerationChanged(AccelerationData accelerationData);

	void onAccelerationAccuracyChanged(AccelerationData accelerationData);
}
