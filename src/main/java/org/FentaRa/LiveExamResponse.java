/*
 * Holds a result string and an ExamLiveDetails list. There are no setters, so only reflection can
 * fill these private fields.
 */
package org.FentaRa;

import java.util.List;

import org.garsara.ExamLiveDetails;

public class LiveExamResponse {


	private String result;
	private List<ExamLiveDetails> liveexam;
	public String getResult() {
		return result;
	}
	public List<ExamLiveDetails> getLiveexam() {
		return liveexam;
	}
	
}
