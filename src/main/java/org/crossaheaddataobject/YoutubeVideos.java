/*
 * The url of one related video; Serializable so a Story holding these stays serializable.
 */
package org.crossaheaddataobject;

import java.io.Serializable;

public class YoutubeVideos implements Serializable {

	private String url;

	public String getUrl() {
		return url;
	}
}
