/*
 * Declares an empty class with no fields or methods.
 */
package com.ve.croassahead.game.newcategory;

public class CurrentGameDetail {
}
