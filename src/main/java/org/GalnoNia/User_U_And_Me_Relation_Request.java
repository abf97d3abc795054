/*
 * Holds a relation query between the logged-in user and another user on a help request. The field
 * names match the keys in the sample below.
 */
package org.GalnoNia;

public class User_U_And_Me_Relation_Request {
	
	/*{"login_username":"<login_username>","username":"<username>","help_request_id":34}*/
	private int help_request_id;
	private String login_username;
	public int getHelp_request_id() {
		return help_request_id;
	}
	public String getLogin_username() {
		return login_username;
	}
	public String getUsername() {
		return username;
	}
	public void setHelp_request_id(int help_request_id) {
		this.help_request_id = help_request_id;
	}
	public void setLogin_username(String login_username) {
		this.login_username = login_username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	/**
	 * Declared last, after its accessors, which Java permits. It is the other user, kept apart
	 * from login_username.
	 */
	private String username;
	

}
