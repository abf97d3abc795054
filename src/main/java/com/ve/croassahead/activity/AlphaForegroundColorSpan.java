package com.ve.croassahead.activity;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;

/**
 * Foreground colour span whose alpha (0..1) is set later, so a title can fade in on scroll.
 */
public class AlphaForegroundColorSpan extends ForegroundColorSpan {

    private float mAlpha;

    public AlphaForegroundColorSpan(int color) {
        super(color);
    }

    public void setAlpha(float alpha) {
        mAlpha = alpha;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        int color = getForegroundColor();
        textPaint.setColor(Color.argb((int) (mAlpha * Color.alpha(color)), Color.red(color), Color.green(color), Color.blue(color)));
    }
}
