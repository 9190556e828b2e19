/*
 * Lays out a screen for binding a new user's phone: phone field, verification code field with a
 * TimeButton, password field, title, close button, skip link and submit button. initView inflates
 * the layout, looks up each view by id and registers this activity as its click listener. onClick
 * dispatches on the clicked view's id, but every case only breaks, so no click has any effect yet.
 * Both loading callbacks are empty, and no network request is made here.
 */
package com.brarenia.two.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.brarenia.two.R;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.widget.TimeButton;

public class NewUserBindActivity extends BaseActivity implements View.OnClickListener{

    private EditText mPhoneInput;
    private TextView mTvTitle;
    private EditText mCodeInput;
    private TimeButton mTimeButton;
    private EditText mPassword;
    private ImageButton mCloseButton;
    private TextView mSkipText;
    private Button mSubmitButton;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_new_user_bind);
        mPhoneInput = (EditText) findViewById(R.id.et_phone);
        mPhoneInput.setOnClickListener(this);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvTitle.setOnClickListener(this);
        mCodeInput = (EditText) findViewById(R.id.ev_verify_code);
        mCodeInput.setOnClickListener(this);
        mTimeButton = (TimeButton) findViewById(R.id.tbtn_get_code);
        mTimeButton.setOnClickListener(this);
        mPassword = (EditText) findViewById(R.id.et_psw);
        mPassword.setOnClickListener(this);

        mCloseButton = (ImageButton) findViewById(R.id.ibtn_close);
        mCloseButton.setOnClickListener(this);
        mSkipText = (TextView) findViewById(R.id.skip_bind);
        mSkipText.setOnClickListener(this);
        mSubmitButton = (Button) findViewById(R.id.btn_submit_login);
        mSubmitButton.setOnClickListener(this);
    }

    @Override
    protected void loadingSuccess() {

    }

    @Override
    protected void loadingFailer() {

    }

    @Override
    public void onClick(View v) {
        // Switching on R.id values compiles only where they are constants, as in an application
        // module; each listed id matches a view registered in initView.
        switch (v.getId()) {
            case R.id.et_phone:
                break;
            case R.id.tv_title:
                break;
            case R.id.ev_verify_code:
                break;
            case R.id.tbtn_get_code:
                break;
            case R.id.btn_submit_login:
                break;
            case R.id.ibtn_close:
                break;
            case R.id.skip_bind:
                break;
            case R.id.et_psw:
                break;
        }
    }

}
