/*
 * Request body for getMyOrders, sending only the imei field as JSON.
 */
package org.GalnoNia;

public class MyOrderRequest {

	private String imei;

	public void setImei(String imei) {
		this.imei = imei;
	}
}
