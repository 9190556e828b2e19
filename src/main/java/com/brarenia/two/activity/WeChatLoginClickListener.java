/*
 * Click listener for the WeChat login view, attached by LoginActivityBinder. Its ButterKnife
 * DebouncingOnClickListener base drops repeat taps that arrive before the previous one is handled,
 * and each accepted tap calls activity.weChatLogin with the view.
 */
package com.brarenia.two.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WeChatLoginClickListener extends DebouncingOnClickListener {
    final LoginActivityBinder binder;
    final LoginActivity activity;

    WeChatLoginClickListener(LoginActivityBinder binder, LoginActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.weChatLogin(view);
    }
}
