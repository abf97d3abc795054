/*
 * Entry point with an empty main; running it does nothing and exits.
 */
package org.Test;

public class TestUrlGaana {

	public static void main(String[] args) {
	}
}
