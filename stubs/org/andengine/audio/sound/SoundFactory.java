// Stand-in for AndEngine (not on Maven Central): makes a Sound from a file in assets. See README.
package org.andengine.audio.sound;

import android.content.Context;

import org.andengine.engine.Engine;

import java.io.IOException;

public class SoundFactory {

	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String assetBasePath) {
		sAssetBasePath = assetBasePath;
	}

	/** Fails with an IOException when the file is not in assets. */
	public static Sound createSoundFromAsset(Engine.SoundManager soundManager, Context context, String assetPath)
			throws IOException {
		context.getAssets().open(sAssetBasePath + assetPath).close();
		return new Sound();
	}
}
