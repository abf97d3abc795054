// Stand-in for AndEngine (not on Maven Central): packs an atlas's regions. See README.
package org.andengine.opengl.texture.atlas.buildable.builder;

public interface ITextureAtlasBuilder {

	class TextureAtlasBuilderException extends Exception {
	}
}
