/*
 * Holds a post's date and time as plain ints for Gson to send; any part left unset stays 0.
 */
package org.garsara;

/**
 * A moment of a post, month counted from 1.
 */
public class DateTimePost {

	private int day;
	private int month;
	private int year;
	/**
	 * Hours, minutes and seconds have setters only, yet Gson still sends them, e.g. 14:05:09 as
	 * hours 14, minutes 5, seconds 9.
	 */
	private int hours;
	private int minutes;
	private int seconds;

	public int getDay() {
		return day;
	}

	public int getMonth() {
		return month;
	}

	public int getYear() {
		return year;
	}

	public void setDay(int day) {
		this.day = day;
	}

	public void setMonth(int month) {
		this.month = month;
	}

	public void setYear(int year) {
		this.year = year;
	}

	public void setHours(int hours) {
		this.hours = hours;
	}

	public void setMinutes(int minutes) {
		this.minutes = minutes;
	}

	public void setSeconds(int seconds) {
		this.seconds = seconds;
	}
}
