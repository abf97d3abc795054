/*
 * Holds a game type and a current game level, both as strings. Level arithmetic needs parsing.
 */
package org.MiveZa;

public class GameLevelRequest {

	private String gametype;

	private String current_game_level;

	public String getCurrent_game_level() {
		return current_game_level;
	}

	public String getGametype() {
		return gametype;
	}

	public void setCurrent_game_level(String current_game_level) {
		this.current_game_level = current_game_level;
	}

	public void setGametype(String gametype) {
		this.gametype = gametype;
	}
	
	
}
