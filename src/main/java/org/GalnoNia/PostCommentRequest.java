/*
 * Holds a comment post: the help request id, the poster's UserProfile and a Comments object. All
 * three are stored as given, with no checks.
 */
package org.GalnoNia;

import org.garsara.Comments;
import org.garsara.UserProfile;

public class PostCommentRequest {

	/**
	 * An int, so an unset id is 0.
	 */
	private int help_request_id;
	private UserProfile help_post_by;
	private Comments comment;
	public Comments getComment() {
		return comment;
	}
	public UserProfile getHelp_post_by() {
		return help_post_by;
	}
	public int getHelp_request_id() {
		return help_request_id;
	}
	public void setComment(Comments comment) {
		this.comment = comment;
	}
	public void setHelp_post_by(UserProfile help_post_by) {
		this.help_post_by = help_post_by;
	}
	public void setHelp_request_id(int help_request_id) {
		this.help_request_id = help_request_id;
	}

	
}
