/*
 * Gson fills each field from the JSON key of the same name; a missing key leaves its field null.
 * The class has getters only, so nothing in the app changes a story after parsing.
 */
package org.crossaheaddataobject;

import java.io.Serializable;
import java.util.List;

/**
 * One story of a feed; story_type says how it shows and where a tap leads (a video, a game, a
 * reading, a booking...). Serializable because the categories carrying it travel in an Intent.
 */
public class Story implements Serializable {

	private String story_id;
	private String story_type;
	private String story_title;
	/**
	 * Hindi title beside the English one in story_title; either may be null.
	 */
	private String story_title_hindi;
	private String story_description;
	private String story_content;
	private String url;
	private String title;
	private String first_name;
	private String profile_pic;
	private String services_category;
	private String book_id;
	private String game_index_id;
	/**
	 * Both counts are text, so arithmetic or comparison needs parsing first, and they are null
	 * when the key is absent.
	 */
	private String likesCount;
	private String commentsCount;
	/**
	 * Every field type must be Serializable, as YoutubeVideos and StoriesList are; otherwise
	 * putting a Story into an Intent throws NotSerializableException.
	 */
	private List<YoutubeVideos> relatedvideos;
	private StoriesList stories_list;

	public String getStory_id() {
		return story_id;
	}

	public String getStory_type() {
		return story_type;
	}

	public String getStory_title() {
		return story_title;
	}

	public String getStory_title_hindi() {
		return story_title_hindi;
	}

	public String getStory_description() {
		return story_description;
	}

	public String getStory_content() {
		return story_content;
	}

	public String getUrl() {
		return url;
	}

	public String getTitle() {
		return title;
	}

	public String getFirst_name() {
		return first_name;
	}

	public String getProfile_pic() {
		return profile_pic;
	}

	public String getServices_category() {
		return services_category;
	}

	public String getBook_id() {
		return book_id;
	}

	public String getGame_index_id() {
		return game_index_id;
	}

	public String getLikesCount() {
		return likesCount;
	}

	public String getCommentsCount() {
		return commentsCount;
	}

	public List<YoutubeVideos> getRelatedvideos() {
		return relatedvideos;
	}

	public StoriesList getStories_list() {
		return stories_list;
	}
}
