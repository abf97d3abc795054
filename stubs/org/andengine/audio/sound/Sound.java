// Stand-in for AndEngine (not on Maven Central): a sound read from assets; nothing is heard. See README.
package org.andengine.audio.sound;

public class Sound {

	Sound() {
	}

	public void play() {
	}
}
