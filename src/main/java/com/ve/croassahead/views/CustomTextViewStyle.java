package com.ve.croassahead.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView in the italic font, fonts/Roboto-Italic.ttf from the assets.
 */
public class CustomTextViewStyle extends TextView {

    public CustomTextViewStyle(Context context) {
        this(context, null);
    }

    public CustomTextViewStyle(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CustomTextViewStyle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTypeface(CustomTextView.font(context, "fonts/Roboto-Italic.ttf"));
    }
}
