/*
 * Feeds a fixed list of fragments to a ViewPager through FragmentPagerAdapter: getItem returns the
 * fragment at the given position, and getCount returns the list size.
 */
package com.brarenia.two.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 分页加载页数据适配器
 * 
 */
public class PagerFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Holds the caller's list by reference. A null list makes getCount report 0 pages and getItem
     * return null.
     */
    private final List<Fragment> fragments;

    public PagerFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        if (fragments != null) {
            return fragments.get(position);
        }
        return null;
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

}
