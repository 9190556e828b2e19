/*
 * Form for adding or editing a receiver address. onResume reads editTag from the launching intent:
 * "0" starts a new address with said "0", and "1" fills the fields from the intent's extras once.
 * Each resume then rebuilds the area picker so that it preselects regionId. The area field opens
 * that picker instead of the keyboard. Confirming runs validateInput, builds an
 * AddAddressParamsBean with isdefault 0 or 1 and posts it to EDIT_RECEIVER through
 * ModifyAddressCallback. The Message overloads of loadingSuccess and loadingFailer then report the
 * outcome, and success closes the screen.
 */
package com.brarenia.two.activity;

import android.content.Intent;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.brarenia.two.R;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.bean.AddAddressParamsBean;
import com.brarenia.two.constant.UrlConstant;
import com.brarenia.two.utils.KeyBoardUtils;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.utils.PrefUtils;
import com.brarenia.two.utils.StringUtils;
import com.brarenia.two.utils.UIUtils;
import com.brarenia.two.widget.view.MyTitleBar;

public class ReceiverAddressModifyActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.rb_default_address)
    CheckBox mDefaultAddress;

    @BindView(R.id.et_name)
    EditText mName;

    @BindView(R.id.et_phone)
    EditText mPhone;

    @BindView(R.id.et_pca)
    EditText mEtPCA;

    @BindView(R.id.et_detail_address)
    EditText mDetailsAddress;

    @BindView(R.id.btn_address_confirm)
    Button mAddressConfirm;

    @BindView(R.id.all_layout)
    LinearLayout mAllLayout;

    private boolean isDefaultChecked = false;
    private OptionsPickerView pickerView;
    /**
     * Set in initView once the layout exists; setPcaText writes nothing until this is true.
     */
    private boolean viewReady;
    /**
     * Keeps later resumes, such as coming back from the picker or another screen, from overwriting
     * the user's edits with the intent's values.
     */
    private boolean intentLoaded;

    private String receiverName;
    private String receiverPhone;
    private String detailAddress;
    /**
     * Read from preferences once, when the activity is constructed, defaulting to an empty string.
     */
    private final String uid = PrefUtils.getString("uid", "");
    private String editTag;
    private String said;
    /**
     * Zero means no region has been chosen, and validateInput rejects it.
     */
    int regionId;
    private String provinceName;
    private String cityName;
    private String countyName;


    /**
     * 初始化选择器
     */
    private void setupPicker() {
        // A new picker is built on every resume, replacing the previous one.
        pickerView = new OptionsPickerView(this, false);
        pickerView.setTitle(getString(R.string.province_city_county));
        pickerView.setOnoptionsSelectListener(new AreaPickListener(this));
        // Preselects the current region, so in edit mode the picker opens on the saved area.
        pickerView.setSelectRegion(regionId, false);
    }

    /**
     * 关闭软键盘并弹出选择器
     */
    void togglePicker(View v) {
        // The keyboard is closed first so it does not cover the picker; the check keeps an open
        // picker from being shown twice.
        KeyBoardUtils.closeKeybord(v, this);
        if (!pickerView.isShowing()) {
            pickerView.show();
        }
    }


    /**
     * 向服务器发送请求,修改地址
     */
    private void saveAddress(AddAddressParamsBean bean)
    {
        // The loading page stays up until one of the Message callbacks hides it.
        showLoadPage(true);
        NetUtils.getInstance().postJson(UrlConstant.EDIT_RECEIVER, bean, new ModifyAddressCallback(this));
    }


    /**
     * 设置省市区地址
     */
    private void setPcaText(String provinceName, String cityName, String countyName) {
        // The & operators evaluate every operand; the text is set only when all three names are
        // non-null and the view is ready, giving for example "A,B,C".
        if (provinceName != null & cityName != null & countyName != null & viewReady) {
            mEtPCA.setText(provinceName + "," + cityName + "," + countyName);
        }
    }

    /**
     * 保存地址时的校验输入
     *
     * @return result
     */
    private boolean validateInput() {
        // The checks run in order, and only the first failing one shows its toast; the method
        // returns true only when every check passes.
        boolean result = false;
        receiverName = mName.getText().toString().trim();
        receiverPhone = mPhone.getText().toString().trim();
        String etPCAStr = mEtPCA.getText().toString().trim();
        // These trimmed values are kept in fields, because onClick builds the request from them
        // after validation.
        detailAddress = mDetailsAddress.getText().toString().trim();

        if (TextUtils.isEmpty(receiverName)) {
            UIUtils.showToastSafe("收货人姓名不能为空!");
        } else if (TextUtils.isEmpty(etPCAStr)) {
            UIUtils.showToastSafe("地址不可为空！");
        } else if (TextUtils.isEmpty(detailAddress)) {
            UIUtils.showToastSafe("资料再详细点,到的才会更快哦!");
        } else if (regionId == 0) {
            UIUtils.showToastSafe("您所在的区域还没选择!", 2);
        } else if (TextUtils.isEmpty(receiverPhone)) {
            UIUtils.showToastSafe("手机号不可为空!");
        } else if (!StringUtils.isMobilePhoneNum(receiverPhone) && !StringUtils.isTelePhoneNum(receiverPhone)) {
            UIUtils.showToastSafe("手机号填对了吗？");
        } else {
            LogUtils.e("--手机格式不正确");
            result = true;
        }
        return result;
    }

    public void back() {
        finish();
    }

    @Override
    protected void initTitleBar(MyTitleBar titleBar, boolean withLogo, boolean isHome) {
        super.initTitleBar(titleBar, true, true);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_receiver_address_modify);

        viewReady = true;

        // This early value is replaced by validateInput before any save.
        detailAddress = mDetailsAddress.getText().toString().trim();
        mAddressConfirm.setOnClickListener(this);

        mEtPCA.setOnFocusChangeListener(new AddressFocusChangeListener(this));

        mEtPCA.setOnClickListener(new AddressClickListener(this));

        mAllLayout.setOnTouchListener(new OutsideTouchListener(this));

        // Together with the next two lines, this keeps the input method closed for the area field
        // while it still shows multiple lines and lets text be selected.
        mEtPCA.setInputType(InputType.TYPE_NULL);   //设置不调出输入法

        mEtPCA.setRawInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        mEtPCA.setTextIsSelectable(true);

        showLoadPage(false);
    }

    @Override
    protected void loadingFailer() {
    }

    @Override
    public void loadingFailer(Message message)
    {
        // message.obj is expected to hold the error text as a String.
        UIUtils.showToastSafe((String) message.obj);
        showLoadPage(false);
    }

    @Override
    protected void loadingSuccess() {

    }

    @Override
    public void loadingSuccess(Message message)
    {
        // An editTag of "0" marks a new address, and any other value is reported as a change.
        if (editTag.equals("0")) {
            UIUtils.showToastSafe("地址新增成功！", 1);
        } else {
            UIUtils.showToastSafe("地址修改成功！", 1);
        }
        finish();
        showLoadPage(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.address_confirm:   //确认
                if (validateInput()) {
                    LogUtils.e("--收货地址");
                    // The checkbox maps to 1 when checked and 0 otherwise.
                    int isdefault = 0;
                    if (mDefaultAddress.isChecked()) {
                        LogUtils.i("--默认收货地址被选中");
                        isdefault = 1;
                    }
                    LogUtils.i("--uid--" + uid);
                    LogUtils.i("--mNameStr--" + receiverName);
                    LogUtils.i("--mPhoneStr--" + receiverPhone);
                    LogUtils.i("--mDetailsAddressStr--" + detailAddress);
                    LogUtils.i("--isdefault--" + isdefault);
                    LogUtils.i("--editTag--" + editTag);
                    LogUtils.i("--mSaid--" + said);
                    LogUtils.i("--mRegionId--" + regionId);
                    // said is "0" for a new address and comes from the intent when editing.
                    AddAddressParamsBean bean = new AddAddressParamsBean(uid, receiverName,
                            receiverPhone, detailAddress, isdefault, editTag, said, regionId);
                    saveAddress(bean);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Intent intent = getIntent();
        // The intent must carry "editTag", since switching on a null String throws a
        // NullPointerException.
        editTag = intent.getStringExtra("editTag");

        switch (editTag) {
            case "0":   //新增地址
                mTitleBar.setCenterText("新增地址");
                said = "0";
                break;
            case "1":   //编辑地址
                String receiverName = intent.getStringExtra("person_name");
                String receiverAddress = intent.getStringExtra("receiver_address");
                String receiverPhone = intent.getStringExtra("receiver_phone");
                // Defaults to -1 when absent, which leaves the checkbox unchecked.
                int isdefault = intent.getIntExtra("isdefault", -1);

                // The title is set on every resume, before the guard, so it shows even when the
                // fields are not refilled.
                mTitleBar.setCenterText("编辑地址");
                if (intentLoaded) {
                    break;
                }
                intentLoaded = true;
                mName.setText(receiverName);
                mName.setSelection(mName.length());  //将光标移至文字末尾
                mPhone.setText(receiverPhone);
                mDetailsAddress.setText(receiverAddress);
                // A missing "regionId" extra gives 0, which validateInput then treats as no region
                // chosen.
                regionId = intent.getIntExtra("regionId", 0);
                said = intent.getStringExtra("said");
                provinceName = intent.getStringExtra("provinceName");
                cityName = intent.getStringExtra("cityName");
                countyName = intent.getStringExtra("countyName");
                if (isdefault == 1) {
                    mDefaultAddress.setChecked(true);
                } else {
                    mDefaultAddress.setChecked(false);
                }
                // Shows the area only when all three names were supplied.
                setPcaText(provinceName, cityName, countyName);
                break;
        }

        // Runs after the switch so that the picker sees the regionId loaded from the intent.
        setupPicker();
    }

    @OnClick(R.id.ll_address_default)
    public void setDefaultAddress(View view) {
        // Toggles from the checkbox's state, which edit mode may have set checked.
        isDefaultChecked = !mDefaultAddress.isChecked();
        mDefaultAddress.setChecked(isDefaultChecked);
    }

}
