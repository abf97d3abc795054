// Stand-in for RapidFloatingActionButton's layout (not on Maven Central): the frame that holds the button and, when open, its content. See README.
package com.wangjie.rapidfloatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RapidFloatingActionLayout extends FrameLayout {

	public RapidFloatingActionLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
