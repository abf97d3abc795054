// Stand-in for the Facebook SDK (not on Maven Central): a sign-in service that signs nobody in; the share dialog never shows, so the link content keeps nothing. See README.
package com.facebook.share.model;

import android.net.Uri;

public final class ShareLinkContent {

	public static class Builder {
		public Builder setContentTitle(String title) {
			return this;
		}

		public Builder setContentDescription(String description) {
			return this;
		}

		public Builder setContentUrl(Uri url) {
			return this;
		}

		public ShareLinkContent build() {
			return new ShareLinkContent();
		}
	}
}
