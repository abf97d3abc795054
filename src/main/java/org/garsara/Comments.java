/*
 * Represents one comment: who wrote it, what kind of item it is on, a restriction type, its text
 * and numeric id, and a list of further Comments that are its replies.
 */
package org.garsara;

import java.util.List;

public class Comments 
{
 private UserProfile comment_by;
 private String comment_on_type;
 private String comment_restriction_type;
 private String comment_text;
 private int comment_id;
 /**
  * Holds objects of this same class, so replies can nest to any depth. The setter stores the
  * caller's list itself, so later changes to that list show through the getter.
  */
 private List<Comments> relpied;
public UserProfile getComment_by() {
	return comment_by;
}
public int getComment_id() {
	return comment_id;
}
public String getComment_on_type() {
	return comment_on_type;
}
public String getComment_restriction_type() {
	return comment_restriction_type;
}
public String getComment_text() {
	return comment_text;
}
public List<Comments> getRelpied() {
	return relpied;
}
public void setComment_by(UserProfile comment_by) {
	this.comment_by = comment_by;
}
public void setComment_id(int comment_id) {
	this.comment_id = comment_id;
}
public void setComment_on_type(String comment_on_type) {
	this.comment_on_type = comment_on_type;
}
public void setComment_restriction_type(String comment_restriction_type) {
	this.comment_restriction_type = comment_restriction_type;
}
public void setComment_text(String comment_text) {
	this.comment_text = comment_text;
}
public void setRelpied(List<Comments> relpied) {
	this.relpied = relpied;
}
 
 
}
