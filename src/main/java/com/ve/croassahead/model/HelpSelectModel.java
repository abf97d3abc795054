/*
 * Mutable record of a user name, a user image string and an integer distance. The no-argument
 * constructor leaves both strings null and the distance 0, to be filled in through the setters.
 */
package com.ve.croassahead.model;

public class HelpSelectModel {
    private String userName;
    private String userImage;
    private int distance;
    public HelpSelectModel (){}
    public HelpSelectModel(String userName,String userImage,int distance){
        this.userName=userName;
        this.userImage=userImage;
        this.distance=distance;
    }

    public int getDistance() {
        return distance;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getUserName() {
        return userName;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
