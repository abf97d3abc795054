/*
 * Fixed pair of a category name and an icon int. Both are set only by the constructor, with no
 * setters.
 */
package com.ve.croassahead.model;

public class CrossAhead_ArtistCategroy {
    private String categoryName;
    private int categoryIcon;
    public CrossAhead_ArtistCategroy(String categoryName,int categoryIcon){
        this.categoryName=categoryName;
        this.categoryIcon=categoryIcon;
    }
    public int getCategoryIcon() {
        return categoryIcon;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
