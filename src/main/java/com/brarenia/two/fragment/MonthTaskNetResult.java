/*
 * Handles the month-task request. On success it stores HaveTask, IsComplete and taskEnd on the
 * fragment, marks the task as loaded and sends message code 0. On failure it clears the flag and
 * hides the task layout on the main thread.
 */
package com.brarenia.two.fragment;

import android.os.Message;

import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.utils.UIUtils;

import org.json.JSONException;
import org.json.JSONObject;

class MonthTaskNetResult implements NetUtils.NetResult {
    final PopularizeFragment fragment;
    final Message message;

    MonthTaskNetResult(PopularizeFragment fragment) {
        this.fragment = fragment;
        message = fragment.handler.obtainMessage();
    }

    @Override
    public void failResult(String error) {//请求失败
        fragment.taskLoaded = false;
        UIUtils.runInMainThread(new MonthTaskFailRunnable(this));
    }

    @Override
    public void successResult(String result, String url) {
        message.what = 0;
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(result);
            JSONObject data = jsonObject.getJSONObject("data");
            //保存任务数据
            fragment.haveTask = data.getBoolean("HaveTask");
            fragment.isComplete = data.getBoolean("IsComplete");
            fragment.taskEndTime = data.getString("taskEnd");
            // taskLoaded turns true only after haveTask and isComplete are set, and
            // updateMonthTaskView relies on that when it unboxes them.
            fragment.taskLoaded = true;
            fragment.handler.sendMessage(message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
