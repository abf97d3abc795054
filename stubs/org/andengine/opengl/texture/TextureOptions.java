// Stand-in for AndEngine (not on Maven Central): texture filtering options (no GL, so only names). See README.
package org.andengine.opengl.texture;

public enum TextureOptions {
	BILINEAR
}
