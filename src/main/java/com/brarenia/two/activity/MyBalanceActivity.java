/*
 * Shows the account balance. Each onResume shows the loading page and posts the uid to the balance
 * endpoint. The Message-based loadingSuccess parses the reply into a BalanceBean and puts its
 * balance text into the TextView. On failure the load page switches to an error view with a
 * MyBalanceClickListener, and the add button is wired to MyBalancePresentClickListener.
 */
package com.brarenia.two.activity;

import android.os.Message;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.brarenia.two.R;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.bean.BalanceBean;
import com.brarenia.two.constant.UrlConstant;
import com.brarenia.two.utils.GsonUtils;
import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.widget.view.MyTitleBar;

public class MyBalanceActivity extends BaseActivity {


    @BindView(R.id.tv_my_balance)
    TextView mMyBalance;
    @BindView(R.id.btn_balance_add)
    Button   mBtnAdd;

    /**
     * 子类必须实现，布局中的UI
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_my_balance);

        mBtnAdd.setOnClickListener(new MyBalancePresentClickListener(this));
    }

    @Override
    protected void initTitleBar(MyTitleBar titleBar, boolean isBorrow, boolean isAddService) {
        super.initTitleBar(titleBar, true, true);
        mTitleBar.setCenterText("我的余额");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here instead of in initView refreshes the figure every time the activity returns
        // to the foreground.
        loadBalance();
    }

    /**
     * 获取余额
     */
    final void loadBalance() {
        showLoadPage(true);

        // The body has quoted keys, e.g. uid "7" gives {"uid":"7"}.
        String params = "{\"uid\":\"" + uid + "\"}";
        NetUtils.getInstance().postJson(UrlConstant.ACCOUNT_BALANCE, params, new MyBalanceResultCallback(this));
    }

    @Override
    public void loadingSuccess(Message msg) {
        String data = (String) msg.obj;
        BalanceBean balanceBean = GsonUtils.json2Obj(data, BalanceBean.class);
        // If parsing yields null the text is left as it was, but the loading page is still hidden
        // below.
        if(balanceBean != null) {
            mMyBalance.setText(balanceBean.data.balan);
        }
        showLoadPage(false);
    }

    @Override
    public void loadingFailer() {
        mLoadPage.showErroePage(new MyBalanceClickListener(this));
    }


    /**
     * The no-argument success callback is empty; this screen uses the Message variant above.
     */
    @Override
    public void loadingSuccess() {
    }
}
