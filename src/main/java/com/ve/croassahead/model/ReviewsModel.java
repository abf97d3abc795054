package com.ve.croassahead.model;

/**
 * One review: who wrote it, its text, the writer's image URI and when it was written.
 */
public class ReviewsModel {
    private String name;
    private String text;
    private String image;
    private String time;

    public ReviewsModel(String name, String text, String image, String time) {
        this.name = name;
        this.text = text;
        this.image = image;
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public String getTime() {
        return time;
    }
}
