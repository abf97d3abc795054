/*
 * Holds the reply to a like action: the HelpRequest acted on, a message, the caller's like status,
 * the like type and a boolean outcome. Fields are declared after their accessors, which Java
 * permits.
 */
package org.FentaRa;

import org.garsara.HelpRequest;

public class LikeResponse {
	//"message":"Post Unlike Successful","your_like_status":"unlike","like_type":"like"
private HelpRequest like_on_help_request;
public HelpRequest getLike_on_help_request() {
	return like_on_help_request;
}
public String getLike_type() {
	return like_type;
}
public String getMessage() {
	return message;
}
public String getYour_like_status() {
	return your_like_status;
}
public void setLike_on_help_request(HelpRequest like_on_help_request) {
	this.like_on_help_request = like_on_help_request;
}
public void setLike_type(String like_type) {
	this.like_type = like_type;
}
public void setMessage(String message) {
	this.message = message;
}
public void setYour_like_status(String your_like_status) {
	this.your_like_status = your_like_status;
}
/**
 * A boolean outcome kept apart from the text your_like_status. It defaults to false, so an unset
 * outcome reads as unsuccessful.
 */
public boolean isPost_like_status() {
	return post_like_status;
}
public void setPost_like_status(boolean post_like_status) {
	this.post_like_status = post_like_status;
}
private String message;
/**
 * Text values such as "unlike" in the sample above, so comparisons must be on strings.
 */
private String your_like_status;
private String like_type;
private boolean post_like_status;
}
