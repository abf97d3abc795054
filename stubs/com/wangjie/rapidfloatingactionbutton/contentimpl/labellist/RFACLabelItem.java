// Stand-in for RapidFloatingActionButton's label item (not on Maven Central): one entry of the label list. See README.
package com.wangjie.rapidfloatingactionbutton.contentimpl.labellist;

import android.graphics.drawable.Drawable;

public class RFACLabelItem<T> {

	String label;
	int resId;
	Integer iconNormalColor, iconPressedColor, labelColor, labelSizeSp;
	Drawable labelBackgroundDrawable;

	public RFACLabelItem<T> setLabel(String label) {
		this.label = label;
		return this;
	}

	public RFACLabelItem<T> setResId(int resId) {
		this.resId = resId;
		return this;
	}

	public RFACLabelItem<T> setIconNormalColor(Integer color) {
		iconNormalColor = color;
		return this;
	}

	public RFACLabelItem<T> setIconPressedColor(Integer color) {
		iconPressedColor = color;
		return this;
	}

	public RFACLabelItem<T> setLabelColor(Integer color) {
		labelColor = color;
		return this;
	}

	public RFACLabelItem<T> setLabelSizeSp(Integer sp) {
		labelSizeSp = sp;
		return this;
	}

	public RFACLabelItem<T> setLabelBackgroundDrawable(Drawable drawable) {
		labelBackgroundDrawable = drawable;
		return this;
	}

	/** A value the caller keeps with the item (not kept: nothing reads it). */
	public RFACLabelItem<T> setWrapper(T wrapper) {
		return this;
	}
}
