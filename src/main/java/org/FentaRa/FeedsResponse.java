/*
 * Holds one page of feed results: start and end indexes, a found flag, a record count, the Feeds
 * list and a category. The setters store values as given, and nothing here keeps the flag, the
 * count and the list in step.
 */
package org.FentaRa;

import java.util.List;

import org.garsara.Feeds;

public class FeedsResponse {

	/**
	 * Both indexes are kept as text and never parsed here, so any numeric check on a range belongs
	 * to the code that reads them.
	 */
	private String start_index;
	private String end_index;
	private boolean record_found;
	/**
	 * Defaults to 0. It is set apart from the list, so it can differ from the list's size.
	 */
	private int num_record;
	private List<Feeds> list_of_feeds_request;
	private String category;
	
	

	public String getCategory() {
		return category;
	}

	public String getEnd_index() {
		return end_index;
	}

	public List<Feeds> getList_of_feeds_request() {
		return list_of_feeds_request;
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

	public void setCategory(String category) {
		this.category = category;
	}

	public void setEnd_index(String end_index) {
		this.end_index = end_index;
	}

	public void setList_of_feeds_request(List<Feeds> list_of_feeds_request) {
		// Stores the caller's list reference, so later changes to that list show through the
		// getter.
		this.list_of_feeds_request = list_of_feeds_request;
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

	
	
	
	
}
