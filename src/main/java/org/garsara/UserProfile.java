/*
 * Holds a user's profile: contact details, a location, login type, username, extra help lists in
 * OtherInfo and relation counters in Your_Relation. Each setter stores the object reference it
 * receives, so a nested object shared between profiles is seen by every one of them.
 */
package org.garsara;

public class UserProfile {
	private String email;

	/**
	 * The sample data builder never sets this, so it is null on the sample users.
	 */
	private LocationData location_of_post;

	private String login_type;

	private String mobile;

	private String name;

	/**
	 * OtherInfo and Your_Relation are likewise left unset on the sample users.
	 */
	private OtherInfo other_info;

	private String username;

	private Your_Relation your_relation;

	public String getEmail() {
		return email;
	}

	public LocationData getLocation_of_post() {
		return location_of_post;
	}

	public String getLogin_type() {
		return login_type;
	}

	public String getMobile() {
		return mobile;
	}

	public String getName() {
		return name;
	}

	public OtherInfo getOther_info() {
		return other_info;
	}

	public String getUsername() {
		return username;
	}

	public Your_Relation getYour_relation() {
		return your_relation;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setLocation_of_post(LocationData location_of_post) {
		this.location_of_post = location_of_post;
	}

	public void setLogin_type(String login_type) {
		this.login_type = login_type;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOther_info(OtherInfo other_info) {
		this.other_info = other_info;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setYour_relation(Your_Relation your_relation) {
		this.your_relation = your_relation;
	}
}
