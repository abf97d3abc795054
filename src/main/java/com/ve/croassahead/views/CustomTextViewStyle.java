package com.ve.croassahead.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView in the italic font, fonts/Roboto-Italic.ttf from the assets.
 */
public class CustomTextViewStyle extends TextView {

    public CustomTextViewStyle(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(CustomTextView.font(context, "fonts/Roboto-Italic.ttf"));
    }
}
