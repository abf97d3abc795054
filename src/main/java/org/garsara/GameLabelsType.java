/*
 * Groups GameLabel objects under one game heading and type string, forming the level between
 * GetAllLabelTypeResponse and single labels.
 */
package org.garsara;

import java.util.List;

public class GameLabelsType {

	private String gameheading;
	private String gametype;
	private List<GameLabel> all_labels;

	public List<GameLabel> getAll_labels() {
		return all_labels;
	}

	public String getGameheading() {
		return gameheading;
	}

	public String getGametype() {
		return gametype;
	}

	public void setAll_labels(List<GameLabel> all_labels) {
		this.all_labels = all_labels;
	}

	public void setGameheading(String gameheading) {
		this.gameheading = gameheading;
	}

	public void setGametype(String gametype) {
		this.gametype = gametype;
	}

}
