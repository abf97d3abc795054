/*
 * Asks NetworkInterfaceImpl for the help requests a given user posted, first page 0 to 10, and
 * prints the result as JSON; main runs even though the class is abstract.
 */
package org.Test;

import com.google.gson.Gson;

import org.GalnoNia.SearchRequest;
import org.quareza.NetworkInterface;
import org.quareza.NetworkInterfaceImpl;

public abstract class Get_All_Help_Request_User_Itself_Post {

	public static void main(String[] args) {
		NetworkInterface quareza = new NetworkInterfaceImpl();
		SearchRequest request = new SearchRequest();
		request.setUsername("1000000003");
		request.setEnd_index("10");
		request.setStart_index("0");
		
		System.out.println(new Gson().toJson(quareza.get_all_request_post_by_self(request)));
	}

}
