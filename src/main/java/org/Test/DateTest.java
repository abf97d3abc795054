package org.Test;

import TimeUtility.Utility;

public class DateTest {

	public static void main(String[] args) {
		try {
			// Prints the value from Utility's getCurrentTimeSecond, or the stack trace if it
			// throws.
			System.out.println(new Utility().getCurrentTimeSecond());
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
