package org.garsara;

/**
 * An answer button of a game level.
 */
public class GameOption {

	private String option_id;
	private String option_text;

	public String getOption_id() {
		return option_id;
	}

	public String getOption_text() {
		return option_text;
	}
}
