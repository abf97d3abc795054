/*
 * Holds story search data: user, book and story ids, a services category, an area, an access key,
 * a start position and a game index. Every field is a String except game_index_id, an int that
 * defaults to 0.
 */
package org.MiveZa;

public class StorySearchRequest {

	private String user_id;

	private String book_id;

	private String story_id;

	private String services_category;

	private String area;

	/**
	 * An access key kept as plain text in the request, so printing this object would reveal it.
	 */
	private String accessKey;

	/**
	 * A start position held as text. Parsing it fails on null or non-numeric input.
	 */
	private String start;
	/**
	 * An int, so a request that never set it carries 0, which a reader cannot tell apart from a
	 * real index of 0.
	 */
	private int game_index_id;

	
	
	
	public String getAccessKey() {
		return accessKey;
	}

	public String getArea() {
		return area;
	}

	public String getBook_id() {
		return book_id;
	}

	public int getGame_index_id() {
		return game_index_id;
	}

	public String getServices_category() {
		return services_category;
	}

	public String getStart() {
		return start;
	}

	public String getStory_id() {
		return story_id;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setAccessKey(String accessKey) {
		this.accessKey = accessKey;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public void setBook_id(String book_id) {
		this.book_id = book_id;
	}

	public void setGame_index_id(int game_index_id) {
		this.game_index_id = game_index_id;
	}

	public void setServices_category(String services_category) {
		this.services_category = services_category;
	}

	public void setStart(String start) {
		this.start = start;
	}

	public void setStory_id(String story_id) {
		this.story_id = story_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	
	
}
