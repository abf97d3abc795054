package com.ve.croassahead.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A heading TextView in fonts/Roboto-Medium.ttf from the assets.
 */
public class CustomTextViewHeader extends TextView {

    public CustomTextViewHeader(Context context) {
        this(context, null);
    }

    public CustomTextViewHeader(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CustomTextViewHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTypeface(CustomTextView.font(context, "fonts/Roboto-Medium.ttf"));
    }
}
