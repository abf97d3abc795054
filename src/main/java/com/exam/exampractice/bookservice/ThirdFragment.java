package com.exam.exampractice.bookservice;

import com.exam.exampractice.R;

import org.garsara.ServiceRequired;

/**
 * Booking step 3: how to reach the user (mobile number and address); its button submits.
 */
public class ThirdFragment extends BookStepFragment {

	private static ThirdFragment INSTANCE;

	public ThirdFragment() {
		super(R.layout.fragment_book_third);
		INSTANCE = this;
	}

	/**
	 * The most recently created instance (also one restored with the activity), so BookServices
	 * validates the one it has shown.
	 */
	public static ThirdFragment getInstance() {
		return INSTANCE != null ? INSTANCE : new ThirdFragment();
	}

	/**
	 * Refuses an empty mobile number or address; otherwise copies both into the request.
	 */
	public boolean validate(ServiceRequired serviceRequired) {
		String mobile = required(R.id.book_mobile);
		String address = required(R.id.book_address);
		if (mobile == null || address == null)
			return false;
		serviceRequired.setMobilenumber(mobile);
		serviceRequired.setAddress(address);
		return true;
	}
}
