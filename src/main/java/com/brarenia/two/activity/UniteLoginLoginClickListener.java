/*
 * Opens LoginActivity with two extras: isBindLogin set to true and this activity's openId.
 */
package com.brarenia.two.activity;

import android.content.Intent;
import android.view.View;

/**
 * 关联已有账号点击事件
 */
class UniteLoginLoginClickListener implements View.OnClickListener {
    final UniteLoginActivity activity;

    UniteLoginLoginClickListener(UniteLoginActivity uniteLoginActivity) {
        activity = uniteLoginActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("isBindLogin", true);
        intent.putExtra("openId", activity.openId);
        activity.startActivity(intent);
    }
}
