/*
 * Shows the tracking entries for one order's shipment. initView reads the oid and shipno extras,
 * and loadTrackOrders posts them to the express-detail URL while the loading page is shown.
 * loadingSuccess then lists trackOrders in reverse order, and loadingFailer shows the error page
 * instead.
 */
package com.brarenia.two.activity;

import android.content.Intent;
import android.widget.ListView;

import butterknife.BindView;

import com.brarenia.two.R;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.bean.TrackOrderBean;
import com.brarenia.two.constant.UrlConstant;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.widget.view.MyTitleBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TrackOrderActivity extends BaseActivity {

    @BindView(R.id.track_order_listView)
    ListView mTrackOrderList;
    private String orderId;
    private String shipNo;
    List<TrackOrderBean.Data> trackOrders;

    @Override
    protected void initTitleBar(MyTitleBar titleBar, boolean leftShow, boolean rightShow) {
        super.initTitleBar(titleBar, true, true);
        mTitleBar.setCenterText("跟踪它");
    }

    final void loadTrackOrders() {
        showLoadPage(true);
        // A missing extra is joined as the text null, so a null orderId sends "oid":"null".
        String json = "{\"oid\":\"" + orderId + "\","
                + "\"shipno\":\"" + shipNo + "\"}";
        NetUtils.getInstance().postJson(UrlConstant.EXPRESS_DETAIL, json, new TrackOrderNetCallback(this));
    }

    @Override
    protected void initData() {
        super.initData();
        loadTrackOrders();
    }

    @Override
    protected void initView() {
        this.setContentView(R.layout.activity_track_order);
        //获取相应的orderId和shipNo
        Intent intent = getIntent();
        orderId = intent.getStringExtra("oid");
        LogUtils.i("--oid:" + orderId);
        shipNo = intent.getStringExtra("shipno");
        LogUtils.i("--shipno:" + shipNo);
    }

    @Override
    public void loadingSuccess() {
        // Substitutes an empty list so the adapter never receives null.
        if (trackOrders == null) {
            trackOrders = new ArrayList<TrackOrderBean.Data>();
        }
        // Reverses the list in place, so entries held as a, b, c are displayed c, b, a.
        Collections.reverse(trackOrders);
        TrackOrderAdapter adapter = new TrackOrderAdapter(this, trackOrders);
        mTrackOrderList.setAdapter(adapter);
        showLoadPage(false);
    }

    @Override
    public void loadingFailer() {
        // Shows the error page with a listener built from this activity.
        mLoadPage.showErroePage(new TrackOrderClickListener(this));
    }


}
