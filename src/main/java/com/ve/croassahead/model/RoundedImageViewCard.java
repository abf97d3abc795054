package com.ve.croassahead.model;

import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.ve.croassahead.views.RoundedImageView;

/**
 * An ImageView that shows its image as a card: the whole view with rounded corners.
 */
public class RoundedImageViewCard extends RoundedImageView {

    public RoundedImageViewCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void outline(Path path, int width, int height) {
        float radius = 8 * getResources().getDisplayMetrics().density;
        path.addRoundRect(new RectF(0, 0, width, height), radius, radius, Path.Direction.CW);
    }
}
