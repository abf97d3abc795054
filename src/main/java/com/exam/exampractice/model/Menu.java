package com.exam.exampractice.model;

/**
 * Model for a menu item.
 */
public class Menu {

	/**
	 * The constructor takes (title, icon, hour), not the field or javadoc order. Icon and hour are
	 * both int, so swapping them still compiles without any error.
	 */
	private int hour;
	private String title;
	private int icon;

	/**
	 * @param hour
	 * @param title
	 * @param icon
	 */
	public Menu(String title, int icon, int hour) {
		super();
		this.hour = hour;
		this.title = title;
		this.icon = icon;
	}

	/**
	 * @return the hour
	 */
	public int getHour() {
		return hour;
	}

	/**
	 * @return the icon
	 */
	public int getIcon() {
		return icon;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @param hour
	 *            the hour to set
	 */
	public void setHour(int hour) {
		this.hour = hour;
	}

	/**
	 * @param icon
	 *            the icon to set
	 */
	public void setIcon(int icon) {
		this.icon = icon;
	}

	/**
	 * @param title
	 *            the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}
}
