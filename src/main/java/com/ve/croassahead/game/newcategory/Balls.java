/*
 * Holds one ball choice: a drawable name and a color string, both fixed at construction, plus a
 * selection flag that starts false and changes only through setSelected.
 */
package com.ve.croassahead.game.newcategory;

public class Balls {
    private String balldrawable;
    private String ballColor;
    private boolean isSelected;
    
    public Balls(String balldrawable, String ballColor) {
        this.balldrawable = balldrawable;
        this.ballColor = ballColor;
    }
    
    public String getBallColor() {
        return ballColor;
    }
    
    public String getBalldrawable() {
        return balldrawable;
    }
    
    public boolean isSelected() {
        return isSelected;
    }
    
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
