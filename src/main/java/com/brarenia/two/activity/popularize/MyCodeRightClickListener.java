/*
 * Share click on the my-code screen: opens the WeChat share dialog with fixed title and
 * description texts, an account line built from the user's uid, and an image URL.
 */
package com.brarenia.two.activity.popularize;

import android.text.TextUtils;
import android.view.View;

import com.brarenia.two.R;
import com.brarenia.two.utils.DialogUtils;
import com.brarenia.two.utils.PrefUtils;

class MyCodeRightClickListener implements View.OnClickListener {

    final MyCodeActivity activity;

    MyCodeRightClickListener(MyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String imgurl = PrefUtils.getString("avatar", "");
        String prusmessage = "扫描二维码看看我和二丫的故事";
        // uid is formatted into the ptlz_popularize_share_account string resource.
        String myaccount = activity.getResources().getString(
                R.string.ptlz_popularize_share_account, activity.uid);

        // The saved avatar is preferred; when it is empty the wImage preference is used, and if
        // both are empty an empty string is passed.
        if (TextUtils.isEmpty(imgurl)) {
            imgurl = PrefUtils.getString("wImage", "");
        }
        DialogUtils.showShareAppInWeChat(
                activity,
                prusmessage,
                "我在二丫家边吃边玩边做公益，你也一起来吧！",
                myaccount,
                null,
                imgurl);
    }

}
