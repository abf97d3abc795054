/*
 * Holds the reply to a help request update: a message, the HelpRequest and a text status. The
 * fields are declared after their accessors, which Java permits.
 */
package org.FentaRa;

import org.garsara.HelpRequest;

public class HelpRequestUpdateResponse {

	public HelpRequest getHelp_request() {
		return help_request;
	}

	public String getHelp_request_update_status() {
		return help_request_update_status;
	}

	public String getMessage() {
		return message;
	}

	public void setHelp_request(HelpRequest help_request) {
		this.help_request = help_request;
	}

	public void setHelp_request_update_status(String help_request_update_status) {
		this.help_request_update_status = help_request_update_status;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	private String message;
	
	private HelpRequest help_request;
	
	/**
	 * A String status, unlike the boolean used in the status-update response, so an unset value is
	 * null.
	 */
	private String help_request_update_status;

	
}
