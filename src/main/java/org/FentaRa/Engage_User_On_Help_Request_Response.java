/*
 * Holds the result of engaging a user on a help request: a success flag, a message and the
 * HelpRequest involved. Each field is set and read through plain accessors that do no checks.
 */
package org.FentaRa;

import org.garsara.HelpRequest;

public class Engage_User_On_Help_Request_Response {
	/**
	 * Defaults to false, so a response whose flag was never set reads as not engaged.
	 */
	private boolean engage_status;
	private String message;
	private HelpRequest help_request;
	
	
	public HelpRequest getHelp_request() {
		return help_request;
	}
	public String getMessage() {
		return message;
	}
	public boolean isEngage_status() {
		return engage_status;
	}
	public void setEngage_status(boolean engage_status) {
		this.engage_status = engage_status;
	}
	public void setHelp_request(HelpRequest help_request) {
		this.help_request = help_request;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	
}
