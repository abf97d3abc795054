// Stand-in for AndEngine (not on Maven Central): a texture cut into equal tiles; its size is one tile's. See README.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TiledTextureRegion implements ITextureRegion {

	private final ITexture mTexture;
	private final int mTileColumns, mTileRows;

	public TiledTextureRegion(ITexture texture, int tileColumns, int tileRows) {
		mTexture = texture;
		mTileColumns = tileColumns;
		mTileRows = tileRows;
	}

	@Override
	public float getWidth() {
		return (float) mTexture.getWidth() / mTileColumns;
	}

	@Override
	public float getHeight() {
		return (float) mTexture.getHeight() / mTileRows;
	}
}
