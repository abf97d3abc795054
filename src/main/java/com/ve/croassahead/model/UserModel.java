package com.ve.croassahead.model;

/**
 * A user shown in a row: name and image URI.
 */
public class UserModel {
    private String name;
    private String imageUri;

    public UserModel(String name, String imageUri) {
        this.name = name;
        this.imageUri = imageUri;
    }

    public String getName() {
        return name;
    }
}
