/*
 * Declares an empty class with no fields or methods.
 */
package org.garsara;

public class Question {
}
