/*
 * Holds a page of HelpOffer search results with text start and end indexes and a record count.
 * There is no found flag, so callers must use the count or the list to tell an empty result.
 */
package org.FentaRa;

import java.util.List;

import org.garsara.HelpOffer;

public class HelpOfferSearchResponse {
	private String start_index;
	private String end_index;
	/**
	 * Declared before the field it reads, which Java allows. It returns 0 when the count was never
	 * set.
	 */
	public int getNum_record() {
		return num_record;
	}
	private int num_record;
	private List<HelpOffer> list_of_help_offer;
	public String getEnd_index() {
		return end_index;
	}
	public List<HelpOffer> getList_of_help_offer() {
		return list_of_help_offer;
	}
	public String getStart_index() {
		return start_index;
	}
	public void setEnd_index(String end_index) {
		this.end_index = end_index;
	}
	/**
	 * Keeps the list reference as passed, with no copy, so a null list stays null.
	 */
	public void setList_of_help_offer(List<HelpOffer> list_of_help_offer) {
		this.list_of_help_offer = list_of_help_offer;
	}
	public void setNum_record(int num_record) {
		this.num_record = num_record;
	}
	public void setStart_index(String start_index) {
		this.start_index = start_index;
	}
	
}
