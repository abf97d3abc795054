// Stand-in for AndEngine (not on Maven Central): the atlas packer taking border spacing, source spacing and padding; regions keep their own images. See README.
package org.andengine.opengl.texture.atlas.buildable.builder;

public class BlackPawnTextureAtlasBuilder<T> implements ITextureAtlasBuilder {

	public BlackPawnTextureAtlasBuilder(int textureAtlasBorderSpacing, int textureAtlasSourceSpacing,
			int textureAtlasSourcePadding) {
	}
}
