// Stand-in for AndEngine (not on Maven Central): the callback of a TimerHandler. See README.
package org.andengine.engine.handler.timer;

public interface ITimerCallback {

	void onTimePassed(TimerHandler timerHandler);
}
