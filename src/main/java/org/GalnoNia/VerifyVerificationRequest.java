/*
 * Holds a verification check: a confirmation code, a user type and both a HelpOffer and a
 * HelpRequest. Nothing here says which of the two objects goes with which user type, so both may
 * be set or null.
 */
package org.GalnoNia;

import org.garsara.HelpOffer;
import org.garsara.HelpRequest;

public class VerifyVerificationRequest 
{
	

	private String confirmation_code;
	/**
	 * Free text. Readers use it to choose between help_offer and help_request, which this class
	 * does not do.
	 */
	private String user_type;
	private HelpOffer help_offer;
	private HelpRequest help_request;
	
	public String getConfirmation_code() {
		return confirmation_code;
	}
	public HelpOffer getHelp_offer() {
		return help_offer;
	}
	public HelpRequest getHelp_request() {
		return help_request;
	}
	public String getUser_type() {
		return user_type;
	}
	public void setConfirmation_code(String confirmation_code) {
		this.confirmation_code = confirmation_code;
	}
	public void setHelp_offer(HelpOffer help_offer) {
		this.help_offer = help_offer;
	}
	public void setHelp_request(HelpRequest help_request) {
		this.help_request = help_request;
	}
	public void setUser_type(String user_type) {
		this.user_type = user_type;
	}
	
	

}
