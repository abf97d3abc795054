/*
 * Holds one help-offer post: its type, title, description, status and int id, the posting user, a
 * location, a category list, and its time both as a DateTimePost and as separate time and date
 * strings.
 */
package org.garsara;

import java.util.List;

public class HelpOffer {
	private String help_offer_type;
	/**
	 * time_of_post and the separate time and date strings are set independently. Nothing here
	 * derives one from the others, so they can disagree unless the caller keeps them in step.
	 */
	private DateTimePost time_of_post;
	private String post_description;
	private String post_title;
	private String time;
	private String date;
	private String status;
	/**
	 * A primitive int, so a new offer reports id 0 until setHelp_offer_id is called.
	 */
	private int help_offer_id;
	private LocationData location_of_post;
	/**
	 * The category list is stored and returned by reference, not copied, and is null until set.
	 */
	private List<String> post_categories;
	private UserProfile post_by_user;

	public String getDate() {
		return date;
	}

	public int getHelp_offer_id() {
		return help_offer_id;
	}

	public String getHelp_offer_type() {
		return help_offer_type;
	}

	public LocationData getLocation_of_post() {
		return location_of_post;
	}

	public UserProfile getPost_by_user() {
		return post_by_user;
	}

	public List<String> getPost_categories() {
		return post_categories;
	}

	public String getPost_description() {
		return post_description;
	}

	public String getPost_title() {
		return post_title;
	}

	public String getStatus() {
		return status;
	}

	public String getTime() {
		return time;
	}

	public DateTimePost getTime_of_post() {
		return time_of_post;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setHelp_offer_id(int help_offer_id) {
		this.help_offer_id = help_offer_id;
	}

	public void setHelp_offer_type(String help_offer_type) {
		this.help_offer_type = help_offer_type;
	}

	public void setLocation_of_post(LocationData location_of_post) {
		this.location_of_post = location_of_post;
	}

	public void setPost_by_user(UserProfile post_by_user) {
		this.post_by_user = post_by_user;
	}

	public void setPost_categories(List<String> post_categories) {
		this.post_categories = post_categories;
	}

	public void setPost_description(String post_description) {
		this.post_description = post_description;
	}

	public void setPost_title(String post_title) {
		this.post_title = post_title;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setTime_of_post(DateTimePost time_of_post) {
		this.time_of_post = time_of_post;
	}

}
