/*
 * Closes photoDialog, records gender "2" on the activity, and sends it through editUserInfo with
 * the two other fields left empty.
 */
package com.brarenia.two.activity;

import android.view.View;

import com.brarenia.two.bean.MyDataParamsBean;

class SexFemaleClickListener implements View.OnClickListener {
    final MyDataActivity activity;

    SexFemaleClickListener(MyDataActivity host) {
        activity = host;
    }
    public void onClick(View v) {
        activity.photoDialog.dismiss();
        activity.gender = "2";
        activity.editUserInfo(new MyDataParamsBean(activity.uid, activity.gender, "", ""));
    }

}
