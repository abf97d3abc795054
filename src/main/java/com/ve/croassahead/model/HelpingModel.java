/*
 * Mutable pair of an image URI string and a category label. The empty constructor leaves both null
 * until the setters fill them in.
 */
package com.ve.croassahead.model;

public class HelpingModel {
    private String imageUri;
    private String categoryText;
    public HelpingModel(){

    }
    public HelpingModel(String imageUri,String  categoryText){

        this.imageUri=imageUri;
        this.categoryText=categoryText;
    }

    public String getCategoryText() {
        return categoryText;
    }

    public String getImageUri() {
        return imageUri;
    }

    public void setCategoryText(String categoryText) {
        this.categoryText = categoryText;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }
}
