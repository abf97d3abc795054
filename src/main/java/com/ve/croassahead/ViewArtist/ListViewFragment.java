package com.ve.croassahead.ViewArtist;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.exam.exampractice.R;
import com.ve.croassahead.scattered.ExamCategoiresRecyclerAdapterNew;

import org.quareza.NetworkInterfaceImpl;

/**
 * Second page of ViewArtistPager: the practice-exam topics (chapters and full tests). A topic
 * downloads its questions or opens the test (ExamCategoiresRecyclerAdapterNew).
 */
public class ListViewFragment extends BaseFragment {

    static final String TAG = "tag.ListViewFragment";
    private RecyclerView mRecyclerView;

    public static ListViewFragment newInstance(int color) {
        return withColor(new ListViewFragment(), color);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_view, container, false);
        mRecyclerView = findView(view, R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The topic list is built locally, so it is read on the main thread.
        mRecyclerView.setAdapter(new ExamCategoiresRecyclerAdapterNew(getActivity(),
                new NetworkInterfaceImpl().get_exam_topics_list(), mRecyclerView, this));
        return view;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return mRecyclerView != null && mRecyclerView.canScrollVertically(direction);
    }

    @Override
    public CharSequence getTitle(Resources resources) {
        return resources.getString(R.string.practice_tests);
    }

    @Override
    public String getSelfTag() {
        return TAG;
    }
}
