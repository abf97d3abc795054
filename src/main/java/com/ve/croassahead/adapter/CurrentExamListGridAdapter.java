package com.ve.croassahead.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.exam.exampractice.R;
import com.ve.croassahead.activity.AboutActivity;
import com.ve.croassahead.activity.ApplyExamLive;
import com.ve.croassahead.devicedata.DeviceDataHandler;
import com.ve.croassahead.live.ShowYourRankOfExam;
import com.ve.croassahead.singleton.Singleton;

import java.util.List;

import org.garsara.ExamLiveDetails;

/**
 * Grid of live exams. A tap opens the exam by its state on this device: not applied yet →
 * ApplyExamLive, applied → AboutActivity (download and take it), OMR uploaded → ShowYourRankOfExam.
 */
public class CurrentExamListGridAdapter extends RowAdapter<ExamLiveDetails> {

    public CurrentExamListGridAdapter(Activity activity, List<ExamLiveDetails> exams) {
        super(activity, exams, R.layout.item_current_exam);
    }

    /** Fills an item_current_exam row with the exam and opens the exam on a tap. */
    @Override
    protected void bind(View row, final ExamLiveDetails exam) {
        text(row, R.id.title, exam.getExamination_name());
        text(row, R.id.description, exam.getExam_description());
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openExam(v.getContext(), exam);
            }
        });
    }

    /**
     * Puts the exam into the Singleton field its screen reads and starts that screen. An exam
     * applied for is taken as stored on the device (DeviceDataHandler), with its local_status as
     * the state; else its own.
     */
    static void openExam(Context context, ExamLiveDetails exam) {
        for (ExamLiveDetails applied : DeviceDataHandler.getInstance(context).getALLExamDetailApplied()) {
            if (TextUtils.equals(applied.getExamination_id(), exam.getExamination_id())) {
                exam = applied;
                break;
            }
        }
        String status = exam.getLocal_status();
        Class<?> screen;
        if (status == null) {
            Singleton.getInstance().setApplyLiveExamDetail(exam);
            screen = ApplyExamLive.class;
        } else {
            Singleton.getInstance().setLiveExamDetails(exam);
            screen = status.equals("exam_omr_uploaded") ? ShowYourRankOfExam.class : AboutActivity.class;
        }
        context.startActivity(new Intent(context, screen));
    }
}
