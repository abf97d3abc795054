/*
 * Holds a result string and a list of QuoraTopics; both start null, and each getter returns what
 * its setter last stored.
 */
package org.DalsaRen;

import java.util.List;

import org.calvitia.QuoraTopics;

public class QuoraUserProfileResponse {

	private String result;
	private List<QuoraTopics> topicslist;

	public String getResult() {
		return result;
	}

	public List<QuoraTopics> getTopicslist() {
		return topicslist;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setTopicslist(List<QuoraTopics> topicslist) {
		this.topicslist = topicslist;
	}

}
