// Stand-in for AndEngine (not on Maven Central): makes texture regions from image files in assets. See README.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.adt.io.in.IInputStreamOpener;

import java.io.IOException;
import java.io.InputStream;

public class BitmapTextureAtlasTextureRegionFactory {

	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String assetBasePath) {
		sAssetBasePath = assetBasePath;
	}

	public static ITextureRegion createFromAsset(BitmapTextureAtlas atlas, Context context, String assetPath)
			throws IOException {
		return TextureRegionFactory.extractFromTexture(readAsset(context, assetPath));
	}

	/** The region is named by its image file, as a picture is known where nothing is drawn. */
	public static TiledTextureRegion createTiledFromAsset(BitmapTextureAtlas atlas, Context context, final String assetPath,
			int tileColumns, int tileRows) throws IOException {
		return new TiledTextureRegion(readAsset(context, assetPath), tileColumns, tileRows) {
			@Override
			public String toString() {
				return assetPath;
			}
		};
	}

	private static BitmapTexture readAsset(final Context context, String assetPath) throws IOException {
		final String path = sAssetBasePath + assetPath;
		return new BitmapTexture(null, new IInputStreamOpener() {
			@Override
			public InputStream open() throws IOException {
				return context.getAssets().open(path);
			}
		});
	}
}
