/*
 * Lists three sprite sizes: small, mid and big.
 */
package com.ve.croassahead.game.newcategory;

public enum Type {
    SMALL_SPRITE, MID_SPRITE, BIG_SPRITE
}
