// Stand-in for AndEngine (not on Maven Central): a colour with red, green, blue and alpha from 0 to 1 (not kept: nothing is drawn). See README.
package org.andengine.util.color;

public class Color {

	public static final Color WHITE = new Color(1, 1, 1);

	public Color(float red, float green, float blue) {
		this(red, green, blue, 1);
	}

	public Color(float red, float green, float blue, float alpha) {
	}
}
