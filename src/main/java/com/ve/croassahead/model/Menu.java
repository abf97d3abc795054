/*
 * Mutable entry holding a title, an icon int and an hour int. The constructor takes them in title,
 * icon, hour order, and each can be replaced later.
 */
package com.ve.croassahead.model;

public class Menu {
    private String title;
    private int icon;
    private int hour;

    public Menu(String title,int icon,int hour){
        this.hour=hour;
        this.title=title;
        this.icon=icon;

    }

    public int getHour() {
        return hour;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
