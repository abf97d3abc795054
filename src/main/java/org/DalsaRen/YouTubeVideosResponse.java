/*
 * Wraps one list of YoutubeVideos, exposed through getList and setList rather than through
 * accessors named after the field.
 */
package org.DalsaRen;

import java.util.List;

import org.crossaheaddataobject.YoutubeVideos;

public class YouTubeVideosResponse {
	
	private List<YoutubeVideos> videos;

	public List<YoutubeVideos> getList() {
		return videos;
	}

	public void setList(List<YoutubeVideos> videos) {
		this.videos = videos;
	}

}
