/*
 * Asks NetworkInterfaceImpl for remote-help requests a given user is not involved in, first page 0
 * to 10, and prints the result as JSON on its own line.
 */
package org.Test;

import com.google.gson.Gson;

import org.GalnoNia.SearchRequest;
import org.quareza.NetworkInterface;
import org.quareza.NetworkInterfaceImpl;

public class Test_Get_All_Help_Request_User_Not_Involve {

	public static void main(String[] args) {
		
		NetworkInterface quareza = new NetworkInterfaceImpl();
		SearchRequest request = new SearchRequest();
		request.setUsername("1000000002");
		request.setHelp_request_type("need_help_remotely");
		request.setEnd_index("10");
		request.setStart_index("0");
		
		System.out.println(new Gson().toJson(quareza.search_all_help_request_user_not_invlove(request)));

	}

}
