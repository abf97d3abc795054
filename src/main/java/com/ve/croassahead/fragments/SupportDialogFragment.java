/*
 * Shows one practice question with its solution, both taken from lists already held in Singleton,
 * so the screen that opens it must have filled the matching list first. Any type other than
 * "chapter", including a missing one, reads the full-test list. The id indexes that list, and an
 * index outside it throws. A null solution falls back to the no_solution string.
 */
package com.ve.croassahead.fragments;

import android.app.DialogFragment;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.exam.exampractice.R;
import com.ve.croassahead.singleton.Singleton;

import org.garsara.Chapter;
import org.garsara.FullQuestion;

/**
 * Solution of one practice-test question. Arguments: "type" ("chapter" or "fulltest") picks
 * Singleton's chapter or full-test questions, "id" is the question's index in that list.
 */
public class SupportDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_support, container, false);
        // Zero-based; shown one-based in the title, so id 0 is titled "Q1. ".
        int id = getArguments().getInt("id");
        String question;
        String solution;
        // The constant comes first, so a missing "type" argument compares false instead of
        // throwing.
        if ("chapter".equals(getArguments().getString("type"))) {
            Chapter chapter = Singleton.getInstance().getChapterQuestion().get(id);
            question = chapter.getQuesstionText();
            solution = chapter.getSolutionDescription();
        } else {
            FullQuestion fullQuestion = Singleton.getInstance().getFullQuestions().get(id);
            question = fullQuestion.getQuesstionText();
            solution = fullQuestion.getSolutionDescription();
        }
        ((TextView) view.findViewById(R.id.title)).setText(Html.fromHtml("Q" + (id + 1) + ". " + question));
        ((TextView) view.findViewById(R.id.description)).setText(
                solution != null ? Html.fromHtml(solution) : getString(R.string.no_solution));
        return view;
    }
}
