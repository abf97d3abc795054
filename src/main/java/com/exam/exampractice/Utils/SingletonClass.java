/*
 * Keeps one shared instance, created by the first getInstance call, that holds a category list and
 * a home response. Values stored through the setters are returned to any later caller of
 * getInstance. The setters keep the given references rather than copies.
 */
package com.exam.exampractice.Utils;

import java.util.List;

import org.DalsaRen.QuoraHomeResponse;
import org.garsara.CrossAhead_ArtistCategroy;

public class SingletonClass {

    private static SingletonClass mSingletonClass = null;
    private List<CrossAhead_ArtistCategroy> mAllCategoryList;
    private QuoraHomeResponse mQuoraHomeResponse;

    private SingletonClass() {

    }

    public static SingletonClass getInstance() {
        if (mSingletonClass == null) {
            mSingletonClass = new SingletonClass();
        }
        return mSingletonClass;
    }

    public List<CrossAhead_ArtistCategroy> getmAllCategoryList() {
        return mAllCategoryList;
    }

    public void setmAllCategoryList(List<CrossAhead_ArtistCategroy> mAllCategoryList) {
        this.mAllCategoryList = mAllCategoryList;
    }

    public QuoraHomeResponse getmQuoraHomeResponse() {
        return mQuoraHomeResponse;
    }

    public void setmQuoraHomeResponse(QuoraHomeResponse quoraHomeResponse) {
        this.mQuoraHomeResponse = quoraHomeResponse;
    }
}
