/*
 * Holds home-feed query data: user id, start position, the posting user as a Login, an access key,
 * category, area, question id and vote. Every field is a String except postedByUser, and the
 * accessors store values as given.
 */
package org.MiveZa;

import org.crossaheaddataobject.Login;

public class QuoraHomeRequest {

	private String user_id;
	/**
	 * A start position held as text. Parsing it fails on null or non-numeric input.
	 */
	private String start;
	private Login postedByUser;
	/**
	 * Carries an access key as plain text in the request, so logging this object would expose it.
	 */
	private String accessKey;
	private String category;
	private String area;
	private String questionId;
	/**
	 * Text rather than a number or a flag. Its accepted values are set elsewhere.
	 */
	private String vote;
	public String getAccessKey() {
		return accessKey;
	}
	public String getArea() {
		return area;
	}
	public String getCategory() {
		return category;
	}
	
	public Login getPostedByUser() {
		return postedByUser;
	}
	public String getQuestionId() {
		return questionId;
	}
	public String getStart() {
		return start;
	}
	public String getUser_id() {
		return user_id;
	}
	public String getVote() {
		return vote;
	}
	public void setAccessKey(String accessKey) {
		this.accessKey = accessKey;
	}
	public void setArea(String area) {
		this.area = area;
	}
	public void setCategory(String category) {
		this.category = category;
	}
	
	public void setPostedByUser(Login postedByUser) {
		this.postedByUser = postedByUser;
	}
	public void setQuestionId(String questionId) {
		this.questionId = questionId;
	}
	public void setStart(String start) {
		this.start = start;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public void setVote(String vote) {
		this.vote = vote;
	}
}
