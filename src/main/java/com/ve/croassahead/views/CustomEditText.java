package com.ve.croassahead.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An EditText in the app's regular font, fonts/Roboto-Regular.ttf from the assets.
 */
public class CustomEditText extends EditText {

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(CustomTextView.font(context, "fonts/Roboto-Regular.ttf"));
    }
}
