/*
 * Callback reporting a change from a previous to a current status.
 */
package com.ve.croassahead.listner;

public interface DynamicHeight {
	public void HeightChange(int prestatus, int currentstatus);

}
