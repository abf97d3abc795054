/*
 * Asks NetworkInterfaceImpl for the help requests a given user is involved in, first page 0 to 10,
 * and prints the result as JSON; main runs even though the class is abstract.
 */
package org.Test;

import com.google.gson.Gson;

import org.GalnoNia.SearchRequest;
import org.quareza.NetworkInterface;
import org.quareza.NetworkInterfaceImpl;

public abstract class Get_All_Help_Request_User_Involve {

	public static void main(String[] args) {
		NetworkInterface quareza = new NetworkInterfaceImpl();
		SearchRequest request = new SearchRequest();
		request.setUsername("1000000002");
		request.setEnd_index("10");
		request.setStart_index("0");
		
		System.out.print(new Gson().toJson(quareza.get_all_help_request_user_invlove(request)));
	}

}
