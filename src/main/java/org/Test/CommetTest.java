/*
 * Builds a comment request and a post-comment response by hand, then prints only the response
 * serialized as JSON by Gson; no service is called.
 */
package org.Test;

import com.google.gson.Gson;

import org.GalnoNia.PostCommentRequest;
import org.FentaRa.PostCommentResponse;
import org.garsara.Comments;

public class CommetTest {

	public static void main(String[] args) {
		PostCommentRequest request = new PostCommentRequest();
		request.setHelp_request_id(11);
		Comments comment = new Comments();
		comment.setComment_id(11);
		comment.setComment_on_type("comment_on_help_request");
		comment.setComment_text("hii  i want  to  help you");
		request.setComment(comment);
		
		
		PostCommentResponse response = new PostCommentResponse();
		response.setPost_comment_status(true);
		response.setHelp_request_id(11);
		System.out.print(new Gson().toJson(response));
		
	}

}
