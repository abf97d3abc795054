/*
 * Mutable record of one pre-login screen: a title, a description and two ints named dots and
 * background. The constructor sets all four in that argument order. Each field has its own getter
 * and setter for later changes.
 */
package com.ve.croassahead.model;

public class PreLoginView {
    private String title;
    private String description;
    private int dots;
    private int background;
    public PreLoginView(String title,String description,int dots, int background){
        this.title=title;
        this.description=description;
        this.dots=dots;
        this.background=background;
    }

    public int getBackground() {
        return background;
    }

    public String getDescription() {
        return description;
    }

    public int getDots() {
        return dots;
    }

    public String getTitle() {
        return title;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDots(int dots) {
        this.dots = dots;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
