/*
 * Displays the dictionary word held in the shared Singleton, rendering the word, English and Hindi
 * fields from HTML. If no word is set, all four views keep their layout defaults. The touch
 * listener returns false, so it never consumes events.
 */
package com.ve.croassahead.game;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;

import com.exam.exampractice.R;
import com.ve.croassahead.singleton.Singleton;
import com.ve.croassahead.views.CustomTextViewHeader;

public class Hintshow extends ActionBarActivity implements View.OnTouchListener {
	Context mContext = this;
	private Toolbar toolbar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hintshow);
		CustomTextViewHeader tvAddress2 = (CustomTextViewHeader) findViewById(R.id.tvAddress2);
		CustomTextViewHeader word = (CustomTextViewHeader) findViewById(R.id.word);
		CustomTextViewHeader english = (CustomTextViewHeader) findViewById(R.id.english);
		CustomTextViewHeader hindi = (CustomTextViewHeader) findViewById(R.id.hindi);
		if (Singleton.getInstance().getmDictionaryWord() != null) {
			word.setText(Html.fromHtml(Singleton.getInstance()
					.getmDictionaryWord().getWord()));
			english.setText(Html.fromHtml(Singleton.getInstance()
					.getmDictionaryWord().getEnglish()));
			hindi.setText(Html.fromHtml(Singleton.getInstance()
					.getmDictionaryWord().getHindi()));
			// Only the title is optional; the other three fields are passed to Html.fromHtml
			// without a null check.
			if (Singleton.getInstance().getmDictionaryWord().getTitle() != null) {
				tvAddress2.setText(Html.fromHtml(Singleton.getInstance()
						.getmDictionaryWord().getTitle()));
			}
		}

	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}

}
