/*
 * Shows the goods list passed in the "goodsList" intent extra in a ListView through
 * GoodsListAdapter, and hides the loading page once the adapter is set.
 */
package com.brarenia.two.activity;

import android.widget.ListView;

import com.brarenia.two.R;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.widget.view.MyTitleBar;

import java.util.List;

public class GoodsListActivity extends BaseActivity {
    @Override
    protected void initTitleBar(MyTitleBar titleBar, boolean flag1, boolean flag2) {
        super.initTitleBar(titleBar, true, true);
        mTitleBar.setCenterText("商品列表");
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_goods_list);

        ListView list = (ListView) findViewById(R.id.lv_all_goods);

        // The extra must be present because size() is called on it right away. A missing extra
        // throws NullPointerException before the adapter is built.
        List goodsList =
                (List) getIntent().getSerializableExtra
                        ("goodsList");
        LogUtils.e("--goodsList:" + goodsList.size());
        GoodsListAdapter adapter = new GoodsListAdapter(this, GoodsListActivity.this, goodsList);
        list.setAdapter(adapter);
        showLoadPage(false);
    }

    @Override
    public void loadingSuccess() {

    }

    @Override
    public void loadingFailer() {

    }
}
