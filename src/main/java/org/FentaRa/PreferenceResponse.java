/*
 * Holds a preference reply: a message, a Preference object and a boolean status, read and set
 * through plain accessors.
 */
package org.FentaRa;

import org.garsara.Preference;

public class PreferenceResponse {

	
	private String message;
	public String getMessage() {
		return message;
	}
	public Preference getPreference() {
		return preference;
	}
	public boolean isStatus() {
		return status;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public void setPreference(Preference preference) {
		this.preference = preference;
	}
	public void setStatus(boolean status) {
		this.status = status;
	}
	private Preference preference; 
	/**
	 * Defaults to false until it is set.
	 */
	private boolean status;
	
	
	
}
