// Stand-in for AndEngine (not on Maven Central): makes Music from a file in assets. See README.
package org.andengine.audio.music;

import android.content.Context;

import org.andengine.engine.Engine;

import java.io.IOException;

public class MusicFactory {

	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String assetBasePath) {
		sAssetBasePath = assetBasePath;
	}

	/** Fails with an IOException when the file is not in assets. */
	public static Music createMusicFromAsset(Engine.MusicManager musicManager, Context context, String assetPath)
			throws IOException {
		context.getAssets().open(sAssetBasePath + assetPath).close();
		return new Music();
	}
}
