package com.ve.croassahead.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView for Hindi text, in fonts/hindi.ttf from the assets.
 */
public class HindiTextView extends TextView {

    public HindiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(CustomTextView.font(context, "fonts/hindi.ttf"));
    }
}
