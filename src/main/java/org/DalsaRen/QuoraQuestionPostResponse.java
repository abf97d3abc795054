/*
 * Carries the outcome of posting a question: a result string, a message and the QuoraQuestion
 * itself, each stored and returned unchanged by its setter and getter.
 */
package org.DalsaRen;

import org.calvitia.QuoraQuestion;

public class QuoraQuestionPostResponse {

	private QuoraQuestion question_data;
	private String result;
	private String message;

	public String getMessage() {
		return message;
	}

	public QuoraQuestion getQuestion_data() {
		return question_data;
	}

	public String getResult() {
		return result;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setQuestion_data(QuoraQuestion question_data) {
		this.question_data = question_data;
	}

	public void setResult(String result) {
		this.result = result;
	}

}
