package com.ve.croassahead.game.newcategory;

/**
 * Enumeration of the states of a game.
 */
public enum GameState {
    /**
     * A game is either running or over; no other state exists.
     */
    GAME_RUNNING, GAME_OVER
}
