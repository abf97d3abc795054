// Stand-in for AndEngine (not on Maven Central): something run on every engine frame. See README.
package org.andengine.engine.handler;

public interface IUpdateHandler {

	void onUpdate(float secondsElapsed);

	void reset();
}
