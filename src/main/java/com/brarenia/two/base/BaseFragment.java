/*
 * 基类 flow: onAttach casts the host activity to BaseActivity and uses it as the context.
 * onCreateView returns the subclass's createView(), and onActivityCreated then runs initData() and
 * loadData(), both empty unless overridden.
 */
package com.brarenia.two.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 所有 Fragment 的基类: the hosting BaseActivity, the view from createView(), then initData()
 * and loadData() once the view exists.
 */
public abstract class BaseFragment extends Fragment {

    public BaseActivity activity;
    public Context context;
    protected View rootView;
    protected View mInflaterView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host activity that is not a BaseActivity throws ClassCastException here.
        this.activity = (BaseActivity) getActivity();
        this.context = this.activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the view exists, with initData() always before loadData().
        initData();
        loadData();
    }

    protected abstract View createView();

    protected void initData() {
    }

    protected void loadData() {
    }
}
