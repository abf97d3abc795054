package com.exam.exampractice.model;

import java.io.Serializable;

/**
 * Serializable so a Category can be passed between screens as an Intent or Bundle extra; every
 * field must stay a serializable type.
 */
public class Category implements Serializable{

	private int categoryIcon;
	private String categoryName;
	private boolean isSelected;
	/**
	 * @param categoryIcon
	 * @param categoryName
	 * @param isSelected
	 */
	public Category(int categoryIcon, String categoryName, boolean isSelected) {
		super();
		this.categoryIcon = categoryIcon;
		this.categoryName = categoryName;
		this.isSelected = isSelected;
	}
	/**
	 * @return the categoryIcon
	 */
	public int getCategoryIcon() {
		return categoryIcon;
	}
	/**
	 * @return the categoryName
	 */
	public String getCategoryName() {
		return categoryName;
	}
	/**
	 * @return the isSelected
	 */
	public boolean isSelected() {
		return isSelected;
	}
	/**
	 * @param categoryIcon the categoryIcon to set
	 */
	public void setCategoryIcon(int categoryIcon) {
		this.categoryIcon = categoryIcon;
	}
	/**
	 * @param categoryName the categoryName to set
	 */
	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}
	/**
	 * Named setIsSelected, not setSelected, so callers must use this exact name.
	 */
	public void setIsSelected(boolean isSelected) {
		this.isSelected=isSelected;
	}
	
}
