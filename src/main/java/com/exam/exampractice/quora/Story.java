/*
 * Declares an empty Story class with no fields or methods.
 */
package com.exam.exampractice.quora;

public class Story {
}
