package org.crossaheaddataobject;

import java.io.Serializable;
import java.util.List;

import org.garsara.FullQuestion;

/**
 * One part of a story: a text, an image, a question to answer, words to look up or items on sale,
 * as type says. isAnswered and selectedOption keep the reader's answer to the question.
 */
public class StoryName implements Serializable {

	private String type;
	private String text;
	private String color;
	private String title;
	private String id;
	private String image;
	private String content;
	private String selectedOption;
	private boolean isAnswered;
	private FullQuestion question;
	private List<DictionaryWord> dictionary;
	private List<SalesItem> salesItemList;

	public String getType() {
		return type;
	}

	public String getText() {
		return text;
	}

	public String getColor() {
		return color;
	}

	public String getTitle() {
		return title;
	}

	public String getId() {
		return id;
	}

	public String getImage() {
		return image;
	}

	public String getContent() {
		return content;
	}

	public String getSelectedOption() {
		return selectedOption;
	}

	public void setSelectedOption(String selectedOption) {
		this.selectedOption = selectedOption;
	}

	public boolean isAnswered() {
		return isAnswered;
	}

	public void setIsAnswered(boolean isAnswered) {
		this.isAnswered = isAnswered;
	}

	public FullQuestion getQuestion() {
		return question;
	}

	public List<DictionaryWord> getDictionary() {
		return dictionary;
	}

	public List<SalesItem> getSalesItemList() {
		return salesItemList;
	}
}
