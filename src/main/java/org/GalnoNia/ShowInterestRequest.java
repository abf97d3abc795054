/*
 * Holds an interest request: the help request id, an interest type and the interested user as a
 * UserProfile. The accessors store values with no checks.
 */
package org.GalnoNia;

import org.garsara.UserProfile;

public class ShowInterestRequest 
{

	private int help_request_id;

	/**
	 * Free text with no enforced values. It is null when not set.
	 */
	private String interest_type;

	private UserProfile interest_by_user;

	public int getHelp_request_id() {
		return help_request_id;
	}

	public UserProfile getInterest_by_user() {
		return interest_by_user;
	}

	public String getInterest_type() {
		return interest_type;
	}

	public void setHelp_request_id(int help_request_id) {
		this.help_request_id = help_request_id;
	}

	public void setInterest_by_user(UserProfile interest_by_user) {
		this.interest_by_user = interest_by_user;
	}

	public void setInterest_type(String interest_type) {
		this.interest_type = interest_type;
	}

	
}
