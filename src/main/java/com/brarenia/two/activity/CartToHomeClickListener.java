/*
 * Forwards a tap on the go-home text to the activity's toHome, with DebouncingOnClickListener
 * dropping rapid repeat taps.
 */
package com.brarenia.two.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 点击跳转到首页按钮事件监听
 */
class CartToHomeClickListener extends DebouncingOnClickListener {
    final CartActivity activity;

    CartToHomeClickListener(CartActivityBinding cartActivityBinding, CartActivity cartActivity) {
        activity = cartActivity;
    }

    @Override
    public void doClick(View v) {
        activity.toHome(v);
    }
}
