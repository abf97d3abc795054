package com.exam.exampractice.bookservice;

import com.exam.exampractice.R;

import org.garsara.ServiceRequired;

/**
 * Booking step 2: when the service is wanted (date and time).
 */
public class SecondFragment extends BookStepFragment {

	private static SecondFragment INSTANCE;

	public SecondFragment() {
		super(R.layout.fragment_book_second);
		INSTANCE = this;
	}

	/**
	 * The most recently created instance (also one restored with the activity), so BookServices
	 * validates the one it has shown.
	 */
	public static SecondFragment getInstance() {
		return INSTANCE != null ? INSTANCE : new SecondFragment();
	}

	/**
	 * Refuses an empty date or time; otherwise copies both into the request.
	 */
	public boolean validate(ServiceRequired serviceRequired) {
		String date = required(R.id.book_date);
		String time = required(R.id.book_time);
		if (date == null || time == null)
			return false;
		serviceRequired.setDate_of_post(date);
		serviceRequired.setTime_of_post(time);
		return true;
	}
}
