// Stand-in for the Facebook SDK (not on Maven Central): a sign-in service that signs nobody in; no Graph request is ever answered. See README.
package com.facebook;

public class GraphResponse {
}
