/*
 * Sends a search_help_request with an empty SearchRequest through NetworkInterfaceImpl and prints
 * the result as JSON.
 */
package org.Test;

import com.google.gson.Gson;

import org.GalnoNia.SearchRequest;
import org.quareza.NetworkInterface;
import org.quareza.NetworkInterfaceImpl;

public class TestSearchHelpRequest {

	public static void main(String[] args) {
		NetworkInterface quareza = new NetworkInterfaceImpl();
		System.out.print(new Gson().toJson(quareza.search_help_request(new SearchRequest())));

	}

}
