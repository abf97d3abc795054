/*
 * Wrapper that can carry, in one object, a category list, a single category, one QuoraQuestion,
 * one QuoraAnswers, a user Login and a type string, plus lists of further QuoraTopics. Because
 * featuredcategory and more_related_question hold QuoraTopics themselves, instances nest into a
 * tree of any depth. Nothing here stops a list from holding its own owner, so code walking the
 * tree should not assume it ends. Accessors only store and return references.
 */
package org.calvitia;

import java.util.List;

import org.crossaheaddataobject.Login;
import org.garsara.CrossAhead_ArtistCategroy;

public class QuoraTopics {

	private List<CrossAhead_ArtistCategroy> categories;
	private String type;
	private CrossAhead_ArtistCategroy category;
	private QuoraQuestion quoraQuestion;
	private QuoraAnswers quoraanswer;
	private Login userDetails;
	/**
	 * Self-typed list: each element may carry its own featured and related lists in turn; null
	 * until set.
	 */
	private List<QuoraTopics> featuredcategory;
	/**
	 * Kept apart from categories; no code here relates the two lists.
	 */
	private List<CrossAhead_ArtistCategroy> quora_feature_categories;
	private List<QuoraTopics> more_related_question;

	public List<QuoraTopics> getFeaturedcategory() {
		return featuredcategory;
	}

	public void setFeaturedcategory(List<QuoraTopics> featuredcategory) {
		this.featuredcategory = featuredcategory;
	}

	public List<QuoraTopics> getMore_related_question() {
		return more_related_question;
	}

	public void setMore_related_question(List<QuoraTopics> more_related_question) {
		this.more_related_question = more_related_question;
	}

	public List<CrossAhead_ArtistCategroy> getQuora_feature_categories() {
		return quora_feature_categories;
	}

	public void setQuora_feature_categories(
			List<CrossAhead_ArtistCategroy> quora_feature_categories) {
		this.quora_feature_categories = quora_feature_categories;
	}

	public List<CrossAhead_ArtistCategroy> getCategories() {
		return categories;
	}

	public void setCategories(List<CrossAhead_ArtistCategroy> categories) {
		this.categories = categories;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public CrossAhead_ArtistCategroy getCategory() {
		return category;
	}

	public void setCategory(CrossAhead_ArtistCategroy category) {
		this.category = category;
	}

	public QuoraQuestion getQuoraQuestion() {
		return quoraQuestion;
	}

	public void setQuoraQuestion(QuoraQuestion quoraQuestion) {
		this.quoraQuestion = quoraQuestion;
	}

	public QuoraAnswers getQuoraanswer() {
		return quoraanswer;
	}

	public void setQuoraanswer(QuoraAnswers quoraanswer) {
		this.quoraanswer = quoraanswer;
	}

	public Login getUserDetails() {
		return userDetails;
	}

	public void setUserDetails(Login userDetails) {
		this.userDetails = userDetails;
	}
}
