/*
 * Asks NetworkInterfaceImpl for a verification code for one mobile number and prints the returned
 * object as JSON; the result, not the request, is printed.
 */
package org.Test;

import com.google.gson.Gson;

import org.GalnoNia.MobileVerificationRequest;
import org.quareza.NetworkInterface;
import org.quareza.NetworkInterfaceImpl;

public class MobileVerificationTest {

	public static void main(String[] args) {
		MobileVerificationRequest request= new MobileVerificationRequest();
		request.setMobile("9000000001");
		NetworkInterface quareza= new NetworkInterfaceImpl();
		System.out.print(new Gson().toJson(quareza.getMobileVerificationCode(request)));
		

	}

}
