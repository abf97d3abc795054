// Stand-in for AndEngine (not on Maven Central): a sprite that steps through the tiles of a tiled region. See README.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import java.util.Arrays;

public class AnimatedSprite extends Sprite {

	private long[] mDurations;
	private int mFirstTile, mLastTile, mTile;
	private boolean mLoop;
	private float mMillisInTile;

	public AnimatedSprite(float x, float y, TiledTextureRegion tiledTextureRegion,
			VertexBufferObjectManager vertexBufferObjectManager) {
		super(x, y, tiledTextureRegion, vertexBufferObjectManager);
	}

	/** Loops over every tile, each shown for the given milliseconds. */
	public void animate(long frameDurationEach) {
		long[] durations = new long[((TiledTextureRegion) mTextureRegion).getTileCount()];
		Arrays.fill(durations, frameDurationEach);
		animate(durations, 0, durations.length - 1, true);
	}

	/** Shows tiles firstTile..lastTile, tile firstTile + i for durations[i] milliseconds. */
	public void animate(long[] durations, int firstTile, int lastTile, boolean loop) {
		mDurations = durations;
		mFirstTile = firstTile;
		mLastTile = lastTile;
		mLoop = loop;
		mTile = firstTile;
		mMillisInTile = 0;
	}

	@Override
	public void onUpdate(float secondsElapsed) {
		super.onUpdate(secondsElapsed);
		if (mDurations == null)
			return;
		mMillisInTile += secondsElapsed * 1000;
		while (mDurations != null && mMillisInTile >= mDurations[mTile - mFirstTile]) {
			mMillisInTile -= mDurations[mTile - mFirstTile];
			if (mTile < mLastTile)
				mTile++;
			else if (mLoop)
				mTile = mFirstTile;
			else
				mDurations = null;
		}
	}
}
