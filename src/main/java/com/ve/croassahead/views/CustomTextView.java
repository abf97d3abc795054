package com.ve.croassahead.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * A TextView in the app's regular font, fonts/Roboto-Regular.ttf from the assets.
 */
public class CustomTextView extends TextView {

    private static final Map<String, Typeface> FONTS = new HashMap<>();

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(font(context, "fonts/Roboto-Regular.ttf"));
    }

    /**
     * The typeface of the given asset, read once and then shared by every view that asks for it.
     */
    static synchronized Typeface font(Context context, String asset) {
        Typeface typeface = FONTS.get(asset);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), asset);
            FONTS.put(asset, typeface);
        }
        return typeface;
    }
}
