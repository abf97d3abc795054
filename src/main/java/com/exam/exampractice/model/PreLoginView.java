package com.exam.exampractice.model;

/**
 * Holder for one pre-login page: title and description text plus two int values, dots and
 * background. The constructor order is title, description, dots, background; the two ints share a
 * type, so swapping them compiles without error.
 */
public class PreLoginView {
	private String title;
	private String description;
	private int dots;
	private int background;

	/**
	 * @param title
	 * @param description
	 * @param dots
	 * @param background
	 */
	public PreLoginView(String title, String description, int dots,
			int background) {
		super();
		this.title = title;
		this.description = description;
		this.dots = dots;
		this.background = background;
	}

	/**
	 * @return the background
	 */
	public int getBackground() {
		return background;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @return the dots
	 */
	public int getDots() {
		return dots;
	}
	
	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @param background
	 *            the background to set
	 */
	public void setBackground(int background) {
		this.background = background;
	}

	/**
	 * @param description
	 *            the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @param dots
	 *            the dots to set
	 */
	public void setDots(int dots) {
		this.dots = dots;
	}

	/**
	 * @param title
	 *            the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}
}
