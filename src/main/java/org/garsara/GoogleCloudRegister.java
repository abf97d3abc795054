/*
 * Pairs a UserProfile with a device IMEI string and a registration id string, kept as plain values
 * for one registration record.
 */
package org.garsara;

public class GoogleCloudRegister 
{

  private UserProfile userdata;
  private String imei;
  private String registration_id;
public String getImei() {
	return imei;
}
public String getRegistration_id() {
	return registration_id;
}
public UserProfile getUserdata() {
	return userdata;
}
public void setImei(String imei) {
	this.imei = imei;
}
public void setRegistration_id(String registration_id) {
	this.registration_id = registration_id;
}
public void setUserdata(UserProfile userdata) {
	this.userdata = userdata;
}
  
  
}
