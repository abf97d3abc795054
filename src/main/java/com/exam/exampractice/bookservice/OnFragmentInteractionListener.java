package com.exam.exampractice.bookservice;

/**
 * Implemented by activities that host fragments, so that an interaction in a
 * fragment can be passed on to the activity.
 */
public interface OnFragmentInteractionListener {
    /**
     * BookServices implements this with an empty body.
     */
    public void onFragmentInteraction();
}
