// Stand-in for AndEngine (not on Maven Central): a text entity, sized by its font. See README.
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity {

	private final CharSequence mText;

	public Text(float x, float y, Font font, CharSequence text, VertexBufferObjectManager vertexBufferObjectManager) {
		super(x, y, font.measureText(text), font.getLineHeight());
		mText = text;
	}

	public CharSequence getText() {
		return mText;
	}
}
