/*
 * Sends a help-request state update whose fields are all left at their defaults through
 * NetworkInterfaceImpl and prints the returned object as JSON via Gson.
 */
package org.Test;

import com.google.gson.Gson;

import org.GalnoNia.HelpRequest_Update_Status_Request;
import org.quareza.NetworkInterface;
import org.quareza.NetworkInterfaceImpl;

public class Help_Request_Status_Update_Test {

	public static void main(String[] args) {
		HelpRequest_Update_Status_Request request = new HelpRequest_Update_Status_Request();
		NetworkInterface quareza= new NetworkInterfaceImpl();
		System.out.print(new Gson().toJson(quareza.update_help_request_state(request)));
		
		
	}

}
