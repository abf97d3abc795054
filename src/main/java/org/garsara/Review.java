/*
 * Holds one review: feedback text, hours helped, a like or dislike status, a review time and the
 * reviewing user, all through plain accessors.
 */
package org.garsara;

import java.util.List;

public class Review {
	private String feedback_text;

	/**
	 * Hours are stored as a string, so any arithmetic needs parsing first.
	 */
	private String hours_helped;

	private String like_dislike_status;

	private DateTimePost review_time;

	/**
	 * The reviewing user is a list of strings, not a profile object.
	 */
	private List<String> reviewing_user;

	public String getFeedback_text() {
		return feedback_text;
	}

	public String getHours_helped() {
		return hours_helped;
	}

	public String getLike_dislike_status() {
		return like_dislike_status;
	}

	public DateTimePost getReview_time() {
		return review_time;
	}

	public List<String> getReviewing_user() {
		return reviewing_user;
	}

	public void setFeedback_text(String feedback_text) {
		this.feedback_text = feedback_text;
	}

	public void setHours_helped(String hours_helped) {
		this.hours_helped = hours_helped;
	}

	public void setLike_dislike_status(String like_dislike_status) {
		this.like_dislike_status = like_dislike_status;
	}

	public void setReview_time(DateTimePost review_time) {
		this.review_time = review_time;
	}

	public void setReviewing_user(List<String> reviewing_user) {
		this.reviewing_user = reviewing_user;
	}
}
