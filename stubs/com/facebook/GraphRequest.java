// Stand-in for the Facebook SDK (not on Maven Central): a sign-in service that signs nobody in; with no token there is no profile to fetch, so a request sends nothing. See README.
package com.facebook;

import org.json.JSONObject;

import android.os.Bundle;

public class GraphRequest {

	public interface GraphJSONObjectCallback {
		void onCompleted(JSONObject object, GraphResponse response);
	}

	public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
		return new GraphRequest();
	}

	public void setParameters(Bundle parameters) {
	}

	public void executeAsync() {
	}
}
