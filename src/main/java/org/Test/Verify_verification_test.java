/*
 * Builds a full verification request, made up of a user profile, a help offer with categories and
 * a location, a confirmation code and a user type, then posts it through NetworkInterfaceImpl and
 * prints the result as JSON.
 */
package org.Test;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.GalnoNia.VerifyVerificationRequest;
import org.garsara.HelpOffer;
import org.garsara.LocationData;
import org.garsara.UserProfile;
import org.quareza.NetworkInterfaceImpl;

public class Verify_verification_test {

	public static void main(String[] args) {
		UserProfile user_profile = new UserProfile();
		user_profile.setEmail("user@mail.example");
		user_profile.setMobile("9000000001");
		user_profile.setName("test user");
		// The social map is filled from the profile's email but is not attached to the request.
		HashMap<String, String> social = new HashMap<String, String>();
		social.put("email", user_profile.getEmail());
		List<String> post_type = new ArrayList<String>();
		post_type.add("Medical");
		post_type.add("Old Age");
		LocationData location = new LocationData();
		location.setAddress("Sample sec -1");
		location.setCity("Noida");
		location.setCountry("India");
		location.setLatitude("10.399373");
		location.setLongitude("12.4455");
		HelpOffer offer = new HelpOffer();
		// Date and time are plain strings, so their format is whatever the service accepts;
		// nothing here checks them.
		offer.setDate("23-dec-2014");
		offer.setPost_by_user(user_profile);
		offer.setPost_categories(post_type);
		offer.setHelp_offer_type("offer_help_physically");
		offer.setLocation_of_post(location);
		offer.setPost_description("Hi   i want  to  help  poor people for medical");
		offer.setTime("10:30 pm");
		// The confirmation code, the help offer and the user type together make up the payload
		// sent for verification.
		VerifyVerificationRequest request= new VerifyVerificationRequest();
		request.setConfirmation_code("1427313053");
		request.setHelp_offer(offer);
		request.setUser_type("want_to_help");
		NetworkInterfaceImpl quareza = new NetworkInterfaceImpl();
		System.out.print(new Gson().toJson(quareza.post_verify_verification_data(request)));

	}

}
