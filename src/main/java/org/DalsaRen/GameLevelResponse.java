/*
 * Holds one game-level response as plain fields: a result string, the current level, the level
 * type, a title and a list of GameLabel entries. Each field is read and written through a matching
 * getter and setter with no checks, so it stays null until its setter runs, and the list setter
 * keeps the caller's own list reference.
 */
package org.DalsaRen;

import java.util.List;

import org.garsara.GameLabel;

public class GameLevelResponse {
	
	private List<GameLabel> gameLabelList;
	private String result;
	private String current_game_level;
	private String game_level_type;
	private String gametitle;

	public String getCurrent_game_level() {
		return current_game_level;
	}

	public List<GameLabel> getGameLabelList() {
		return gameLabelList;
	}

	public String getGame_level_type() {
		return game_level_type;
	}

	public String getGametitle() {
		return gametitle;
	}

	public String getResult() {
		return result;
	}

	public void setCurrent_game_level(String current_game_level) {
		this.current_game_level = current_game_level;
	}

	public void setGameLabelList(List<GameLabel> gameLabelList) {
		this.gameLabelList = gameLabelList;
	}

	public void setGame_level_type(String game_level_type) {
		this.game_level_type = game_level_type;
	}

	public void setGametitle(String gametitle) {
		this.gametitle = gametitle;
	}

	public void setResult(String result) {
		this.result = result;
	}

}
