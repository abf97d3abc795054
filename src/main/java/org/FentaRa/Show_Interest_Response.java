/*
 * Reports the outcome of showing interest in a help request: a boolean post status, a message, the
 * HelpRequest concerned and an interest type string. The status is a primitive boolean, so it
 * reads false until it is set, while the other fields read null.
 */
package org.FentaRa;

import org.garsara.HelpRequest;

public class Show_Interest_Response {

	private boolean post_interest_status;
	private String message;
	private HelpRequest interest_help_request;
	private String interest_type;

	public HelpRequest getInterest_help_request() {
		return interest_help_request;
	}

	public String getInterest_type() {
		return interest_type;
	}

	public String getMessage() {
		return message;
	}

	public boolean isPost_interest_status() {
		return post_interest_status;
	}

	public void setInterest_help_request(HelpRequest interest_help_request) {
		this.interest_help_request = interest_help_request;
	}

	public void setInterest_type(String interest_type) {
		this.interest_type = interest_type;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setPost_interest_status(boolean post_interest_status) {
		this.post_interest_status = post_interest_status;
	}

}
