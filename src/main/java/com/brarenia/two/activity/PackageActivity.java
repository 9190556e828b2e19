/*
 * Shows the 宅配套餐 screen: initView sets the layout, writes the title into the bound center text and
 * hides the right-hand text. The loading callbacks do nothing here.
 */
package com.brarenia.two.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.brarenia.two.R;
import com.brarenia.two.base.BaseActivity;

public class PackageActivity extends BaseActivity {

    @BindView(R.id.tv_center)
    TextView mTitle;
    @BindView(R.id.tv_right)
    TextView mRight;
    @BindView(R.id.bt_bill_sure)
    Button mBillSure;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_package);
        mTitle.setText("宅配套餐");
        mRight.setVisibility(View.GONE);
    }

    @Override
    public void loadingSuccess() {

    }

    @Override
    public void loadingFailer() {

    }
}
