// Stand-in for AndEngine (not on Maven Central): a button sprite; only its click listener is used. See README.
package org.andengine.entity.sprite;

public class ButtonSprite {

	public interface OnClickListener {
		void onClick(ButtonSprite buttonSprite, float touchAreaLocalX, float touchAreaLocalY);
	}
}
