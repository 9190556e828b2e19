/*
 * Collects feedback text and optional contact info and posts them to FEED_BACK. The title bar's
 * "发送" button gets a SuggestSubmitListener holding this activity. isInputValid reads and trims
 * both fields into feedback and contactWay and rejects empty feedback with a toast. submitSuggest
 * then builds a MySuggestParamsBean from those stored values and posts it with a FeedbackCallback.
 * On success the fields are cleared, the keyboard closes and a dialog is shown. Meanwhile a
 * TextWatcher keeps the character counter in step with the content field.
 */
package com.brarenia.two.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.brarenia.two.R;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.bean.MySuggestParamsBean;
import com.brarenia.two.constant.UrlConstant;
import com.brarenia.two.utils.DialogUtils;
import com.brarenia.two.utils.KeyBoardUtils;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.utils.UIUtils;
import com.brarenia.two.widget.view.MyTitleBar;

/**
 * 我的建議
 */
public class MySuggestActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.et_suggest_content)
    EditText mContent;
    @BindView(R.id.tv_input_text_num)
    TextView mTvInputTextNum;
    @BindView(R.id.et_suggest_contact)
    EditText mContactWay;
    /**
     * Holds the trimmed values from initView or the most recent isInputValid call, not the live
     * field text.
     */
    String contactWay;
    private String feedback;

    /**
     * 发表留言
     */
    final void submitSuggest() {

        // feedback and contactWay come from the last isInputValid call, so it must run first.
        MySuggestParamsBean paramsBean = new MySuggestParamsBean();
        paramsBean.uid = uid;
        paramsBean.feedback = this.feedback;
        paramsBean.contact = contactWay;
        LogUtils.i("--paramsBean.uid:" + paramsBean.uid);
        LogUtils.i("--paramsBean.feedback:" + paramsBean.feedback);
        LogUtils.i("-- paramsBean.contact:" + paramsBean.contact);

        // The bean object itself is passed to postJson; the result is routed through
        // FeedbackCallback, which holds this activity.
        NetUtils.getInstance().postJson(UrlConstant.FEED_BACK, paramsBean, new FeedbackCallback(this));
    }

    /**
     * 检测输入规范
     */
    final boolean isInputValid() {
        boolean rst = false;
        //判断留言信息
        feedback = mContent.getText().toString().trim();
        contactWay = mContactWay.getText().toString().trim();
        // Only the feedback is required; after trimming, whitespace-only text counts as empty,
        // while an empty contact is accepted.
        if (TextUtils.isEmpty(feedback)) {
            UIUtils.showToastSafe("留言内容不能为空！", 2);
            rst = false;
        } else {
            rst = true;
        }
        return rst;
    }

    @Override
    public void loadingSuccess() {
        // Clearing the content field also fires onTextChanged, so the counter drops back to 0.
        mContent.setText("");
        mContactWay.setText("");
        KeyBoardUtils.closeKeybord(mContent, this);
        DialogUtils.showToastDiaLog(this, getString(R.string.leave_feedback_success), new FeedbackDialogCallback(this));
    }

    @Override
    public void loadingFailer() {
        UIUtils.showToastSafe(getString(R.string.leave_feedback_faild));
    }

    @Override
    public void back(View v) {
        super.back(v);
        // Runs the base back handling, then onBackPressed below, which closes the keyboard and
        // finishes.
        onBackPressed();
    }

    @Override
    protected void initTitleBar(MyTitleBar myTitleBar, boolean showBack, boolean isTv) {
        super.initTitleBar(myTitleBar, true, true);
        mTitleBar.setCenterText("建议反馈");
        mTitleBar.setRightText("发送");
        mTitleBar.setOnRightClickListener(new SuggestSubmitListener(this));
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_my_suggest);
        feedback = mContent.getText().toString().trim();
        contactWay = mContactWay.getText().toString().trim();
        KeyBoardUtils.openKeybord(mContent, this);

        // Registered after the initial read, so the counter first updates on the user's first
        // edit.
        mContent.addTextChangedListener(this);
        showLoadPage(false);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Counts raw characters before trimming; e.g. "  hi" shows 4.
        mTvInputTextNum.setText(String.valueOf(s.length()));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 返回时先关闭键盘
     */
    @Override
    public void onBackPressed() {
        KeyBoardUtils.closeKeybord(mContent, this);
        // Finishes directly instead of calling super.onBackPressed, after the keyboard is closed.
        finish();
    }
}
