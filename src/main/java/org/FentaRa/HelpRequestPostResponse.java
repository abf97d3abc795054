/*
 * Holds the reply to posting a help request: a message, the HelpRequest and an update status. All
 * three are plain fields with unchecked accessors.
 */
package org.FentaRa;

import org.garsara.HelpRequest;

public class HelpRequestPostResponse {
	
	private String message;
	
	/**
	 * Free-text status. It stays null until it is set, so readers must handle a missing value.
	 */
	private String help_request_update_status;
	
	private HelpRequest help_request;
	
	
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
	
	
}
