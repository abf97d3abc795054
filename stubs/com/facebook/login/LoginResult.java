// Stand-in for the Facebook SDK (not on Maven Central): a sign-in service that signs nobody in; never handed out, since no login succeeds. See README.
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {

	private AccessToken accessToken;

	public AccessToken getAccessToken() {
		return accessToken;
	}
}
