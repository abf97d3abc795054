// Stand-in for AndEngine (not on Maven Central): a sprite: an entity the size of its texture region, touchable. See README.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity {

	/** The region shown; subclasses may swap it (the size stays the one taken at construction). */
	protected ITextureRegion mTextureRegion;

	public Sprite(float x, float y, ITextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
		super(x, y, textureRegion.getWidth(), textureRegion.getHeight());
		mTextureRegion = textureRegion;
	}

	public ITextureRegion getTextureRegion() {
		return mTextureRegion;
	}

	/** Called for a touch inside the sprite while it is a registered touch area; true if handled. */
	public boolean onAreaTouched(TouchEvent sceneTouchEvent, float touchAreaLocalX, float touchAreaLocalY) {
		return false;
	}
}
