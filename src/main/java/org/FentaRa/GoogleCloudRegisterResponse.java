/*
 * Holds a registration reply: a message, a device id, a registration id and a status. Every field
 * is a String, and the field names match the keys in the sample below.
 */
package org.FentaRa;

public class GoogleCloudRegisterResponse {

	/*"message":"Registration ID Added/Modified","registration_id":"<registration_id>","imei":"<imei>","status":"1"*/


	private String message;
	private String imei;
	private String registration_id;
	/**
	 * Kept as text, as in the sample's "1", so any test on it must compare strings, not numbers.
	 */
	private String status;
	
	
	public String getImei() {
		return imei;
	}
	public String getMessage() {
		return message;
	}
	public String getRegistration_id() {
		return registration_id;
	}
	public String getStatus() {
		return status;
	}
	public void setImei(String imei) {
		this.imei = imei;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public void setRegistration_id(String registration_id) {
		this.registration_id = registration_id;
	}
	public void setStatus(String status) {
		this.status = status;
	}

	
}
