/*
 * Carries one multiple-choice question record: an identifier, the question text, four option
 * strings, the correct option, a solution description and the option a user picked.
 */
package org.garsara;

/**
 * <p>This Chapter class contains ChapterID variable, question, options, solution, OptionSelected by user fields.</p> 
 * 
 */

public class Chapter  
{
	
	/**
	 * Each of these eight fields starts out holding its own field name as text. A getter called
	 * before its setter returns that name rather than null; for example, getOptionOne() on a new
	 * Chapter returns "OptionOne".
	 */
	private String ChapterID="ChapterID";
	private String QuesstionText="QuesstionText";
	private String OptionOne="OptionOne";
	private String OptionTwo="OptionTwo";
	private String OptionThree="OptionThree";
	private String OptionFour="OptionFour";
	private String CorrectOption="CorrectOption";
	private String SolutionDescription="SolutionDescription";
	/**
	 * Unlike the fields above, this one has no initializer, so it stays null until
	 * setUserOptionSelected is called. Nothing in this class compares it with CorrectOption.
	 */
	private String userOptionSelected;
	
	/**
	 * Default constructor
	 */
	public Chapter() 
	{
		
	}

	public String getChapterID() {
		return ChapterID;
	}

	public String getCorrectOption() {
		return CorrectOption;
	}

	public String getOptionFour() {
		return OptionFour;
	}

	public String getOptionOne() {
		return OptionOne;
	}

	public String getOptionThree() {
		return OptionThree;
	}

	public String getOptionTwo() {
		return OptionTwo;
	}

	public String getQuesstionText() {
		return QuesstionText;
	}

	public String getSolutionDescription() {
		return SolutionDescription;
	}

	public String getUserOptionSelected() {
		return userOptionSelected;
	}

	public void setChapterID(String chapterID) {
		ChapterID = chapterID;
	}

	public void setCorrectOption(String correctOption) {
		CorrectOption = correctOption;
	}

	public void setOptionFour(String optionFour) {
		OptionFour = optionFour;
	}

	public void setOptionOne(String optionOne) {
		OptionOne = optionOne;
	}

	public void setOptionThree(String optionThree) {
		OptionThree = optionThree;
	}

	public void setOptionTwo(String optionTwo) {
		OptionTwo = optionTwo;
	}

	public void setQuesstionText(String quesstionText) {
		QuesstionText = quesstionText;
	}

	public void setSolutionDescription(String solutionDescription) {
		SolutionDescription = solutionDescription;
	}

	public void setUserOptionSelected(String userOptionSelected) {
		this.userOptionSelected = userOptionSelected;
	}
}
