// Stand-in for AndEngine (not on Maven Central): a texture: an image or atlas of known size. See README.
package org.andengine.opengl.texture;

public interface ITexture {

	int getWidth();

	int getHeight();

	void load();
}
