/*
 * Sale item that Gson fills from a story part; prices stay as received strings, and the class is
 * Serializable so StoryName can carry it.
 */
package org.crossaheaddataobject;

import java.io.Serializable;

/**
 * An item on sale shown beside a story.
 */
public class SalesItem implements Serializable {

	private String itemName;
	private String previousPrice;
	private String newPrice;
	private String itemImage;

	public String getItemName() {
		return itemName;
	}

	public String getPreviousPrice() {
		return previousPrice;
	}

	public String getNewPrice() {
		return newPrice;
	}

	public String getItemImage() {
		return itemImage;
	}
}
