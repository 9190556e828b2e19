/*
 * Click listener tied to one advert page: it keeps the advert shown and hands it to the home
 * fragment's handleAdvertClick when the page is tapped.
 */
package com.brarenia.two.fragment;

import android.view.View;

import com.brarenia.two.bean.HomeBean;

class HomeAdvertClickListener implements View.OnClickListener {
    final HomeAdvertPagerAdapter adapter;
    final HomeBean.Data.Advert advert;

    HomeAdvertClickListener(HomeAdvertPagerAdapter adapter, HomeBean.Data.Advert advert) {

        this.adapter = adapter;
        this.advert = advert;
    }

    @Override
    public void onClick(View v) {
        adapter.fragment.handleAdvertClick(advert);
    }
}
