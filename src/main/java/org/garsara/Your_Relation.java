/*
 * Holds three int counters and one boolean flag that describe a relation between users, with plain
 * getters and setters.
 */
package org.garsara;

public class Your_Relation {
	/**
	 * Because these are primitives, the counters default to 0 and the flag to false, so an unset
	 * relation reads as zero rather than null.
	 */
	private int currently_helping_you;

	private int interest_shown_on_your_help;

	private boolean is_interest_shown_on_your_current_view_help;

	private int offered_you_help_times;

	public int getCurrently_helping_you() {
		return currently_helping_you;
	}

	public int getInterest_shown_on_your_help() {
		return interest_shown_on_your_help;
	}

	public int getOffered_you_help_times() {
		return offered_you_help_times;
	}

	public boolean isIs_interest_shown_on_your_current_view_help() {
		return is_interest_shown_on_your_current_view_help;
	}

	public void setCurrently_helping_you(int currently_helping_you) {
		this.currently_helping_you = currently_helping_you;
	}

	public void setInterest_shown_on_your_help(int interest_shown_on_your_help) {
		this.interest_shown_on_your_help = interest_shown_on_your_help;
	}

	public void setIs_interest_shown_on_your_current_view_help(
			boolean is_interest_shown_on_your_current_view_help) {
		this.is_interest_shown_on_your_current_view_help = is_interest_shown_on_your_current_view_help;
	}

	public void setOffered_you_help_times(int offered_you_help_times) {
		this.offered_you_help_times = offered_you_help_times;
	}

}
