// Stand-in for AndEngine (not on Maven Central): a texture of one image, read to know its size. See README.
package org.andengine.opengl.texture.bitmap;

import android.graphics.BitmapFactory;

import org.andengine.engine.Engine;
import org.andengine.opengl.texture.Texture;
import org.andengine.util.adt.io.in.IInputStreamOpener;

import java.io.IOException;
import java.io.InputStream;

public class BitmapTexture extends Texture {

	public BitmapTexture(Engine.TextureManager textureManager, IInputStreamOpener inputStreamOpener) throws IOException {
		this(readBounds(inputStreamOpener));
	}

	private BitmapTexture(BitmapFactory.Options bounds) {
		super(bounds.outWidth, bounds.outHeight);
	}

	/** Reads the image's size from the stream; an unreadable image is an IOException. */
	private static BitmapFactory.Options readBounds(IInputStreamOpener inputStreamOpener) throws IOException {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = inputStreamOpener.open()) {
			BitmapFactory.decodeStream(in, null, options);
		}
		if (options.outWidth <= 0 || options.outHeight <= 0)
			throw new IOException("Not an image");
		return options;
	}
}
