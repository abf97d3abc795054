/*
 * Holds a report's type string and an extra free-text value, both null until set.
 */
package org.garsara;

public class Report {

	public String getOther_value() {
		return other_value;
	}

	public String getReport_type() {
		return report_type;
	}

	public void setOther_value(String other_value) {
		this.other_value = other_value;
	}

	public void setReport_type(String report_type) {
		this.report_type = report_type;
	}

	private String other_value;

	private String report_type;

}
