package org.FentaRa;

/**
 * Reply to an exam application: result ("TRUE" on success) and a message to show.
 */
public class ExamApplyResponse extends ServiceRequiredResponse {

	private String message;

	public String getMessage() {
		return message;
	}
}
