// Stand-in for AndEngine (not on Maven Central): a texture of known size; there is no GL, so loading does nothing. See README.
package org.andengine.opengl.texture;

public class Texture implements ITexture {

	private final int mWidth, mHeight;

	protected Texture(int width, int height) {
		mWidth = width;
		mHeight = height;
	}

	@Override
	public int getWidth() {
		return mWidth;
	}

	@Override
	public int getHeight() {
		return mHeight;
	}

	@Override
	public void load() {
	}
}
