/*
 * Request body for get_mobile_verification_code_string, holding only the mobile field.
 */
package org.GalnoNia;

public class MobileVerificationRequest {

	private String mobile;

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
}
