/*
 * Calls lazyLoad each time the fragment turns visible while its view exists, whichever of
 * onActivityCreated and setUserVisibleHint comes last; showing it again later loads again.
 */
package com.brarenia.two.base;

import android.os.Bundle;

/**
 * A fragment of a pager: lazyLoad() runs once its view exists and it is shown to the user.
 */
public abstract class BaseLazyLoadFragment extends BaseFragment {

    private boolean isViewCreated;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        if (getUserVisibleHint()) {
            lazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isViewCreated) {
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared first so a visibility hint arriving after the view is gone does not load.
        isViewCreated = false;
        super.onDestroyView();
    }

    protected abstract void lazyLoad();
}
