// Stand-in for AndEngine (not on Maven Central): the view the game is shown in; it passes its touches to the engine. See README.
package org.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Nothing is drawn; the game activity sets the Engine as its touch listener. */
public class RenderSurfaceView extends View {

	public RenderSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
