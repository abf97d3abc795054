package org.crossaheaddataobject;

import java.io.Serializable;

/**
 * A word with its English and Hindi meaning, used in stories and as a game hint.
 */
public class DictionaryWord implements Serializable {

	private String word;
	private String english;
	private String hindi;
	private String title;

	public String getWord() {
		return word;
	}

	public String getEnglish() {
		return english;
	}

	public String getHindi() {
		return hindi;
	}

	public String getTitle() {
		return title;
	}
}
