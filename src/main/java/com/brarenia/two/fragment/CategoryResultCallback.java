/*
 * Passes the category request's outcome to CategoryFragment's handler. Failure sends code -2 with
 * the error text, and success sends code -1 with the raw JSON.
 */
package com.brarenia.two.fragment;

import android.os.Message;

import com.brarenia.two.bean.CategoryZsBean;
import com.brarenia.two.utils.GsonUtils;
import com.brarenia.two.utils.NetUtils;

class CategoryResultCallback implements NetUtils.NetResult {
    final CategoryFragment fragment;

    CategoryResultCallback(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void failResult(String result) {
        Message m = fragment.handler.obtainMessage();
        m.obj = result;
        m.what = -2;
        fragment.handler.sendMessage(m);
    }

    @Override
    public void successResult(String result, String desc) {
        Message m = fragment.handler.obtainMessage();
        m.obj = result;
        // The JSON is parsed before the message is sent, so the handler already sees categoryBean
        // set when it gets code -1.
        fragment.categoryBean = GsonUtils.json2Obj(result, CategoryZsBean.class);
        m.what = -1;
        fragment.handler.sendMessage(m);
    }
}
