package com.exam.exampractice.bookservice;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.exam.exampractice.R;

/**
 * One step of the BookServices form: a layout of input fields and a button (book_next) that asks
 * BookServices to validate this step and move on.
 */
abstract class BookStepFragment extends Fragment {

	private final int layout;
	private View root;

	BookStepFragment(int layout) {
		this.layout = layout;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		root = inflater.inflate(layout, container, false);
		root.findViewById(R.id.book_next).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((BookServices) getActivity()).nextButtonClick();
			}
		});
		return root;
	}

	/**
	 * The trimmed text of a required field, or null after marking an empty field with an error.
	 */
	String required(int id) {
		EditText field = (EditText) root.findViewById(id);
		String text = field.getText().toString().trim();
		if (text.isEmpty()) {
			field.setError("Required");
			return null;
		}
		return text;
	}
}
