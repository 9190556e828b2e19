/*
 * Opens RegisterActivity with two extras: isBindRegister set to true and this activity's openId.
 */
package com.brarenia.two.activity;

import android.content.Intent;
import android.view.View;

/**
 * 快速注册点击事件
 */
class UniteLoginRegisterClickListener implements View.OnClickListener {
    final UniteLoginActivity activity;

    UniteLoginRegisterClickListener(UniteLoginActivity uniteLoginActivity) {
        activity = uniteLoginActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        intent.putExtra("isBindRegister", true);
        intent.putExtra("openId", activity.openId);
        activity.startActivity(intent);
    }
}
