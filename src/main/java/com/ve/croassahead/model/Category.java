/*
 * Holds an icon resource id, a name and a selection flag for one category. It is Serializable, so
 * a whole instance can be put into a Bundle or Intent. The flag stays mutable through
 * setIsSelected after construction.
 */
package com.ve.croassahead.model;

import java.io.Serializable;

public class Category implements Serializable {
    private int categoryIcon;
    private String categoryName;
    private boolean isSelected;
    public  Category (int categoryIcon,String categoryName,boolean isSelected){
        this.categoryIcon=categoryIcon;
        this.categoryName=categoryName;
        this.isSelected=isSelected;
    }

    public int getCategoryIcon() {
        return categoryIcon;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCategoryIcon(int categoryIcon) {
        this.categoryIcon = categoryIcon;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setIsSelected(boolean selected) {
        isSelected = selected;
    }
}
