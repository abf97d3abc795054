package com.ve.croassahead.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.exam.exampractice.R;
import com.ve.croassahead.ViewHolders.CurrentOnGoingExamViewHolder;

import java.util.List;

import org.garsara.ExamLiveDetails;

/**
 * RecyclerView list of ongoing live exams, one card each; a tap opens the exam as the exam grid
 * does.
 */
public class CurrentOnGoingExamAdapter extends RecyclerView.Adapter<CurrentOnGoingExamViewHolder> {

    private final Context context;
    private final List<ExamLiveDetails> exams;

    public CurrentOnGoingExamAdapter(Context context, List<ExamLiveDetails> exams) {
        this.context = context;
        this.exams = exams;
    }

    @Override
    public CurrentOnGoingExamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CurrentOnGoingExamViewHolder(context,
                LayoutInflater.from(context).inflate(R.layout.item_current_exam, parent, false));
    }

    @Override
    public void onBindViewHolder(CurrentOnGoingExamViewHolder holder, int position) {
        CurrentExamListGridAdapter.bindExam(holder.card_view, exams.get(position));
    }

    @Override
    public int getItemCount() {
        return exams.size();
    }
}
