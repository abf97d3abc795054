/*
 * Calls update_help_request_state on NetworkInterfaceImpl with a freshly built request whose
 * fields are all left unset, and prints the result as JSON.
 */
package org.Test;

import com.google.gson.Gson;

import org.GalnoNia.HelpRequest_Update_Status_Request;
import org.quareza.NetworkInterface;
import org.quareza.NetworkInterfaceImpl;

public class Help_Request_EnageTest {

	public static void main(String[] args) {
		HelpRequest_Update_Status_Request request = new HelpRequest_Update_Status_Request();
		NetworkInterface quareza = new NetworkInterfaceImpl();
		System.out.print(new Gson().toJson(quareza.update_help_request_state(request)));

	}

}
