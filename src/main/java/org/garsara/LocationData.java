/*
 * Location sent to the backend, with setters only since Gson reads the fields directly.
 * Coordinates stay strings; unset ones stay null and are left out.
 */
package org.garsara;

public class LocationData {

	private String address;
	private String city;
	private String country;
	private String latitude;
	private String longitude;

	public void setAddress(String address) {
		this.address = address;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}
}
