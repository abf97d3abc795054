// Stand-in for the Facebook SDK (not on Maven Central): a sign-in service that signs nobody in. See README.
package com.facebook;

public class FacebookException extends RuntimeException {
}
