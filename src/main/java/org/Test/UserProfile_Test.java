/*
 * Fills a UserProfile with an email, mobile and name and prints its Gson JSON form.
 */
package org.Test;

import com.google.gson.Gson;

import org.garsara.UserProfile;

public class UserProfile_Test {

	public static void main(String[] args) {
		UserProfile user_profile = new UserProfile();
		user_profile.setEmail("user@mail.example");
		user_profile.setMobile("9000000001");
		user_profile.setName("test user");
		System.out.print(new Gson().toJson(user_profile));
	}

}
