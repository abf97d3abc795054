// Stand-in for AndEngine (not on Maven Central): an atlas whose regions are packed by a builder; regions keep their own images, so nothing is packed. See README.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;

public class BuildableBitmapTextureAtlas extends BitmapTextureAtlas {

	public BuildableBitmapTextureAtlas(Engine.TextureManager textureManager, int width, int height) {
		this(textureManager, width, height, TextureOptions.BILINEAR);
	}

	public BuildableBitmapTextureAtlas(Engine.TextureManager textureManager, int width, int height,
			TextureOptions textureOptions) {
		super(textureManager, width, height, textureOptions);
	}

	public BuildableBitmapTextureAtlas build(ITextureAtlasBuilder textureAtlasBuilder)
			throws ITextureAtlasBuilder.TextureAtlasBuilderException {
		return this;
	}
}
