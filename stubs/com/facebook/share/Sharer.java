// Stand-in for the Facebook SDK (not on Maven Central): a sign-in service that signs nobody in; nothing is ever shared. See README.
package com.facebook.share;

public interface Sharer {

	final class Result {
	}
}
