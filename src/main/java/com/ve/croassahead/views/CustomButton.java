package com.ve.croassahead.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A Button in the app's regular font, fonts/Roboto-Regular.ttf from the assets.
 */
public class CustomButton extends Button {

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(CustomTextView.font(context, "fonts/Roboto-Regular.ttf"));
    }
}
