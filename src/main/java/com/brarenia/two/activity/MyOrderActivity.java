/*
 * Order list screen with four pages. A RadioGroup of tabs and a ViewPager are linked through a tab
 * listener and a page listener, so picking a tab and swiping pages can each move the other.
 * initData builds four OrderFragments, numbered 0 to 3, in page order and attaches them through a
 * PagerFragmentAdapter.
 */
package com.brarenia.two.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import com.brarenia.two.R;
import com.brarenia.two.adapter.PagerFragmentAdapter;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.fragment.OrderFragment;
import com.brarenia.two.widget.view.MyTitleBar;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseActivity {

    RadioGroup tabGroup;
    ViewPager  viewPager;

    @Override
    protected void initTitleBar(MyTitleBar titleBar, boolean isBorrow, boolean isAddService) {
        super.initTitleBar(titleBar, true,true);
        mTitleBar.setCenterText("我的订单");

    }

    /**
     * 子类必须实现，布局中的UI
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_my_order);

        tabGroup = (RadioGroup) this.findViewById(R.id.rgTabGroup);
        // The tab listener receives the activity, so it can reach viewPager to switch pages.
        tabGroup.setOnCheckedChangeListener(new OrderTabCheckedListener(this));

        viewPager = (ViewPager) findViewById(R.id.vpOrderContent);
        // Page 0 is requested before any adapter is attached.
        viewPager.setCurrentItem(0);
        viewPager.setOnPageChangeListener(new OrderPageChangeListener(this));

        showLoadPage(false);
    }

    @Override
    protected void initData() {

        // Uses the viewPager assigned in initView, so initView must have run first.
        List<Fragment> mListViews = new ArrayList<Fragment>();
        //设置viewpager的页面
        OrderFragment orderFragmentAll = new OrderFragment(0);
        OrderFragment orderFragmentToBePay = new OrderFragment(1);
        OrderFragment orderFragmentPayed = new OrderFragment(2);
        OrderFragment orderFragmentCompleted = new OrderFragment(3);
        mListViews.add(orderFragmentAll);
        mListViews.add(orderFragmentToBePay);
        mListViews.add(orderFragmentPayed);
        mListViews.add(orderFragmentCompleted);

        PagerFragmentAdapter mAdapter = new PagerFragmentAdapter(getSupportFragmentManager(),mListViews);
        viewPager.setAdapter(mAdapter);  //子标签适配器
        // A limit of 4 keeps all four fragments alive rather than recreating off-screen pages when
        // the user switches tabs.
        viewPager.setOffscreenPageLimit(4);
    }
    @Override
    public void loadingSuccess() {
    }
    @Override
    public void loadingFailer() {
    }
}
