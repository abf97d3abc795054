/*
 * Holds search criteria: a username, text start and end indexes, a location and a help request
 * type. Every value is stored as given, so checking the range and type is left to the reader.
 */
package org.GalnoNia;

import org.garsara.LocationData;

public class SearchRequest {
	private String username;
	/**
	 * The indexes are strings. Parsing them fails on null or non-numeric input.
	 */
	private String start_index;
	private String end_index;
	private LocationData location;
	public String getEnd_index() {
		return end_index;
	}
	public String getHelp_request_type() {
		return help_request_type;
	}
	/**
	 * Declared between the accessors, which Java permits. It is null unless set.
	 */
	private String help_request_type;
	
	
	public LocationData getLocation() {
		return location;
	}
	public String getStart_index() {
		return start_index;
	}
	public String getUsername() {
		return username;
	}
	public void setEnd_index(String end_index) {
		this.end_index = end_index;
	}
	public void setHelp_request_type(String help_request_type) {
		this.help_request_type = help_request_type;
	}
	public void setLocation(LocationData location) {
		this.location = location;
	}
	public void setStart_index(String start_index) {
		this.start_index = start_index;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	
}
