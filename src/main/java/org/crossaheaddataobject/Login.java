/*
 * The user record serves as both request and reply for the login, description and video calls.
 * Gson also handles the inherited FacebookData fields, so one JSON object carries both sets of
 * keys.
 */
package org.crossaheaddataobject;

/**
 * The signed-in user as the server knows it; result is "TRUE" when a login succeeded.
 */
public class Login extends FacebookData {

	private String user_id;
	private String first_name;
	private String profile_pic;
	private String about_your_self;
	private String result;
	/**
	 * Has a setter only; Gson still writes it into the request.
	 */
	private String accessKey;
	/**
	 * Written as a nested object under the key mFacebookData, apart from the inherited fields at
	 * the top level.
	 */
	private FacebookData mFacebookData;

	public String getUser_id() {
		return user_id;
	}

	public String getFirst_name() {
		return first_name;
	}

	public String getProfile_pic() {
		return profile_pic;
	}

	public String getAbout_your_self() {
		return about_your_self;
	}

	public String getResult() {
		return result;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public void setFirst_name(String first_name) {
		this.first_name = first_name;
	}

	public void setAbout_your_self(String about_your_self) {
		this.about_your_self = about_your_self;
	}

	public void setAccessKey(String accessKey) {
		this.accessKey = accessKey;
	}

	public void setmFacebookData(FacebookData mFacebookData) {
		this.mFacebookData = mFacebookData;
	}
}
