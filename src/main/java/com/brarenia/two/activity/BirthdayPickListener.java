/*
 * Validates a birthday chosen in the date picker. A date that passes is sent through editUserInfo
 * with uid and the birthday as the only filled fields. A rejected date clears birthdayPicked.
 */
package com.brarenia.two.activity;

import com.lidroid.xutils.util.LogUtils;
import com.brarenia.two.bean.MyDataParamsBean;
import com.brarenia.two.widget.datatimepickers.DateTimePickDialogUtil;

import java.util.Arrays;

class BirthdayPickListener implements DateTimePickDialogUtil.OnSetTimpePickListener {
    final MyDataActivity activity;

    BirthdayPickListener(MyDataActivity host) {
        activity = host;
    }
    public void setTime(String startTime) {
        LogUtils.e("设置了生日" + startTime);
        activity.birthdayPicked = activity.formatDate(startTime);
        // The parts are read as year, month and day, and a non-numeric part makes parseInt throw.
        // Short-circuit evaluation means month and day are read only when the year is 2015.
        String[] year = activity.birthdayPicked.split("/");
        com.brarenia.two.utils.LogUtils.i("--year:" + Arrays.toString(year));
        // Accepts years 1900 to 2014, any 2015 date before October, and October 2015 up to day 30.
        // For example, 2015/10/31 falls through to the else branch.
        if (Integer.parseInt(year[0]) > 1899 && Integer.parseInt(year[0]) < 2015) {
            com.brarenia.two.utils.LogUtils.i("--cutStr:" + activity.birthdayPicked);
            activity.editUserInfo(new MyDataParamsBean(activity.uid, "", activity.birthdayPicked, ""));
        } else if (Integer.parseInt(year[0]) == 2015
                && Integer.parseInt(year[1]) < 10) {
            activity.editUserInfo(new MyDataParamsBean(activity.uid, "", activity.birthdayPicked, ""));
        } else if (Integer.parseInt(year[0]) == 2015
                && Integer.parseInt(year[1]) == 10 && (Integer.parseInt(year[2]) < 30
                || Integer.parseInt(year[2]) == 30)) {
            activity.editUserInfo(new MyDataParamsBean(activity.uid, "", activity.birthdayPicked, ""));
        } else {
            activity.birthdayPicked = null;
        }
    }

}
