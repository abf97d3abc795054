package com.ve.croassahead.ViewArtist;

import android.os.SystemClock;

import java.util.Random;

public class ColorRandomizer {

    private final Random mRandom = new Random(SystemClock.elapsedRealtime());
    private final int[] mColors;
    private final int mMax;

    /**
     * The array is kept by reference. It must be non-empty, because nextInt(0) throws
     * IllegalArgumentException.
     */
    public ColorRandomizer(int[] colors) {
        mColors = colors;
        mMax = mColors.length -1;
    }

    public int next() {
        // mMax is the last valid index; nextInt's bound is exclusive
        return mColors[mRandom.nextInt(mMax + 1)];
    }
}
