/*
 * Holds one notification: a type string, a linked help request or help offer, a time, a seen or
 * unseen marker and a text. All of these sit behind plain getters and setters that do no checks,
 * and unset fields stay null.
 */
package org.garsara;

public class NotificationData {
	private HelpRequest help_request;

	private HelpOffer help_offer;

	private String notification_type;

	private DateTimePost notification_time;

	/**
	 * Kept as a string rather than a boolean, so its accepted values are whatever callers agree
	 * on.
	 */
	private String seen_unseen_status;
	
	private String notification_text;

	public HelpOffer getHelp_offer() {
		return help_offer;
	}

	public HelpRequest getHelp_request() {
		return help_request;
	}

	public String getNotification_text() {
		return notification_text;
	}

	public DateTimePost getNotification_time() {
		return notification_time;
	}

	public String getNotification_type() {
		return notification_type;
	}

	public String getSeen_unseen_status() {
		return seen_unseen_status;
	}

	public void setHelp_offer(HelpOffer help_offer) {
		this.help_offer = help_offer;
	}

	public void setHelp_request(HelpRequest help_request) {
		this.help_request = help_request;
	}

	public void setNotification_text(String notification_text) {
		this.notification_text = notification_text;
	}

	public void setNotification_time(DateTimePost notification_time) {
		this.notification_time = notification_time;
	}

	public void setNotification_type(String notification_type) {
		this.notification_type = notification_type;
	}

	public void setSeen_unseen_status(String seen_unseen_status) {
		this.seen_unseen_status = seen_unseen_status;
	}
	
}
