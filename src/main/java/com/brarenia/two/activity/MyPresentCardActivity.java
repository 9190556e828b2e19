/*
 * Activates a gift card from a card number and password the user types in. initView inflates the
 * layout and gives the submit button a PresentCardSubmitListener holding this activity. checkCard
 * shows the loading page, builds a JSON string from uid, card and pwd, and posts it to CHECK_CARD
 * with a PresentCardResultHandler. loadingSuccess then toasts, hides the loading page and closes
 * the screen. loadingFailer(Message) hides the loading page and toasts the error text carried in
 * msg.obj.
 */
package com.brarenia.two.activity;

import android.os.Message;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.lidroid.xutils.util.LogUtils;
import com.brarenia.two.R;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.constant.UrlConstant;
import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.utils.UIUtils;
import com.brarenia.two.widget.view.MyTitleBar;

import org.json.JSONObject;

public class MyPresentCardActivity extends BaseActivity {
    @BindView(R.id.et_card_num)
    EditText mCardNum;
    @BindView(R.id.et_psw)
    EditText mPsw;
    @BindView(R.id.my_present_card_retail_sure)
    Button mSure;

    @Override
    public void loadingSuccess() {
        UIUtils.showToastSafe("礼金卡激活成功！", 1);
        showLoadPage(false);
        finish();
    }

    @Override
    public void loadingFailer(Message msg) {
        showLoadPage(false);
        // msg.obj is cast straight to String, so whoever sends this message must put the error
        // text there; any other object type throws ClassCastException.
        String errorMessage = (String) msg.obj;
        UIUtils.showToastSafe(errorMessage);
    }

    @Override
    public void loadingFailer() {

    }

    @Override
    protected void initTitleBar(MyTitleBar myTitleBar, boolean showBack, boolean isTv) {
        super.initTitleBar(myTitleBar, true, true);
        mTitleBar.setCenterText("礼金卡");
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_my_present_card);
        mSure.setOnClickListener(new PresentCardSubmitListener(this));
        showLoadPage(false);
    }

    /**
     * 提交礼金卡卡号和密码
     */
    final void checkCard() {
        showLoadPage(true);

        // Both fields are trimmed, so an empty or whitespace-only field is sent as "" rather than
        // being rejected here.
        String cardNum = mCardNum.getText().toString().trim();
        String pwd = mPsw.getText().toString().trim();
        LogUtils.i("--><><><><>:" + cardNum);
        // JSONObject.quote wraps each value in quotes and escapes quotes and backslashes, so input
        // like 12"3 becomes "12\"3" and cannot break the JSON. uid is turned into a string first,
        // so it is sent as a JSON string, not a number.
        String params = "{\"uid\":" + JSONObject.quote(String.valueOf(uid)) + ",\"card\":" + JSONObject.quote(cardNum)
                + ",\"pwd\":" + JSONObject.quote(pwd) + "}";

        NetUtils.getInstance().postJson(UrlConstant.CHECK_CARD, params, new PresentCardResultHandler(this));
    }
}
