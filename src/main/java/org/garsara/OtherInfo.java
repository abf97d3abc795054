/*
 * Holds two lists of help requests, one for help being offered and one for help being received.
 * Both are null until set, and each setter stores the list reference it is given.
 */
package org.garsara;

import java.util.List;

public class OtherInfo {
	private List<HelpRequest> currently_offering_help;

	private List<HelpRequest> currently_recieving_help;

	public List<HelpRequest> getCurrently_offering_help() {
		return currently_offering_help;
	}

	public List<HelpRequest> getCurrently_recieving_help() {
		return currently_recieving_help;
	}

	public void setCurrently_offering_help(
			List<HelpRequest> currently_offering_help) {
		this.currently_offering_help = currently_offering_help;
	}

	public void setCurrently_recieving_help(
			List<HelpRequest> currently_recieving_help) {
		this.currently_recieving_help = currently_recieving_help;
	}
}
