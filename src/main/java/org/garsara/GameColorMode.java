package org.garsara;

/**
 * The three colour parts (0..1) a game level paints with.
 */
public class GameColorMode {

	private float color1;
	private float color2;
	private float color3;

	public float getColor1() {
		return color1;
	}

	public float getColor2() {
		return color2;
	}

	public float getColor3() {
		return color3;
	}
}
