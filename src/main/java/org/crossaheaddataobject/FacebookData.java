package org.crossaheaddataobject;

/**
 * A user as a social sign-in gives it; Login extends it, so both carry the same keys.
 */
public class FacebookData {

	private String name;
	private String email;
	private String id;
	private String link;
	private String logintype;
	private String mobileno;
	private String fb_image;

	public String getName() {
		return name;
	}

	public String getFb_image() {
		return fb_image;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public void setLogintype(String logintype) {
		this.logintype = logintype;
	}

	public void setMobileno(String mobileno) {
		this.mobileno = mobileno;
	}
}
