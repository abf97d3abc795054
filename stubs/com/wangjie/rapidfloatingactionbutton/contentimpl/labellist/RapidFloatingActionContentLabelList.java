// Stand-in for RapidFloatingActionButton's label list (not on Maven Central): a column of label + round icon rows reporting clicks. See README.
package com.wangjie.rapidfloatingactionbutton.contentimpl.labellist;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wangjie.androidbucket.utils.ABTextUtil;

public class RapidFloatingActionContentLabelList extends LinearLayout {

	public interface OnRapidFloatingActionContentLabelListListener {
		void onRFACItemLabelClick(int position, RFACLabelItem item);

		void onRFACItemIconClick(int position, RFACLabelItem item);
	}

	private OnRapidFloatingActionContentLabelListListener listener;
	private List<RFACLabelItem> items = new ArrayList<RFACLabelItem>();
	private int shadowRadius, shadowColor, shadowDy;

	public RapidFloatingActionContentLabelList(Context context) {
		super(context);
		setOrientation(VERTICAL);
	}

	public void setOnRapidFloatingActionContentLabelListListener(OnRapidFloatingActionContentLabelListListener listener) {
		this.listener = listener;
	}

	public RapidFloatingActionContentLabelList setItems(List<RFACLabelItem> items) {
		this.items = items;
		return this;
	}

	public RapidFloatingActionContentLabelList setIconShadowRadius(int px) {
		shadowRadius = px;
		return this;
	}

	public RapidFloatingActionContentLabelList setIconShadowColor(int color) {
		shadowColor = color;
		return this;
	}

	public RapidFloatingActionContentLabelList setIconShadowDy(int px) {
		shadowDy = px;
		return this;
	}

	/** The rows are made each time the list is shown, from the items and shadow as set then. */
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		removeAllViews();
		int gap = ABTextUtil.dip2px(getContext(), 8);
		for (int i = 0; i < items.size(); i++) {
			final int position = i;
			final RFACLabelItem item = items.get(i);
			TextView label = new TextView(getContext());
			label.setText(item.label);
			if (item.labelColor != null)
				label.setTextColor(item.labelColor);
			if (item.labelSizeSp != null)
				label.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.labelSizeSp);
			label.setBackground(item.labelBackgroundDrawable);
			label.setPadding(gap, gap / 2, gap, gap / 2);
			label.setOnClickListener(v -> listener.onRFACItemLabelClick(position, item));
			ImageView icon = new ImageView(getContext());
			icon.setImageResource(item.resId);
			StateListDrawable circle = new StateListDrawable();
			circle.addState(new int[] { android.R.attr.state_pressed }, circle(item.iconPressedColor));
			circle.addState(new int[0], circle(item.iconNormalColor));
			icon.setBackground(circle);
			icon.setPadding(gap + shadowRadius, gap + shadowRadius, gap + shadowRadius, gap + shadowRadius);
			icon.setLayerType(LAYER_TYPE_SOFTWARE, null); // paint shadows are drawn in software only
			icon.setOnClickListener(v -> listener.onRFACItemIconClick(position, item));
			LinearLayout row = new LinearLayout(getContext());
			row.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
			row.addView(label);
			row.addView(icon);
			addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		}
	}

	/** A round icon background in the colour (white when unset), with the list's shadow. */
	private Drawable circle(Integer color) {
		ShapeDrawable d = new ShapeDrawable(new OvalShape());
		d.getPaint().setColor(color == null ? Color.WHITE : color);
		d.getPaint().setShadowLayer(shadowRadius, 0, shadowDy, shadowColor);
		return new InsetDrawable(d, shadowRadius);
	}
}
