/*
 * Holds a request to invite a user on a help request: the help request id, the inviting username
 * and the invited username. The field names match the keys in the sample below.
 */
package org.GalnoNia;

public class Invite_User_On_Help_Request {
	
	//{"help_request_id":1,"username":"<username>","invite_username":"<invite_username>"}
	
	private int help_request_id;
	private String username;
	private String invite_username;
	public int getHelp_request_id() {
		return help_request_id;
	}
	public String getInvite_username() {
		return invite_username;
	}
	public String getUsername() {
		return username;
	}
	public void setHelp_request_id(int help_request_id) {
		this.help_request_id = help_request_id;
	}
	public void setInvite_username(String invite_username) {
		this.invite_username = invite_username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	
}
