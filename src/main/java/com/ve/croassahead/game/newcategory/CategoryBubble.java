/*
 * Serializable holder pairing a category name with a ball color; both fields start null and the
 * setters store any value without checks.
 */
package com.ve.croassahead.game.newcategory;

import java.io.Serializable;

public class CategoryBubble implements Serializable {
    private String categoryName;
    private String ballColor;
    
    public String getBallColor() {
        return ballColor;
    }
    
    public String getCategoryName() {
        return categoryName;
    }
    
    public void setBallColor(String ballColor) {
        this.ballColor = ballColor;
    }
    
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
