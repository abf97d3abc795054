/*
 * Holds one question of a full test paper: its text and optional image, four option texts each
 * with an optional image, the correct option, a solution description, the user's chosen option,
 * and game-mode fields for a selection flag and a color. The class only stores and returns values.
 * It does no grading, and nothing links userOptionSelected to CorrectOption.
 */
package org.garsara;

/**
 * <p>This FullQuestion class contains fullTestPaper_ID variable, questiontext, options, option images, solution, correctoption, questionimage, option selected by user and game fields.</p> 
 * 
 */

public class FullQuestion  
{
	
	/**
	 * Eight text fields in this class start out holding their own names: the paper id, the
	 * question text, the four options, CorrectOption and SolutionDescription. An unset
	 * getQuesstionText() therefore returns "QuesstionText" rather than null.
	 */
	private String fullTestPaper_ID="fullTestPaper_ID";
	private String QuesstionText="QuesstionText";

	private String OptionOne="OptionOne";
	private String OptionTwo="OptionTwo";
	private String OptionThree="OptionThree";
	private String OptionFour="OptionFour";
	/**
	 * The option image fields have no initializer and stay null until set, unlike the option texts
	 * above.
	 */
	private String OptionOneImage;
	private String OptionTwoImage;
	private String OptionThreeImage;
	private String OptionFourImage;
	private String CorrectOption="CorrectOption";
	private String SolutionDescription="SolutionDescription";
	private String userOptionSelected;
	/**
	 * Like the option images, question_image is null on a new object.
	 */
	private String question_image;
	/**
	 * Starts false explicitly, which is also the Java default. Its accessors are
	 * isGameQuestionSelected and setGameQuestionSelected.
	 */
	private boolean isGameQuestionSelected=false;
	/**
	 * Stored as an uninterpreted string and null until setGamecolor is called.
	 */
	private String gamecolor;
	
	/**
	 * Default constructor
	 */
	public FullQuestion() 
	{
		
	}

	public String getCorrectOption() {
		return CorrectOption;
	}

	public String getFullTestPaper_ID() {
		return fullTestPaper_ID;
	}

	public String getGamecolor() {
		return gamecolor;
	}

	public String getOptionFour() {
		return OptionFour;
	}

	public String getOptionFourImage() {
		return OptionFourImage;
	}

	public String getOptionOne() {
		return OptionOne;
	}

	public String getOptionOneImage() {
		return OptionOneImage;
	}

	public String getOptionThree() {
		return OptionThree;
	}

	public String getOptionThreeImage() {
		return OptionThreeImage;
	}

	public String getOptionTwo() {
		return OptionTwo;
	}

	public String getOptionTwoImage() {
		return OptionTwoImage;
	}

	public String getQuesstionText() {
		return QuesstionText;
	}

	public String getQuestion_image() {
		return question_image;
	}

	public String getSolutionDescription() {
		return SolutionDescription;
	}

	public String getUserOptionSelected() {
		return userOptionSelected;
	}

	public boolean isGameQuestionSelected() {
		return isGameQuestionSelected;
	}

	public void setCorrectOption(String correctOption) {
		CorrectOption = correctOption;
	}

	public void setFullTestPaper_ID(String fullTestPaper_ID) {
		this.fullTestPaper_ID = fullTestPaper_ID;
	}

	public void setGameQuestionSelected(boolean isGameQuestionSelected) {
		this.isGameQuestionSelected = isGameQuestionSelected;
	}

	public void setGamecolor(String gamecolor) {
		this.gamecolor = gamecolor;
	}

	public void setOptionFour(String optionFour) {
		OptionFour = optionFour;
	}

	public void setOptionFourImage(String optionFourImage) {
		OptionFourImage = optionFourImage;
	}

	public void setOptionOne(String optionOne) {
		OptionOne = optionOne;
	}

	public void setOptionOneImage(String optionOneImage) {
		OptionOneImage = optionOneImage;
	}

	public void setOptionThree(String optionThree) {
		OptionThree = optionThree;
	}

	public void setOptionThreeImage(String optionThreeImage) {
		OptionThreeImage = optionThreeImage;
	}

	public void setOptionTwo(String optionTwo) {
		OptionTwo = optionTwo;
	}

	public void setOptionTwoImage(String optionTwoImage) {
		OptionTwoImage = optionTwoImage;
	}

	public void setQuesstionText(String quesstionText) {
		QuesstionText = quesstionText;
	}

	public void setQuestion_image(String question_image) {
		this.question_image = question_image;
	}

	public void setSolutionDescription(String solutionDescription) {
		SolutionDescription = solutionDescription;
	}

	public void setUserOptionSelected(String userOptionSelected) {
		this.userOptionSelected = userOptionSelected;
	}


	

  

}
