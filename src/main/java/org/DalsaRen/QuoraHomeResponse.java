/*
 * Bundles a list of QuoraTopics with a result string, a question id, and view, vote and answer
 * totals. The totals are held as strings, so a caller that needs numbers must parse them itself.
 * Every field is null until its setter runs, and the list setter keeps the caller's list
 * reference.
 */
package org.DalsaRen;

import java.util.List;

import org.calvitia.QuoraTopics;

public class QuoraHomeResponse {

	private List<QuoraTopics> topicslist;
	private String totalViews;
	private String result;
	private String totalVote;
	private String totalAnswer;
	private String questionId;

	public String getQuestionId() {
		return questionId;
	}

	public String getResult() {
		return result;
	}

	public List<QuoraTopics> getTopicslist() {
		return topicslist;
	}

	public String getTotalAnswer() {
		return totalAnswer;
	}

	public String getTotalViews() {
		return totalViews;
	}

	public String getTotalVote() {
		return totalVote;
	}

	public void setQuestionId(String questionId) {
		this.questionId = questionId;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setTopicslist(List<QuoraTopics> topicslist) {
		this.topicslist = topicslist;
	}

	public void setTotalAnswer(String totalAnswer) {
		this.totalAnswer = totalAnswer;
	}

	public void setTotalViews(String totalViews) {
		this.totalViews = totalViews;
	}

	public void setTotalVote(String totalVote) {
		this.totalVote = totalVote;
	}

}
