/*
 * Holds the result of inviting a user on a help request: a success flag, a message and the
 * HelpRequest involved. The accessors do no checks.
 */
package org.FentaRa;

import org.garsara.HelpRequest;

public class Invite_User_On_Help_Request_Response {
	
	/**
	 * Defaults to false until it is set, so a missing outcome reads as not invited.
	 */
	private boolean invite_status;
	private String message;
	private HelpRequest help_request;
	
	public HelpRequest getHelp_request() {
		return help_request;
	}
	public String getMessage() {
		return message;
	}
	public boolean isInvite_status() {
		return invite_status;
	}
	public void setHelp_request(HelpRequest help_request) {
		this.help_request = help_request;
	}
	public void setInvite_status(boolean invite_status) {
		this.invite_status = invite_status;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	
	

}
