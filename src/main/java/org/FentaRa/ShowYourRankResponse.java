/*
 * Carries a rank lookup's outcome: a result and a message, the toppers' OmrExam list, the caller's
 * own OmrExam and a rank. The class declares getters only, and the rank is held as a string, not a
 * number.
 */
package org.FentaRa;

import java.util.List;

import org.garsara.OmrExam;

public class ShowYourRankResponse {

	/**
	 * show rank response class get following keys, result,message topperList,
	 * your_omr, your_rank
	 * */

	private String result;
	private String message;
	private List<OmrExam> topperslist;
	private OmrExam your_omr;
	private String your_rank;

	public String getMessage() {
		return message;
	}

	public String getResult() {
		return result;
	}

	public List<OmrExam> getTopperslist() {
		return topperslist;
	}

	public OmrExam getYour_omr() {
		return your_omr;
	}

	public String getYour_rank() {
		return your_rank;
	}

}
