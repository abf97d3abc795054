// Stand-in for AndEngine (not on Maven Central): a resolution policy; the render view fills its place in the layout and touches are scaled to the camera. See README.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {

	public RatioResolutionPolicy(float width, float height) {
	}
}
