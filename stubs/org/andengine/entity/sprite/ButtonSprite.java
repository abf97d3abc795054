// Stand-in for AndEngine (not on Maven Central): a sprite that reports touches to its click listener. See README.
package org.andengine.entity.sprite;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ButtonSprite extends Sprite {

	public interface OnClickListener {
		void onClick(ButtonSprite buttonSprite, float touchAreaLocalX, float touchAreaLocalY);
	}

	private final OnClickListener mOnClickListener;

	public ButtonSprite(float x, float y, ITextureRegion textureRegion,
			VertexBufferObjectManager vertexBufferObjectManager, OnClickListener onClickListener) {
		super(x, y, textureRegion, vertexBufferObjectManager);
		mOnClickListener = onClickListener;
	}

	@Override
	public boolean onAreaTouched(TouchEvent sceneTouchEvent, float touchAreaLocalX, float touchAreaLocalY) {
		mOnClickListener.onClick(this, touchAreaLocalX, touchAreaLocalY);
		return true;
	}
}
