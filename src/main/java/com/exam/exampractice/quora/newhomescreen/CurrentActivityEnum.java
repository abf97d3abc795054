/*
 * Defines three constant identifiers, ACTIVITY_ONE through ACTIVITY_THREE, for telling activities
 * apart.
 */
package com.exam.exampractice.quora.newhomescreen;

public enum CurrentActivityEnum {
	
	ACTIVITY_ONE, ACTIVITY_TWO, ACTIVITY_THREE

}
