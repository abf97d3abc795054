/*
 * Holds the reply to a help request status update: the HelpRequest, a boolean outcome and a
 * message. Only plain accessors touch them.
 */
package org.FentaRa;

import org.garsara.HelpRequest;

public class HelpRequest_Update_Status_Response {
	
	private HelpRequest help_request;
	/**
	 * Defaults to false, so a reply whose flag was never set reads as a failed update.
	 */
	private boolean help_request_update_status;
	private String message;
	
	public HelpRequest getHelp_request() {
		return help_request;
	}
	public String getMessage() {
		return message;
	}
	public boolean isHelp_request_update_status() {
		return help_request_update_status;
	}
	public void setHelp_request(HelpRequest help_request) {
		this.help_request = help_request;
	}
	public void setHelp_request_update_status(boolean help_request_update_status) {
		this.help_request_update_status = help_request_update_status;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	
	

}
