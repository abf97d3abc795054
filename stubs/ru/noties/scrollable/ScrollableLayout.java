// Stand-in for Scrollable's ScrollableLayout (not on Maven Central): a frame that scrolls its content up until the draggable view reaches its top. See README.
package ru.noties.scrollable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.OverScroller;

public class ScrollableLayout extends FrameLayout {

	private final OverScroller scroller;
	private final int touchSlop;
	private View draggableView;
	private CanScrollVerticallyDelegate canScrollVerticallyDelegate;
	private OnScrollChangedListener onScrollChangedListener;
	private VelocityTracker velocity;
	private float lastY;
	/** How far the layout scrolls: the draggable view's offset from the layout's top. */
	private int maxScrollY;

	public ScrollableLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new OverScroller(context);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setDraggableView(View view) {
		draggableView = view;
		requestLayout();
	}

	public void setCanScrollVerticallyDelegate(CanScrollVerticallyDelegate delegate) {
		canScrollVerticallyDelegate = delegate;
	}

	public void setOnScrollChangedListener(OnScrollChangedListener listener) {
		onScrollChangedListener = listener;
	}

	/** The friction of a fling. */
	public void setFriction(float friction) {
		scroller.setFriction(friction);
	}

	/** The children get maxScrollY more height, so the content fills the frame when scrolled up fully. */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int height = MeasureSpec.getSize(heightMeasureSpec), mode = MeasureSpec.getMode(heightMeasureSpec);
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height + maxScrollY, mode));
		if (mode != MeasureSpec.UNSPECIFIED)
			setMeasuredDimension(getMeasuredWidth(), Math.min(getMeasuredHeight(), height));
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		int max = 0;
		for (View v = draggableView; v != null && v != this; v = (View) v.getParent())
			max += v.getTop();
		if (max != maxScrollY) {
			maxScrollY = max;
			post(this::requestLayout); // a request made inside onLayout is dropped
		}
	}

	@Override
	public void scrollTo(int x, int y) {
		super.scrollTo(0, Math.max(0, Math.min(y, maxScrollY)));
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (onScrollChangedListener != null)
			onScrollChangedListener.onScrollChanged(t, oldt, maxScrollY);
	}

	/** Takes a vertical drag that the layout can follow: up while not fully scrolled, down while
	 * scrolled and the content is at its own top. */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			lastY = ev.getY();
			scroller.forceFinished(true);
		}
		float dy = lastY - ev.getY();
		return ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(dy) > touchSlop
				&& (dy > 0 ? getScrollY() < maxScrollY : getScrollY() > 0 && (canScrollVerticallyDelegate == null
						|| !canScrollVerticallyDelegate.canScrollVertically(-1)));
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (velocity == null)
			velocity = VelocityTracker.obtain();
		velocity.addMovement(ev);
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_MOVE:
			scrollBy(0, (int) (lastY - ev.getY()));
			lastY = ev.getY();
			break;
		case MotionEvent.ACTION_UP:
			velocity.computeCurrentVelocity(1000);
			scroller.fling(0, getScrollY(), 0, (int) -velocity.getYVelocity(), 0, 0, 0, maxScrollY);
			postInvalidateOnAnimation();
			// fall through
		case MotionEvent.ACTION_CANCEL:
			velocity.recycle();
			velocity = null;
		}
		return true;
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			scrollTo(0, scroller.getCurrY());
			postInvalidateOnAnimation();
		}
	}
}
