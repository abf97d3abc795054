/*
 * Records one answered question's id, the chosen option and the correct option. There are no
 * setters, so the constructor fixes these values, and nothing here compares the two options.
 */
package org.garsara;

public class OmrSheet {
	
	private int questionid;
	
	private String userOptionSelected;
	
	private String CorrectOption;
	
	public OmrSheet(int questionid, String userOptionSelected,String correctOption){
		this.questionid=questionid;
		this.userOptionSelected=userOptionSelected;
		this.CorrectOption=correctOption;
	}

	public String getCorrectOption() {
		return CorrectOption;
	}

	public int getQuestionid() {
		return questionid;
	}

	public String getUserOptionSelected() {
		return userOptionSelected;
	}

}
