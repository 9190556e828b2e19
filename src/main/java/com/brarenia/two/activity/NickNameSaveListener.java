/*
 * Saves an edited nickname. The text is trimmed, and empty input or more than 16 characters is
 * rejected with a toast. Otherwise the nickname goes back to the caller with RESULT_OK, the
 * keyboard is hidden and the activity finishes.
 */
package com.brarenia.two.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.brarenia.two.utils.KeyBoardUtils;
import com.brarenia.two.utils.UIUtils;

class NickNameSaveListener implements View.OnClickListener {
    final MyNickNameActivity activity;

    NickNameSaveListener(MyNickNameActivity host) {
        activity = host;
    }
    public void onClick(View v) {
        String nName = activity.mNickName.getText().toString().trim();
        if (TextUtils.isEmpty(nName)) {
            UIUtils.showToastSafe("昵称还未填写！", 2);
        } else if (nName.length() > 16) {
            UIUtils.showToastSafe("昵称不能多于16个字符！", 2);
        } else {
            Intent intent = new Intent();
            intent.putExtra("isSetNickName", false);
            intent.putExtra("nickName", nName);
            // The intent carries the nickname with isSetNickName set to false.
            activity.setResult(Activity.RESULT_OK, intent);
            KeyBoardUtils.closeKeybord(activity.mNickName, activity);
            activity.finish();
        }

    }

}
