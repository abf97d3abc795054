package org.crossaheaddataobject;

import java.io.Serializable;
import java.util.List;

/**
 * The parts of one story (its paragraphs, tips or questions) under a title.
 */
public class StoriesList implements Serializable {

	private List<StoryName> list;
	private String title;

	public List<StoryName> getList() {
		return list;
	}

	public String getTitle() {
		return title;
	}
}
