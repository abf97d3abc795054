/*
 * Holds a status update for a help request: the acting username, the help request id, an action
 * name, a reported username, and Report and Review objects. Nothing here ties the action to the
 * objects, so a "report" action may arrive with no report, or with a review as well.
 */
package org.GalnoNia;

import org.garsara.Report;
import org.garsara.Review;

public class HelpRequest_Update_Status_Request {
	/*{"username":"<username>","help_request_id":48,"help_request_update_action":"report","report_user":"<report_user>","report":{"report_type":"Spam","report_message":"Please remove him this is spamming"}}*/
	
	private String username;
	private int help_request_id;
	/**
	 * Free text such as "report" in the sample above. Callers must choose which of report or
	 * review to read.
	 */
	private String help_request_update_action;
	private String report_user;
	private Report report;
	public int getHelp_request_id() {
		return help_request_id;
	}
	public String getHelp_request_update_action() {
		return help_request_update_action;
	}
	public Report getReport() {
		return report;
	}
	public String getReport_user() {
		return report_user;
	}
	public Review getReview() {
		return review;
	}
	public String getUsername() {
		return username;
	}
	
	/**
	 * Declared between the accessors, which Java permits. It is not in the sample and stays null
	 * when absent.
	 */
	private Review review;
	public void setHelp_request_id(int help_request_id) {
		this.help_request_id = help_request_id;
	}
	public void setHelp_request_update_action(String help_request_update_action) {
		this.help_request_update_action = help_request_update_action;
	}
	public void setReport(Report report) {
		this.report = report;
	}
	public void setReport_user(String report_user) {
		this.report_user = report_user;
	}
	public void setReview(Review review) {
		this.review = review;
	}
	public void setUsername(String username) {
		this.username = username;
	}

	
	
	
}
