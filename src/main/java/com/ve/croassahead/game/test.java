/*
 * Declares an empty public class with no fields or methods.
 */
package com.ve.croassahead.game;

public class test{}
