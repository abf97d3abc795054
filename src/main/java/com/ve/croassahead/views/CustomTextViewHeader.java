/*
 * Sets the medium font at construction through CustomTextView's shared cache, so the asset is read
 * once for all these views.
 */
package com.ve.croassahead.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A heading TextView in fonts/Roboto-Medium.ttf from the assets.
 */
public class CustomTextViewHeader extends TextView {

    public CustomTextViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(CustomTextView.font(context, "fonts/Roboto-Medium.ttf"));
    }
}
