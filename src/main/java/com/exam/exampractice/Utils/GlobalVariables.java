/*
 * Holds a public constant array of two reward category labels.
 */
package com.exam.exampractice.Utils;

public class GlobalVariables {
    public static final String[] rewardscategory = new String[]{"Recent Achievements", "All Achievements"};
}
