// Stand-in for AndEngine (not on Maven Central): a font, used to measure texts. See README.
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

import org.andengine.engine.Engine;
import org.andengine.opengl.texture.ITexture;
import org.andengine.util.color.Color;

public class Font {

	private final Paint mPaint = new Paint();

	public Font(Engine.FontManager fontManager, ITexture texture, Typeface typeface, float size, boolean antiAlias,
			Color color) {
		mPaint.setTypeface(typeface);
		mPaint.setTextSize(size);
		mPaint.setAntiAlias(antiAlias);
	}

	/** Nothing to upload: there is no GL. */
	public void load() {
	}

	public float measureText(CharSequence text) {
		return mPaint.measureText(text, 0, text.length());
	}

	public float getLineHeight() {
		Paint.FontMetrics metrics = mPaint.getFontMetrics();
		return metrics.descent - metrics.ascent;
	}
}
