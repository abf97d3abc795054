// Stand-in for AndEngine (not on Maven Central): the options an engine is built with. See README.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

public class EngineOptions {

	/** Whether music and sounds are wanted; the audio stand-ins need no set-up either way. */
	public static class AudioOptions {

		public AudioOptions setNeedsMusic(boolean needsMusic) {
			return this;
		}

		public AudioOptions setNeedsSound(boolean needsSound) {
			return this;
		}
	}

	private final boolean mFullscreen;
	private final ScreenOrientation mScreenOrientation;
	private final Camera mCamera;
	private final AudioOptions mAudioOptions = new AudioOptions();

	public EngineOptions(boolean fullscreen, ScreenOrientation screenOrientation, RatioResolutionPolicy resolutionPolicy,
			Camera camera) {
		mFullscreen = fullscreen;
		mScreenOrientation = screenOrientation;
		mCamera = camera;
	}

	public boolean isFullscreen() {
		return mFullscreen;
	}

	public ScreenOrientation getScreenOrientation() {
		return mScreenOrientation;
	}

	public Camera getCamera() {
		return mCamera;
	}

	public AudioOptions getAudioOptions() {
		return mAudioOptions;
	}
}
