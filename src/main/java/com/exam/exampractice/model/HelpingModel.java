/*
 * Plain bean pairing an image URI string with a category text. It can be built empty and filled
 * through setters or built with both values.
 */
package com.exam.exampractice.model;

public class HelpingModel {
	private String imageUri;
	private String categoryText;

	public HelpingModel() {
		super();
	}

	public HelpingModel(String imageUri, String categoryText) {
		super();
		this.imageUri = imageUri;
		this.categoryText = categoryText;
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
