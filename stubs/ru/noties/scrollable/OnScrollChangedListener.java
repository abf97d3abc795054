// Stand-in for Scrollable's OnScrollChangedListener (not on Maven Central): told each new scroll offset of a ScrollableLayout. See README.
package ru.noties.scrollable;

public interface OnScrollChangedListener {

	void onScrollChanged(int y, int oldY, int maxY);
}
