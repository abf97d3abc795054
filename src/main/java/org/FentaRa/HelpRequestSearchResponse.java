/*
 * Holds a page of HelpRequest search results: text start and end indexes, a found flag, a count
 * and the list. Setters store the values as given, so the flag, the count and the list can
 * disagree.
 */
package org.FentaRa;

import java.util.List;

import org.garsara.HelpRequest;

public class HelpRequestSearchResponse {
	private String start_index;
	private String end_index;
	/**
	 * Defaults to false. Nothing ties it to whether the list is empty.
	 */
	private boolean record_found;
	public String getEnd_index() {
		return end_index;
	}
	public List<HelpRequest> getList_of_help_request() {
		return list_of_help_request;
	}
	public int getNum_record() {
		return num_record;
	}
	public String getStart_index() {
		return start_index;
	}
	public boolean isRecord_found() {
		return record_found;
	}
	public void setEnd_index(String end_index) {
		this.end_index = end_index;
	}
	public void setList_of_help_request(List<HelpRequest> list_of_help_request) {
		this.list_of_help_request = list_of_help_request;
	}
	public void setNum_record(int num_record) {
		this.num_record = num_record;
	}
	public void setRecord_found(boolean record_found) {
		this.record_found = record_found;
	}
	public void setStart_index(String start_index) {
		this.start_index = start_index;
	}
	/**
	 * These fields are declared after the accessors that use them, which Java permits. The count
	 * defaults to 0 and the list to null.
	 */
	private int num_record;
	private List<HelpRequest> list_of_help_request;
	
}
