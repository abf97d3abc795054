/*
 * Request body for both live exam calls, with the JSON key accesskey.
 */
package org.GalnoNia;

public class LiveExamRequest {

	private String accesskey;

	public void setAccesskey(String accesskey) {
		this.accesskey = accesskey;
	}
}
