/*
 * Request body whose only JSON key, accessKey, is left out unless set.
 */
package org.GalnoNia;

public class AllCategoriesRequest {

	private String accessKey;

	public void setAccessKey(String accessKey) {
		this.accessKey = accessKey;
	}
}
