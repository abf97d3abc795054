/*
 * Describes one activity category for display: the activity name, icon and image references, a
 * service icon, image and text, a display form of the activity, a list of subcategory strings, a
 * selection flag and an attached Story.
 */
package org.garsara;

import java.io.Serializable;
import java.util.ArrayList;

import org.crossaheaddataobject.Story;

/**
 * <p>This CrossAhead_ArtistCategroy class contains 
 * activity, subcategories list, image url, icon url fields</p> 
 * 
 */
public class CrossAhead_ArtistCategroy implements Serializable
{
  private String activity;
  private String icon;
  private String img;
  /**
   * A primitive, so it defaults to false. Its accessors follow the bean pattern isSelected and
   * setSelected.
   */
  private boolean isSelected;
  private String services_icon;
  private String services_image;
  private String services_text;
  private String show_activity;
  /**
   * Declared as ArrayList rather than List, so the setter accepts only that concrete type. The
   * list reference is stored and returned without copying.
   */
  private ArrayList<String> subcategory;
  /**
   * Not marked transient, so Java serialization of this object writes the story along with the
   * other fields.
   */
  private Story story;
 
public String getActivity() {
	return activity;
}
public String getIcon() {
	return icon;
}
public String getImg() {
	return img;
}
public String getServices_icon() {
	return services_icon;
}
public String getServices_image() {
	return services_image;
}
public String getServices_text() {
	return services_text;
}
public String getShow_activity() {
	return show_activity;
}
public Story getStory() {
	return story;
}
public ArrayList<String> getSubcategory() {
	return subcategory;
}
public boolean isSelected() {
	return isSelected;
}
public void setActivity(String activity) {
	this.activity = activity;
}
public void setIcon(String icon) {
	this.icon = icon;
}
public void setSelected(boolean isSelected) {
	this.isSelected = isSelected;
}
public void setServices_icon(String services_icon) {
	this.services_icon = services_icon;
}
public void setServices_image(String services_image) {
	this.services_image = services_image;
}
public void setServices_text(String services_text) {
	this.services_text = services_text;
}
public void setShow_activity(String show_activity) {
	this.show_activity = show_activity;
}
public void setStory(Story story) {
	this.story = story;
}
public void setSubcategory(ArrayList<String> subcategory) {
	this.subcategory = subcategory;
}
  
  
}
