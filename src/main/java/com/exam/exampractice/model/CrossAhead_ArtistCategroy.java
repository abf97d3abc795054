/*
 * Holds a category name and an int icon, both set only by the constructor, with no setters, so
 * values stay fixed after creation.
 */
package com.exam.exampractice.model;

public class CrossAhead_ArtistCategroy {

	private String categoryName;
	private int categoryIcon;

	public CrossAhead_ArtistCategroy(String categoryName, int categoryIcon) {
		super();
		this.categoryName = categoryName;
		this.categoryIcon = categoryIcon;
	}

	public int getCategoryIcon() {
		return categoryIcon;
	}

	public String getCategoryName() {
		return categoryName;
	}

}
