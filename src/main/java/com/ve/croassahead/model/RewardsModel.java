package com.ve.croassahead.model;

/**
 * One reward: name, message, image URI and its category, an index into
 * GlobalVariables.rewardscategory.
 */
public class RewardsModel {
    private String name;
    private String msg;
    private String image;
    private int category;

    public RewardsModel(String name, String msg, String image, int category) {
        this.name = name;
        this.msg = msg;
        this.image = image;
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public String getMsg() {
        return msg;
    }

    public int getCategory() {
        return category;
    }
}
