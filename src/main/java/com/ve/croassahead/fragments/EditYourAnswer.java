/*
 * Opens as a dialog over the Show_Omr activity and works directly on that activity's omr object.
 * It reads the row at argument id and preselects that row's current option. On Done it builds a
 * replacement row, adjusts the running correct count and saves the whole sheet. It then tells the
 * activity's RecyclerView that the row changed. The host must be a Show_Omr, since getActivity is
 * cast to it.
 */
package com.ve.croassahead.fragments;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.exam.exampractice.R;
import com.ve.croassahead.devicedata.DeviceDataHandler;
import com.ve.croassahead.live.Show_Omr;

import java.util.List;

import org.garsara.OmrExam;
import org.garsara.OmrSheet;

/**
 * Changes one answer of the OMR sheet shown by Show_Omr before it is uploaded. Argument "id" is
 * the row's index in the sheet. Done replaces that row (OmrSheet has no setters), keeps the
 * sheet's total_correct in step, stores the sheet on the device and refreshes the row.
 */
public class EditYourAnswer extends DialogFragment {

    /**
     * Radio ids in option order: option n maps to OPTIONS[n - 1].
     */
    private static final int[] OPTIONS = {R.id.option1, R.id.option2, R.id.option3, R.id.option4};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_edit_answer, container, false);
        final int id = getArguments().getInt("id");
        final Show_Omr screen = (Show_Omr) getActivity();
        final OmrExam omr = screen.omr;
        final List<OmrSheet> sheet = omr.getOmrsheet();
        final OmrSheet old = sheet.get(id);
        final RadioGroup group = (RadioGroup) view.findViewById(R.id.radioGroup);
        ((TextView) view.findViewById(R.id.title)).setText("Question " + (id + 1));
        // The stored answer must be numeric, or parseInt throws. Values outside 1..4, such as -1
        // for unanswered, leave every button unchecked.
        int current = Integer.parseInt(old.getUserOptionSelected());
        if (current >= 1 && current <= OPTIONS.length) {
            group.check(OPTIONS[current - 1]);
        }
        view.findViewById(R.id.buttonDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String answer = "-1";
                // Finds the checked button's index. With none checked, getCheckedRadioButtonId
                // returns -1, which matches no id, so the answer stays "-1".
                for (int i = 0; i < OPTIONS.length; i++) {
                    if (OPTIONS[i] == group.getCheckedRadioButtonId()) {
                        answer = String.valueOf(i + 1);
                    }
                }
                OmrSheet changed = new OmrSheet(old.getQuestionid(), answer, old.getCorrectOption());
                sheet.set(id, changed);
                // Removes the old row's share and adds the new one's. With 5 correct, a right
                // answer changed to a wrong one gives 5 - 1 + 0 = 4; wrong to right gives 5 - 0 +
                // 1 = 6.
                int correct = Integer.parseInt(omr.getTotal_correct()) - (isRight(old) ? 1 : 0) + (isRight(changed) ? 1 : 0);
                omr.setTotal_correct(String.valueOf(correct));
                // Saved only after both the row and the count have changed, so the stored sheet
                // matches its total.
                DeviceDataHandler.getInstance(screen).insert_OMR(omr);
                ((RecyclerView) screen.findViewById(R.id.recycler_view_new)).getAdapter().notifyItemChanged(id);
                dismiss();
            }
        });
        return view;
    }

    /** Compared as numbers, as Singleton.generateOMR counts them. */
    private static boolean isRight(OmrSheet row) {
        return Integer.parseInt(row.getCorrectOption()) == Integer.parseInt(row.getUserOptionSelected());
    }
}
