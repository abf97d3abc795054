/*
 * Holds a like request: the user giving the like, the like type and the help request id. The user
 * is nested as a UserProfile, as the sample's like_by_user object shows.
 */
package org.GalnoNia;

import org.garsara.UserProfile;

public class LikeRequest {
	/*"like_type":"like","like_by_user":{"username":"<username>"},"help_request_id":1*/
	private UserProfile like_by_user;
	/**
	 * Text such as "like" in the sample. No set of allowed values is enforced here.
	 */
	private String like_type;
	private int help_request_id;
	public int getHelp_request_id() {
		return help_request_id;
	}
	public UserProfile getLike_by_user() {
		return like_by_user;
	}
	public String getLike_type() {
		return like_type;
	}
	public void setHelp_request_id(int help_request_id) {
		this.help_request_id = help_request_id;
	}
	public void setLike_by_user(UserProfile like_by_user) {
		this.like_by_user = like_by_user;
	}
	public void setLike_type(String like_type) {
		this.like_type = like_type;
	}

}
