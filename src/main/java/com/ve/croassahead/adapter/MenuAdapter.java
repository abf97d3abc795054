/*
 * Feeds a RecyclerView from one mixed list of Objects whose type is fixed by position. Index 0
 * must be a Login or null, and every later index an ExamLiveDetails. getItemViewType maps position
 * 0 to the header type and all others to the exam type. onCreateViewHolder inflates the matching
 * layout into the matching holder, and onBindViewHolder casts by that same rule. Exam taps go
 * through CurrentExamListGridAdapter.openExam, so the menu and the exam grid route an exam to the
 * same screen.
 */
package com.ve.croassahead.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.exam.exampractice.R;
import com.exam.exampractice.quora.newhomescreen.QuoraLogin;
import com.squareup.picasso.Picasso;
import com.ve.croassahead.ViewArtist.ViewArtistPager;
import com.ve.croassahead.ViewHolders.MenuItemHeaderHolder;
import com.ve.croassahead.ViewHolders.MenuItemHolder;

import java.util.ArrayList;

import org.crossaheaddataobject.Login;
import org.garsara.ExamLiveDetails;

/**
 * Side menu: item 0 is the logged-in user (a Login, or null when nobody is logged in) shown as the
 * header; the other items are the applied exams, each opened as the exam grid opens it.
 */
public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types are chosen by position only, never by the item's class.
     */
    private static final int TYPE_HEADER = 0, TYPE_EXAM = 1;
    private final ViewArtistPager context;
    /**
     * The caller's list itself is held, so changes to it appear once the caller notifies the
     * adapter.
     */
    private final ArrayList<Object> menus;

    public MenuAdapter(ViewArtistPager context, ArrayList<Object> menus) {
        this.context = context;
        this.menus = menus;
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list has no position 0, so nothing is shown. A list holding only the first
        // entry shows just the header.
        return position == 0 ? TYPE_HEADER : TYPE_EXAM;
    }

    @Override
    public int getItemCount() {
        return menus.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_HEADER) {
            return new MenuItemHeaderHolder(context, inflater.inflate(R.layout.item_menu_header, parent, false));
        }
        return new MenuItemHolder(context, inflater.inflate(R.layout.item_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class follows from the view type picked for position 0, so this test stands
        // for position == 0.
        if (holder instanceof MenuItemHeaderHolder) {
            MenuItemHeaderHolder header = (MenuItemHeaderHolder) holder;
            // The cast accepts null, which is the logged-out case below. Any other non-Login
            // object at index 0 throws ClassCastException.
            Login login = (Login) menus.get(0);
            if (login == null) {
                // Nobody is logged in: the header offers the login screen.
                header.Name.setText("Login");
                header.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, QuoraLogin.class));
                    }
                });
            } else {
                header.Name.setText(login.getName());
                // A null picture URL skips the load. Otherwise Picasso fetches the picture off the
                // main thread and sets it into the profile view when done.
                if (login.getProfile_pic() != null) {
                    Picasso.with(context).load(login.getProfile_pic()).into(header.profile);
                }
            }
            // Stops here so the exam binding below never runs for the header.
            return;
        }
        // Positions from 1 on are cast to ExamLiveDetails. The variable is final so the click
        // listener can use it.
        final ExamLiveDetails exam = (ExamLiveDetails) menus.get(position);
        MenuItemHolder row = (MenuItemHolder) holder;
        row.examdescription.setText(exam.getExam_description());
        row.examopenedon.setText(exam.getExam_open_time());
        row.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the grid's routing: the applied state stored on the device picks the apply,
                // about or rank screen.
                CurrentExamListGridAdapter.openExam(context, exam);
            }
        });
    }
}
