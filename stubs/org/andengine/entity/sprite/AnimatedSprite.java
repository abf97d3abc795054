// Stand-in for AndEngine (not on Maven Central): a sprite of a tiled region; its animation is not shown. See README.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {

	public AnimatedSprite(float x, float y, TiledTextureRegion tiledTextureRegion,
			VertexBufferObjectManager vertexBufferObjectManager) {
		super(x, y, tiledTextureRegion, vertexBufferObjectManager);
	}

	public void animate(long frameDurationEach) {
	}

	public void animate(long[] durations, int firstTile, int lastTile, boolean loop) {
	}
}
