/*
 * Callback through which an implementer is told the current tab number.
 */
package com.exam.exampractice.quora.listners;

public interface tablistner {

	void currentTab(int tabnumber);

}
