/*
 * Shows categories in a pull-to-refresh list. loadData shows the loading page and posts an empty
 * body to UrlConstant.CATEGORY with a CategoryResultCallback bound to this fragment, and pulling
 * the list reruns it. onDataLoaded hides the loading page, builds a new CategoryAdapter from
 * categoryBean and ends the refresh gesture. showError shows an error page whose click listener is
 * bound to this fragment.
 */
package com.brarenia.two.fragment;

import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brarenia.two.R;
import com.brarenia.two.adapter.CategoryAdapter;
import com.brarenia.two.base.BaseFragment;
import com.brarenia.two.bean.CategoryZsBean;
import com.brarenia.two.constant.UrlConstant;
import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.widget.ErYLoadingPage;

public class CategoryFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener {
    final Handler handler = new CategoryFragmentHandler(this);

    private PullToRefreshListView refreshListView;
    private ListView listView;
    /**
     * Must be assigned before onDataLoaded runs, because setupAdapter reads categoryBean.data.
     */
    CategoryZsBean categoryBean;
    private ErYLoadingPage loadingPage;
    @Override
    protected View createView() {
        View view = View.inflate(getActivity(), R.layout.fragment_category, null);
        refreshListView = (PullToRefreshListView) view.findViewById(R.id.fragment_category_list);
        listView = refreshListView.getRefreshableView();
        refreshListView.setOnRefreshListener(this);
        loadingPage = (ErYLoadingPage) view.findViewById(R.id.loading_page);
        return view;
    }


    final void showError() {
        loadingPage.showErroePage(new CategoryClickListener(this));
    }




    final void  onDataLoaded() {
        loadingPage.setVisibility(View.GONE);
        setupAdapter();
        refreshListView.onRefreshComplete();
    }

    private void setupAdapter() {
        // Each load builds a new adapter that replaces the previous one.
        CategoryAdapter categoryAdapter = new CategoryAdapter(activity, categoryBean.data, categoryBean);
        refreshListView.setAdapter(categoryAdapter);
    }


    @Override
    protected void loadData() {
        loadingPage.setVisibility(View.VISIBLE);
        NetUtils.getInstance().postJson(UrlConstant.CATEGORY, "", new CategoryResultCallback(this));
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        loadData();
    }
}
