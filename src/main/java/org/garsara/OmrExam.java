/*
 * Groups one answer-sheet attempt: the per-question OmrSheet list, the correct and total counts,
 * the user as FacebookData and the exam details. The counts are strings, and nothing here derives
 * them from the sheet list, so callers must keep them consistent.
 */
package org.garsara;

import java.util.List;

import org.crossaheaddataobject.FacebookData;

public class OmrExam {

	private List<OmrSheet> omrsheet;

	private String total_correct;

	private String total_question;

	private FacebookData user;
	
	private ExamLiveDetails examdetail;

	public List<OmrSheet> getOmrsheet() {
		return omrsheet;
	}

	public String getTotal_correct() {
		return total_correct;
	}

	public String getTotal_question() {
		return total_question;
	}

	public FacebookData getUser() {
		return user;
	}

	public void setOmrsheet(List<OmrSheet> omrsheet) {
		this.omrsheet = omrsheet;
	}

	public void setTotal_correct(String total_correct) {
		this.total_correct = total_correct;
	}

	public void setTotal_question(String total_question) {
		this.total_question = total_question;
	}

	public void setUser(FacebookData user) {
		this.user = user;
	}

	public ExamLiveDetails getExamdetail() {
		return examdetail;
	}

	public void setExamdetail(ExamLiveDetails examdetail) {
		this.examdetail = examdetail;
	}
	
	
}
