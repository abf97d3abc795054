/*
 * Pairs a result string with a list of Story entries, stored and returned as given and null until
 * set.
 */
package org.DalsaRen;

import java.util.List;

import org.crossaheaddataobject.Story;

public class StoriesResponse {

	private String result;
	private List<Story> stories;

	public String getResult() {
		return result;
	}

	public List<Story> getStories() {
		return stories;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setStories(List<Story> stories) {
		this.stories = stories;
	}

}
