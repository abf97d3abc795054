/*
 * Carries the outcome of verifying a post: a message, four status strings covering registration,
 * profile existence, user type and help-offer posting, and the HelpOffer and HelpRequest objects
 * involved. Every field is a String or an object reference, so each one is null until its setter
 * runs.
 */
package org.FentaRa;

import org.garsara.HelpOffer;
import org.garsara.HelpRequest;

public class Verify_Verification_Post_Response {

	private String message;

	/**
	 * These four statuses are free strings, and this class enforces no set of allowed values for
	 * them.
	 */
	private String user_registration_status;
	private String user_profile_exist;
	private String user_type;
	private String help_offer_post_status;

	/**
	 * The offer and the request can both be set on the same response; nothing in this class makes
	 * them exclusive.
	 */
	private HelpOffer help_offer;
	private HelpRequest help_request;

	public HelpOffer getHelp_offer() {
		return help_offer;
	}

	public String getHelp_offer_post_status() {
		return help_offer_post_status;
	}

	public HelpRequest getHelp_request() {
		return help_request;
	}

	public String getMessage() {
		return message;
	}

	public String getUser_profile_exist() {
		return user_profile_exist;
	}

	public String getUser_registration_status() {
		return user_registration_status;
	}

	public String getUser_type() {
		return user_type;
	}

	public void setHelp_offer(HelpOffer help_offer) {
		this.help_offer = help_offer;
	}

	public void setHelp_offer_post_status(String help_offer_post_status) {
		this.help_offer_post_status = help_offer_post_status;
	}

	public void setHelp_request(HelpRequest help_request) {
		this.help_request = help_request;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setUser_profile_exist(String user_profile_exist) {
		this.user_profile_exist = user_profile_exist;
	}

	public void setUser_registration_status(String user_registration_status) {
		this.user_registration_status = user_registration_status;
	}

	public void setUser_type(String user_type) {
		this.user_type = user_type;
	}

}
