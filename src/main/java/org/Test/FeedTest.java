/*
 * Sends one feed request for a user, paging from index 0 to 10, through two clients and prints
 * both results: the NetworkInteraction singleton's result as plain text and the
 * NetworkInterfaceImpl result as JSON.
 */
package org.Test;

import com.google.gson.Gson;

import org.NetworkManager.NetworkInteraction;
import org.GalnoNia.SearchRequest;
import org.quareza.NetworkInterface;
import org.quareza.NetworkInterfaceImpl;

public class FeedTest {

	public static void main(String[] args) {
		NetworkInterface quareza = new NetworkInterfaceImpl();
		SearchRequest request = new SearchRequest();
		request.setUsername("1000000001");
		request.setEnd_index("10");
		request.setStart_index("0");
		System.out.print(NetworkInteraction.getInstance().get_feeds(request));
		// print adds no newline, so both outputs run together on one line.
		System.out.print(new Gson().toJson(quareza.get_feeds(request)));
		

	}

}
