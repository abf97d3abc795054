/*
 * Holds the state of a mobile verification: the number, send flags and count, the confirmation
 * code and generation and verified markers. Every field is a String, so flags and counts arrive as
 * text, not as booleans or numbers.
 */
package org.FentaRa;

public class MobileVerificationResponse 
{


	private String mobile;
	private String code_send;
	/**
	 * A count held as text. Arithmetic on it needs parsing, and parsing fails on null or
	 * non-numeric input.
	 */
	private String code_send_count;
	/**
	 * Carries the confirmation code itself, so anything that exposes this object exposes the code.
	 */
	private String confirmation_code;
	private String verification_generated;
	/**
	 * Text marker, not a boolean. Its accepted values are set by whoever fills it.
	 */
	private String verified;
	
	
	
	public String getCode_send() {
		return code_send;
	}
	public String getCode_send_count() {
		return code_send_count;
	}
	public String getConfirmation_code() {
		return confirmation_code;
	}
	public String getMobile() {
		return mobile;
	}
	public String getVerification_generated() {
		return verification_generated;
	}
	public String getVerified() {
		return verified;
	}
	public void setCode_send(String code_send) {
		this.code_send = code_send;
	}
	public void setCode_send_count(String code_send_count) {
		this.code_send_count = code_send_count;
	}
	public void setConfirmation_code(String confirmation_code) {
		this.confirmation_code = confirmation_code;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setVerification_generated(String verification_generated) {
		this.verification_generated = verification_generated;
	}
	public void setVerified(String verified) {
		this.verified = verified;
	}


}
