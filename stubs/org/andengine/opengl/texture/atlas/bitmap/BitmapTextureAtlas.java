// Stand-in for AndEngine (not on Maven Central): a texture atlas of a given size. See README.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.engine.Engine;
import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas extends Texture {

	public BitmapTextureAtlas(Engine.TextureManager textureManager, int width, int height, TextureOptions textureOptions) {
		super(width, height);
	}
}
