package com.exam.exampractice.bookservice;

import com.exam.exampractice.R;

import org.garsara.ServiceRequired;

/**
 * Booking step 1: what the user needs (the order description).
 */
public class FirstFragment extends BookStepFragment {

	private static FirstFragment INSTANCE;

	public FirstFragment() {
		super(R.layout.fragment_book_first);
		INSTANCE = this;
	}

	/**
	 * The most recently created instance (also one restored with the activity), so BookServices
	 * validates the one it has shown.
	 */
	public static FirstFragment getInstance() {
		return INSTANCE != null ? INSTANCE : new FirstFragment();
	}

	/**
	 * Refuses an empty description; otherwise copies it into the request.
	 */
	public boolean validate(ServiceRequired serviceRequired) {
		String description = required(R.id.book_description);
		if (description == null)
			return false;
		serviceRequired.setOrderdescription(description);
		return true;
	}
}
