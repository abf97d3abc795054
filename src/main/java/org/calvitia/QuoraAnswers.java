/*
 * Mutable bean for one answer: its text, its id, the id of the question it answers, a result
 * string and the poster's Login, each reached through a plain getter and setter.
 */
package org.calvitia;

import org.crossaheaddataobject.Login;

public class QuoraAnswers {
private String answer;
private String answer_id;
private String questionId;
private String result;

public String getQuestionId() {
	return questionId;
}
public void setQuestionId(String questionId) {
	this.questionId = questionId;
}
/**
 * Declared among the accessors but behaves like the other fields: null until its setter runs.
 */
private Login postedByUser;
public String getResult() {
	return result;
}
public void setResult(String result) {
	this.result = result;
}
public String getAnswer() {
	return answer;
}
public void setAnswer(String answer) {
	this.answer = answer;
}
public String getAnswer_id() {
	return answer_id;
}
public void setAnswer_id(String answer_id) {
	this.answer_id = answer_id;
}

public Login getPostedByUser() {
	return postedByUser;
}
public void setPostedByUser(Login postedByUser) {
	this.postedByUser = postedByUser;
}
}
