/*
 * Holds an amount of time as an int value paired with a free-form string that names its unit.
 */
package org.garsara;

public class Approx_Time_Of_Help_Needed 
{
 private String timetype;
 private int value;
public String getTimetype() {
	return timetype;
}
public int getValue() {
	return value;
}
public void setTimetype(String timetype) {
	this.timetype = timetype;
}
public void setValue(int value) {
	this.value = value;
}
 
}
