/*
 * Holds one help-request post with everything attached to it: type, title, description, status,
 * category, an id, the posting user, a location and time, an approximate duration of help needed,
 * comments, likes, several lists of users tied to the request, an engagement flag, and Report and
 * Review objects. The class only stores and hands back these values. It updates none of the lists
 * itself and keeps no counts, so adding a like or comment means changing the list obtained from a
 * getter or setting a new one.
 */
package org.garsara;

import java.util.List;

public class HelpRequest {

	private String help_request_type;
	/**
	 * help_offer_relation is a string, not a HelpOffer reference, so any link to an offer depends
	 * on how callers fill it.
	 */
	private String help_offer_relation;
	private String post_title;
	private String post_description;
	/**
	 * time_of_post and the time and date strings are independent fields with no syncing between
	 * them.
	 */
	private DateTimePost time_of_post;
	private String time;
	private String date;
	/**
	 * Defaults to 0 until set.
	 */
	private int help_request_id;
	private LocationData location_of_post;
	/**
	 * post_categories holds several category strings, while post_category below holds a single
	 * one; the class does not keep them consistent.
	 */
	private List<String> post_categories;
	private List<Comments> comments;
	/**
	 * Every user list here is stored by reference and is null until set, so callers must handle
	 * null before iterating or adding. Nothing prevents the same UserProfile from appearing more
	 * than once.
	 */
	private List<UserProfile> likes;
	private UserProfile post_by_user;
	private List<UserProfile> people_offering_help_near_you;
	private List<UserProfile> interest_shown_by_user;
	private List<UserProfile> people_engage;
	/**
	 * Holds an int amount and a unit string as an Approx_Time_Of_Help_Needed object.
	 */
	private Approx_Time_Of_Help_Needed approx_time_of_help_needed;
	/**
	 * help_request_status is free text; no set of allowed states is enforced here.
	 */
	private String help_request_status;
	private String post_category;
	/**
	 * A primitive, so it is false on a new request. Its getter follows the isX boolean naming.
	 */
	private boolean help_request_engage_status;
	private Report report;
	private Review review;

	public Approx_Time_Of_Help_Needed getApprox_time_of_help_needed() {
		return approx_time_of_help_needed;
	}

	public List<Comments> getComments() {
		return comments;
	}

	public String getDate() {
		return date;
	}

	public String getHelp_offer_relation() {
		return help_offer_relation;
	}

	public int getHelp_request_id() {
		return help_request_id;
	}

	public String getHelp_request_status() {
		return help_request_status;
	}

	public String getHelp_request_type() {
		return help_request_type;
	}

	public List<UserProfile> getInterest_shown_by_user() {
		return interest_shown_by_user;
	}

	public List<UserProfile> getLikes() {
		return likes;
	}

	public LocationData getLocation_of_post() {
		return location_of_post;
	}

	public List<UserProfile> getPeople_engage() {
		return people_engage;
	}

	public List<UserProfile> getPeople_offering_help_near_you() {
		return people_offering_help_near_you;
	}

	public UserProfile getPost_by_user() {
		return post_by_user;
	}

	public List<String> getPost_categories() {
		return post_categories;
	}

	public String getPost_category() {
		return post_category;
	}

	public String getPost_description() {
		return post_description;
	}

	public String getPost_title() {
		return post_title;
	}

	public Report getReport() {
		return report;
	}

	public Review getReview() {
		return review;
	}

	public String getTime() {
		return time;
	}

	public DateTimePost getTime_of_post() {
		return time_of_post;
	}

	public boolean isHelp_request_engage_status() {
		return help_request_engage_status;
	}

	public void setApprox_time_of_help_needed(Approx_Time_Of_Help_Needed approx_time_of_help_needed) {
		this.approx_time_of_help_needed = approx_time_of_help_needed;
	}

	public void setComments(List<Comments> comments) {
		this.comments = comments;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setHelp_offer_relation(String help_offer_relation) {
		this.help_offer_relation = help_offer_relation;
	}

	public void setHelp_request_engage_status(boolean help_request_engage_status) {
		this.help_request_engage_status = help_request_engage_status;
	}

	public void setHelp_request_id(int help_request_id) {
		this.help_request_id = help_request_id;
	}

	public void setHelp_request_status(String help_request_status) {
		this.help_request_status = help_request_status;
	}

	public void setHelp_request_type(String help_request_type) {
		this.help_request_type = help_request_type;
	}

	public void setInterest_shown_by_user(List<UserProfile> interest_shown_by_user) {
		this.interest_shown_by_user = interest_shown_by_user;
	}

	public void setLikes(List<UserProfile> likes) {
		this.likes = likes;
	}

	public void setLocation_of_post(LocationData location_of_post) {
		this.location_of_post = location_of_post;
	}

	public void setPeople_engage(List<UserProfile> people_engage) {
		this.people_engage = people_engage;
	}

	public void setPeople_offering_help_near_you(List<UserProfile> people_offering_help_near_you) {
		this.people_offering_help_near_you = people_offering_help_near_you;
	}

	public void setPost_by_user(UserProfile post_by_user) {
		this.post_by_user = post_by_user;
	}

	public void setPost_categories(List<String> post_categories) {
		this.post_categories = post_categories;
	}

	public void setPost_category(String post_category) {
		this.post_category = post_category;
	}

	public void setPost_description(String post_description) {
		this.post_description = post_description;
	}

	public void setPost_title(String post_title) {
		this.post_title = post_title;
	}

	public void setReport(Report report) {
		this.report = report;
	}

	public void setReview(Review review) {
		this.review = review;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setTime_of_post(DateTimePost time_of_post) {
		this.time_of_post = time_of_post;
	}
}
