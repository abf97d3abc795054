/*
 * Holds a result string and a list of ServiceRequired entries. The setter keeps the caller's list
 * reference.
 */
package org.FentaRa;

import java.util.List;

import org.garsara.ServiceRequired;

public class MyOrderResponse {


	private String result;
	private List<ServiceRequired> list;
	public String getResult() {
		return result;
	}
	public void setResult(String result) {
		this.result = result;
	}
	public List<ServiceRequired> getList() {
		return list;
	}
	public void setList(List<ServiceRequired> list) {
		this.list = list;
	}
	
}
