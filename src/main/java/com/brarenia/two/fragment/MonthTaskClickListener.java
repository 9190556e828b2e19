/*
 * Shows a simple hint dialog about the month task, with the explanation text from the
 * month_task_ti_shi_info string resource aligned to the start edge.
 */
package com.brarenia.two.fragment;

import android.view.Gravity;
import android.view.View;

import com.brarenia.two.R;
import com.brarenia.two.utils.DialogUtils;
import com.brarenia.two.utils.UIUtils;

class MonthTaskClickListener implements View.OnClickListener {
    final PopularizeFragment fragment;

    MonthTaskClickListener(PopularizeFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        //显示月任务说明
        String monthTaskTiShiInfo = UIUtils.getString(R.string.month_task_ti_shi_info);
        DialogUtils.showSimpleHint(fragment.activity, "本月任务说明",
                monthTaskTiShiInfo, Gravity.START);
    }
}
