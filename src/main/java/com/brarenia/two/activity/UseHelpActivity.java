/*
 * Builds the usage-help menu of five clickable rows, sets the bar title and hides the right-hand
 * text. Every click, whatever id it carries, falls through the switch to default and opens
 * H5DetailActivity with the same url extra.
 */
package com.brarenia.two.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brarenia.two.R;
import com.brarenia.two.base.BaseActivity;

//使用帮助
public class UseHelpActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.title_tv)
    TextView mTitle;
    @BindView(R.id.right_text)
    TextView mRight;
    @BindView(R.id.ll_refund_or_return_notice)
    LinearLayout mRefundNotice;
    @BindView(R.id.ll_login_agreement)
    LinearLayout mAgreement;
    @BindView(R.id.ll_network_privacy)
    LinearLayout mPrivacy;
    @BindView(R.id.ll_view_youhui_rule)
    LinearLayout mYouHuiRule;
    @BindView(R.id.ll_net_ship_instructions)
    LinearLayout mShipInStructions;

    @Override
    protected void initView() {
        this.setContentView(R.layout.activity_use_help);
        mRefundNotice.setOnClickListener(this);
        mAgreement.setOnClickListener(this);
        mPrivacy.setOnClickListener(this);
        mYouHuiRule.setOnClickListener(this);
        mShipInStructions.setOnClickListener(this);
        mTitle.setText("使用帮助");
        mRight.setVisibility(View.GONE);
    }

    @Override
    public void loadingSuccess() { }

    @Override
    public void loadingFailer() { }

    @Override
    public void onClick(View v) {
        // Created before the switch because every path ends by starting it.
        Intent intent = new Intent(UseHelpActivity.this, H5DetailActivity.class);
        // 目前所有条目都打开同一个空链接页面
        switch (v.getId()) {
            // No case breaks before default, so all listed ids and any unmatched id share the one
            // path.
            case R.id.refund_notice:
                // 退换货须知
            case R.id.agreement:
                // 登陆协议
            case R.id.privacy:
                // 网络协议
            case R.id.you_hui_rule:
                // 优惠说明
            case R.id.ship_in_structions:
                // 免费配送说明
            default:
                intent.putExtra("url", "");
                startActivity(intent);
                break;
        }
    }
}
