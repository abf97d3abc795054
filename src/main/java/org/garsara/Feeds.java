/*
 * Wraps one feed entry: its text, a DateTimePost time, a type string, an int id, and optional
 * references to a HelpRequest and a HelpOffer.
 */
package org.garsara;

public class Feeds {

	private String feed_text;
	private DateTimePost time;
	/**
	 * Nothing in this class ties feed_type to which of help_request or help_offer is set; both,
	 * either or neither may be non-null.
	 */
	private String feed_type;
	private int feed_id;
	private HelpRequest help_request;
	private HelpOffer help_offer;

	public int getFeed_id() {
		return feed_id;
	}

	public String getFeed_text() {
		return feed_text;
	}

	public String getFeed_type() {
		return feed_type;
	}

	public HelpOffer getHelp_offer() {
		return help_offer;
	}

	public HelpRequest getHelp_request() {
		return help_request;
	}

	public DateTimePost getTime() {
		return time;
	}

	public void setFeed_id(int feed_id) {
		this.feed_id = feed_id;
	}

	public void setFeed_text(String feed_text) {
		this.feed_text = feed_text;
	}

	public void setFeed_type(String feed_type) {
		this.feed_type = feed_type;
	}

	public void setHelp_offer(HelpOffer help_offer) {
		this.help_offer = help_offer;
	}

	public void setHelp_request(HelpRequest help_request) {
		this.help_request = help_request;
	}

	public void setTime(DateTimePost time) {
		this.time = time;
	}
}
