// Stand-in for RapidFloatingActionButton's button (not on Maven Central): a round "+" button; the helper makes it open and close the content. See README.
package com.wangjie.rapidfloatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class RapidFloatingActionButton extends Button {

	public RapidFloatingActionButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (getText().length() == 0)
			setText("+");
	}
}
