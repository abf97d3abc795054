package org.FentaRa;

/**
 * Reply to a posted requirement; result is "TRUE" on success.
 */
public class ServiceRequiredResponse {

	private String result;

	public String getResult() {
		return result;
	}
}
