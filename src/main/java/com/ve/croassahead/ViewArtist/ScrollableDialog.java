/*
 * The friction is kept in the arguments and applied in onCreateView. The comments text view serves
 * both as the drag handle and as the place the empty-list message is shown.
 */
package com.ve.croassahead.ViewArtist;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.exam.exampractice.R;

import ru.noties.scrollable.ScrollableLayout;

/**
 * The comments sheet of a story: a ScrollableLayout whose fling friction is the one given to
 * newInstance. The callers pass no story, so the sheet lists no comments.
 */
public class ScrollableDialog extends DialogFragment {

    private static final String ARG_FRICTION = "arg.Friction";

    public static ScrollableDialog newInstance(float friction) {
        Bundle bundle = new Bundle();
        // The friction is stored in arguments rather than a field because a fragment recreated by
        // the system gets back only its arguments.
        bundle.putFloat(ARG_FRICTION, friction);
        ScrollableDialog dialog = new ScrollableDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_scrollable, container, false);
        ScrollableLayout scrollableLayout = (ScrollableLayout) view.findViewById(R.id.scrollable_layout);
        TextView comments = (TextView) view.findViewById(R.id.description);
        // The dialog must be built through newInstance; without arguments, getArguments returns
        // null here.
        scrollableLayout.setFriction(getArguments().getFloat(ARG_FRICTION));
        // Dragging on the comments text moves the whole scrollable layout.
        scrollableLayout.setDraggableView(comments);
        ((TextView) view.findViewById(R.id.title)).setText(R.string.comments);
        comments.setText(R.string.no_comments);
        return view;
    }
}
