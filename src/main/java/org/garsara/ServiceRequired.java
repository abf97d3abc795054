/*
 * Holds one service request post as a plain bean. It has thirteen string fields covering address,
 * ids, descriptions, image link, phone number, category, status, post date and time, title and
 * type, plus the posting user as a Login. No field is validated or derived from another, and each
 * getter returns what its setter last stored, or null.
 */
package org.garsara;

import org.crossaheaddataobject.Login;

public class ServiceRequired {
	private String address;

	private String book_id;

	/**
	 * Post date and post time are separate strings, so ordering or comparing posts requires
	 * parsing both.
	 */
	private String date_of_post;

	private String description;

	/**
	 * The device identifier is stored as given, with no format check.
	 */
	private String imei;

	private String imgurl;

	private String mobilenumber;

	private String orderdescription;

	private String services_category;

	/**
	 * Status is free text, and no set of allowed values is enforced here.
	 */
	private String status;

	private String time_of_post;

	private String title;

	private String type;

	private Login user;

	public String getAddress() {
		return address;
	}

	public String getBook_id() {
		return book_id;
	}

	public String getDate_of_post() {
		return date_of_post;
	}

	public String getDescription() {
		return description;
	}

	public String getImei() {
		return imei;
	}

	public String getImgurl() {
		return imgurl;
	}

	public String getMobilenumber() {
		return mobilenumber;
	}

	public String getOrderdescription() {
		return orderdescription;
	}

	public String getServices_category() {
		return services_category;
	}

	public String getStatus() {
		return status;
	}

	public String getTime_of_post() {
		return time_of_post;
	}

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}

	public Login getUser() {
		return user;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setBook_id(String book_id) {
		this.book_id = book_id;
	}

	public void setDate_of_post(String date_of_post) {
		this.date_of_post = date_of_post;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}

	public void setMobilenumber(String mobilenumber) {
		this.mobilenumber = mobilenumber;
	}

	public void setOrderdescription(String orderdescription) {
		this.orderdescription = orderdescription;
	}

	public void setServices_category(String services_category) {
		this.services_category = services_category;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTime_of_post(String time_of_post) {
		this.time_of_post = time_of_post;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUser(Login user) {
		this.user = user;
	}
}
