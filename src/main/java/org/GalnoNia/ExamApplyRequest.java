/*
 * Holds an exam application: the exam id, the user id, a nested user object and a
 * userfrominstitute value. The accessors store values as given, and nothing checks that user_id
 * matches the nested user.
 */
package org.GalnoNia;

import org.crossaheaddataobject.FacebookData;

public class ExamApplyRequest {
	private String exam_id;
	
	private String user_id;
	
	private FacebookData user;
	
	/**
	 * Kept as text, not as a boolean, so any yes or no reading is up to the caller.
	 */
	private String userfrominstitute;

	public String getExam_id() {
		return exam_id;
	}

	public FacebookData getUser() {
		return user;
	}

	public String getUser_id() {
		return user_id;
	}

	public String getUserfrominstitute() {
		return userfrominstitute;
	}

	public void setExam_id(String exam_id) {
		this.exam_id = exam_id;
	}

	public void setUser(FacebookData user) {
		this.user = user;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public void setUserfrominstitute(String userfrominstitute) {
		this.userfrominstitute = userfrominstitute;
	}
	
	
}
