package com.ve.croassahead.model;

/**
 * One spinner row: its text and the drawable id of its icon.
 */
public class SpinnerItem {
    private String text;
    private int imageId;

    public SpinnerItem(String text, int imageId) {
        this.text = text;
        this.imageId = imageId;
    }

    public String getText() {
        return text;
    }

    public int getImageId() {
        return imageId;
    }
}
