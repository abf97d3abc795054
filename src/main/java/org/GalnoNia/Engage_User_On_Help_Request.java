/*
 * Holds a request to engage one user on a help request: the help request id, the acting username
 * and the username to engage. The field names match the keys in the sample below.
 */
package org.GalnoNia;

public class Engage_User_On_Help_Request {
	//{"help_request_id":1,"username":"<username>","engage_username":"<engage_username>"}
	private int help_request_id;
	private String username;
	private String engage_username;
	public String getEngage_username() {
		return engage_username;
	}
	public int getHelp_request_id() {
		return help_request_id;
	}
	public String getUsername() {
		return username;
	}
	public void setEngage_username(String engage_username) {
		this.engage_username = engage_username;
	}
	public void setHelp_request_id(int help_request_id) {
		this.help_request_id = help_request_id;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	
	
}
