/*
 * Nickname editing screen that MyDataActivity opens for a result. It opens the soft keyboard on
 * the edit field, and the title bar's "完成" button is wired to NickNameSaveListener. It sends no
 * request, so both loading callbacks are empty.
 */
package com.brarenia.two.activity;

import android.widget.EditText;

import butterknife.BindView;

import com.brarenia.two.R;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.utils.KeyBoardUtils;
import com.brarenia.two.widget.view.MyTitleBar;

public class MyNickNameActivity extends BaseActivity {

    @BindView(R.id.et_my_nickName)
    EditText mNickName;

    @Override
    protected void initTitleBar(MyTitleBar titleBar, boolean isBorrow, boolean isAddService) {
        super.initTitleBar(titleBar, true, true);
        mTitleBar.setCenterText("昵称");
        mTitleBar.setRightText("完成");
        mTitleBar.setOnRightClickListener(new NickNameSaveListener(this));

    }

    /**
     * 子类必须实现，布局中的UI
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_my_nickname);
        // Runs after setContentView so the bound edit field exists when the keyboard is requested.
        KeyBoardUtils.openKeybord(mNickName, this);  //弹出键盘
        showLoadPage(false);
    }
    @Override
    public void loadingSuccess() {
    }
    @Override
    public void loadingFailer() {
    }
}
