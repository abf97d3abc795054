/*
 * Stores a user's help preferences: help area, notification receiving setting, help type, post
 * categories and username, all through plain accessors.
 */
package org.garsara;

import java.util.List;

public class Preference {
	public HelpArea getHelp_area() {
		return help_area;
	}

	public Help_Recieving_Setting getHelp_notification_receiving_setting() {
		return help_notification_receiving_setting;
	}

	public String getHelp_type() {
		return help_type;
	}

	public List<String> getPost_categories() {
		return post_categories;
	}

	public String getUsername() {
		return username;
	}

	public void setHelp_area(HelpArea help_area) {
		this.help_area = help_area;
	}

	public void setHelp_notification_receiving_setting(
			Help_Recieving_Setting help_notification_receiving_setting) {
		this.help_notification_receiving_setting = help_notification_receiving_setting;
	}

	public void setHelp_type(String help_type) {
		this.help_type = help_type;
	}

	public void setPost_categories(List<String> post_categories) {
		this.post_categories = post_categories;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	/**
	 * These fields are declared after the accessors and stay null until their setters run.
	 */
	private HelpArea help_area;

	private Help_Recieving_Setting help_notification_receiving_setting;

	private String help_type;

	private List<String> post_categories;

	private String username;

}
