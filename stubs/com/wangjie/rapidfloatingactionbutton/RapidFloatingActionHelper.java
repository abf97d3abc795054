// Stand-in for RapidFloatingActionButton's helper (not on Maven Central): the button opens and closes the content above it in the layout. See README.
package com.wangjie.rapidfloatingactionbutton;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.wangjie.rapidfloatingactionbutton.contentimpl.labellist.RapidFloatingActionContentLabelList;

public class RapidFloatingActionHelper {

	private final RapidFloatingActionLayout layout;
	private final RapidFloatingActionButton button;
	private final RapidFloatingActionContentLabelList content;

	public RapidFloatingActionHelper(Context context, RapidFloatingActionLayout layout,
			RapidFloatingActionButton button, RapidFloatingActionContentLabelList content) {
		this.layout = layout;
		this.button = button;
		this.content = content;
	}

	public RapidFloatingActionHelper build() {
		button.setOnClickListener(v -> toggleContent());
		return this;
	}

	/** Shows the content just above the button, or removes it when it shows. */
	public void toggleContent() {
		if (content.getParent() != null) {
			layout.removeView(content);
			return;
		}
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT);
		lp.bottomMargin = layout.getHeight() - button.getTop();
		lp.rightMargin = layout.getWidth() - button.getRight();
		layout.addView(content, lp);
	}
}
