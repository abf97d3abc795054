/*
 * Mutable data holder for one posted question: identity, poster, title, description, type, time,
 * counters, categories in three forms and the full list of its answers. It has no logic of its
 * own. Every setter stores the given reference and every getter returns it unchanged, so a list
 * handed in stays shared with the caller rather than copied.
 * NetworkInterface.quoraPostQuestionResponse takes a whole instance as its input.
 */
package org.calvitia;

import java.util.List;

import org.crossaheaddataobject.Login;
import org.garsara.CrossAhead_ArtistCategroy;

public class QuoraQuestion {
	private String questionId;
	private Login postedByUser;
	private String questionTitle;
	private String questionDescription;
	private String questionType;
	/**
	 * Each element is a full QuoraAnswers bean, so a question carries its answers nested inside
	 * it; the field stays null, not an empty list, until set.
	 */
	private List<QuoraAnswers> allAnswers;
	/**
	 * Categories appear here as plain strings, as one string in category_string and as
	 * CrossAhead_ArtistCategroy objects in category; nothing keeps the three in step, so code
	 * changing one must update the others itself.
	 */
	private List<String> questionCategories;
	/**
	 * Counts are held as Strings, so any arithmetic on them needs the caller to parse first, and a
	 * non-numeric value is stored as is.
	 */
	private String totalanswers;
	private String totalViews;
	private String totalVotes;
	private String questionTime;
	private String category_string;
	private List<CrossAhead_ArtistCategroy> category;

	public String getCategory_string() {
		return category_string;
	}

	public void setCategory_string(String category_string) {
		this.category_string = category_string;
	}

	public List<CrossAhead_ArtistCategroy> getCategory() {
		return category;
	}

	public void setCategory(List<CrossAhead_ArtistCategroy> category) {
		this.category = category;
	}

	public String getQuestionTime() {
		return questionTime;
	}

	public void setQuestionTime(String questionTime) {
		this.questionTime = questionTime;
	}

	public String getTotalViews() {
		return totalViews;
	}

	public void setTotalViews(String totalViews) {
		this.totalViews = totalViews;
	}

	public String getTotalanswers() {
		return totalanswers;
	}

	public void setTotalanswers(String totalanswers) {
		this.totalanswers = totalanswers;
	}

	public String getTotalVotes() {
		return totalVotes;
	}

	public void setTotalVotes(String totalVotes) {
		this.totalVotes = totalVotes;
	}

	public String getQuestionId() {
		return questionId;
	}

	public void setQuestionId(String questionId) {
		this.questionId = questionId;
	}

	public Login getPostedByUser() {
		return postedByUser;
	}

	public void setPostedByUser(Login postedByUser) {
		this.postedByUser = postedByUser;
	}

	public String getQuestionTitle() {
		return questionTitle;
	}

	public void setQuestionTitle(String questionTitle) {
		this.questionTitle = questionTitle;
	}

	public String getQuestionDescription() {
		return questionDescription;
	}

	public void setQuestionDescription(String questionDescription) {
		this.questionDescription = questionDescription;
	}

	public String getQuestionType() {
		return questionType;
	}

	public void setQuestionType(String questionType) {
		this.questionType = questionType;
	}

	public List<QuoraAnswers> getAllAnswers() {
		return allAnswers;
	}

	public void setAllAnswers(List<QuoraAnswers> allAnswers) {
		this.allAnswers = allAnswers;
	}

	public List<String> getQuestionCategories() {
		return questionCategories;
	}

	public void setQuestionCategories(List<String> questionCategories) {
		this.questionCategories = questionCategories;
	}

}
