// Stand-in for AndEngine (not on Maven Central): a music track read from assets; it remembers whether it plays, nothing is heard. See README.
package org.andengine.audio.music;

public class Music {

	private boolean mPlaying;

	Music() {
	}

	/** Nothing is heard, so looping changes nothing. */
	public void setLooping(boolean looping) {
	}

	public boolean isPlaying() {
		return mPlaying;
	}

	public void play() {
		mPlaying = true;
	}

	public void pause() {
		mPlaying = false;
	}

	public void stop() {
		pause();
	}

	/** Nothing is held. */
	public void release() {
	}
}
