package com.ve.croassahead.rc;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.exam.exampractice.R;
import com.ve.croassahead.singleton.Singleton;

import org.crossaheaddataobject.DictionaryWord;

/**
 * The meaning of a tapped dictionary word, read from Singleton.getmDictionaryWord(): the word,
 * its English and Hindi meaning and its title, each as HTML, in the hint page's layout.
 */
public class DictionaryDialog extends DialogFragment {

    /** The friction is that of the scrolling sheets (ScrollableDialog); this sheet scrolls plainly. */
    public static DictionaryDialog newInstance(float friction) {
        return new DictionaryDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hintshow, container, false);
        DictionaryWord word = Singleton.getInstance().getmDictionaryWord();
        if (word != null) {
            int[] ids = {R.id.word, R.id.english, R.id.hindi, R.id.tvAddress2};
            String[] texts = {word.getWord(), word.getEnglish(), word.getHindi(), word.getTitle()};
            for (int i = 0; i < ids.length; i++) {
                if (texts[i] != null) {
                    ((TextView) view.findViewById(ids[i])).setText(Html.fromHtml(texts[i]));
                }
            }
        }
        return view;
    }
}
