// Stand-in for the Facebook SDK (not on Maven Central): a sign-in service that signs nobody in; no token is ever issued. See README.
package com.facebook;

public final class AccessToken {
}
