// Stand-in for Scrollable's CanScrollVerticallyDelegate (not on Maven Central): asks the content whether it can scroll itself. See README.
package ru.noties.scrollable;

public interface CanScrollVerticallyDelegate {

	/** direction < 0: up (towards its top), > 0: down. */
	boolean canScrollVertically(int direction);
}
