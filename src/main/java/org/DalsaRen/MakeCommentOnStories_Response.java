/*
 * Pairs a result string with a list of Story entries; each getter returns whatever its setter last
 * stored, or null before any set call.
 */
package org.DalsaRen;

import java.util.List;

import org.crossaheaddataobject.Story;

public class MakeCommentOnStories_Response {
	private List<Story> storyComments;
	private String result;

	public String getResult() {
		return result;
	}

	public List<Story> getStoryComments() {
		return storyComments;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setStoryComments(List<Story> storyComments) {
		this.storyComments = storyComments;
	}

}
