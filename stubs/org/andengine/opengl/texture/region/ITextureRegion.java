// Stand-in for AndEngine (not on Maven Central): a region of a texture, of a known size. See README.
package org.andengine.opengl.texture.region;

public interface ITextureRegion {

	float getWidth();

	float getHeight();
}
