/*
 * Stores one setting as an int value paired with a frequency_type string; the int defaults to 0
 * until set.
 */
package org.garsara;

public class Help_Recieving_Setting 
{
  private int value;
  private String frequency_type;
public int getValue() {
	return value;
}
public String getFrequency_type() {
	return frequency_type;
}
public void setValue(int value) {
	this.value = value;
}
public void setFrequency_type(String frequency_type) {
	this.frequency_type = frequency_type;
}
  
}
