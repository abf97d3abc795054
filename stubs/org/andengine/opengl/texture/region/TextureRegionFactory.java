// Stand-in for AndEngine (not on Maven Central): makes a region covering a whole texture. See README.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegionFactory {

	public static ITextureRegion extractFromTexture(ITexture texture) {
		return new TiledTextureRegion(texture, 1, 1);
	}
}
