/*
 * Bean for a user entry: name, image string and int distance. It can be built empty and filled
 * through setters, or built fully through the three-argument constructor.
 */
package com.exam.exampractice.model;

public class HelpSelectModel {
	private String userName;
	private String userImage;
	private int distance;

	public HelpSelectModel() {
		super();
	}

	public HelpSelectModel(String userName, String userImage, int distance) {
		super();
		this.userName = userName;
		this.userImage = userImage;
		this.distance = distance;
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
