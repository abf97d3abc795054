/*
 * Holds the reply to posting a comment: a message, the HelpRequest, its numeric id and a boolean
 * outcome. The field names match the keys in the sample below.
 */
package org.FentaRa;

import org.garsara.HelpRequest;

public class PostCommentResponse {
	
	/*{"message":"Sorry! Post comment not allowed for this help request","help_request_id":1,"help_request":{...},"post_comment_status":false}*/
	
	private String message;
	private HelpRequest help_request;
	/**
	 * An int, so an unset id reads as 0 rather than null.
	 */
	private int help_request_id;
	public HelpRequest getHelp_request() {
		return help_request;
	}
	public int getHelp_request_id() {
		return help_request_id;
	}
	public String getMessage() {
		return message;
	}
	/**
	 * A boolean getter named with get instead of is. Tools that expect the is form for booleans
	 * may not find it.
	 */
	public boolean getPost_comment_status() {
		return post_comment_status;
	}
	public void setHelp_request(HelpRequest help_request) {
		this.help_request = help_request;
	}
	public void setHelp_request_id(int help_request_id) {
		this.help_request_id = help_request_id;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public void setPost_comment_status(boolean post_comment_status) {
		this.post_comment_status = post_comment_status;
	}
	/**
	 * Defaults to false, the same value the sample shows for a refused comment.
	 */
	private boolean post_comment_status;
	
	

}
