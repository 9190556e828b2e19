/*
 * Shows the user's withdrawal history as an expandable list. initData shows the loading page and
 * posts a request keyed by the saved uid, with ApplyRecordLoadListener as the listener.
 * loadingSuccess builds the adapter from whatever the records field holds at that moment, so
 * records must be filled before it runs.
 */
package com.brarenia.two.activity.popularize;

import android.widget.ExpandableListView;

import butterknife.BindView;

import com.brarenia.two.R;
import com.brarenia.two.adapter.ApplyRecordAdapter;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.bean.popularize.ApplyRecordBean;
import com.brarenia.two.constant.UrlConstant;
import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.utils.PrefUtils;

import java.util.List;

/**
 * 提现记录界面
 */

public class ApplyRecordActivity extends BaseActivity {
    @BindView(R.id.expand_list_record)
    ExpandableListView mExpandListRecord;
    List<ApplyRecordBean.RecordBean> records;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_apply_record);
        initTitleBar(mTitleBar, true, true);
        showLoadPage(false);
        mTitleBar.setCenterText("提现记录");
    }

    @Override
    protected void initData() {
        showLoadPage(true);
        // An empty uid is used when none is stored, so the request is still sent.
        String url = UrlConstant.COMMISSION_DRAW_LIST + "?Uid=" + PrefUtils.getString("uid", "");
        NetUtils.getInstance().postJson(url, null, new ApplyRecordLoadListener(this));
    }


    @Override
    protected void loadingSuccess() {
        showLoadPage(false);

        ApplyRecordAdapter adapter = new ApplyRecordAdapter(this, records);
        mExpandListRecord.setAdapter(adapter);

        // Every group is expanded as soon as the adapter is set, so all entries show without
        // tapping a header.
        int count = adapter.getGroupCount();
        for (int i = 0; i < count; i++) {
            mExpandListRecord.expandGroup(i);
        }
    }


    @Override
    protected void loadingFailer() {
        // On failure the error page gets a retry listener bound to this activity.
        mLoadPage.showErroePage(new RecordErrorRetryListener(this));
    }
}
