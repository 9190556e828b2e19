/*
 * Builds the personal center screen. createView inflates the layout, fills the annotated view
 * fields with ButterKnife, initialises the share SDK and makes this fragment the click listener of
 * every bound view except the top title layout. onClick lets the activation card through without
 * login, while every other click first passes the login check and then opens a page or the contact
 * dialog. Each onResume requests user info until a preference marks it complete, then updates the
 * header for the current login state.
 */
package com.brarenia.two.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.ShareSDK;

import com.brarenia.two.R;
import com.brarenia.two.activity.H5DetailActivity;
import com.brarenia.two.activity.MyBalanceActivity;
import com.brarenia.two.activity.MyOrderActivity;
import com.brarenia.two.activity.MyPresentCardActivity;
import com.brarenia.two.activity.MySuggestActivity;
import com.brarenia.two.activity.PersonalAddressActivity;
import com.brarenia.two.activity.SafeActivity;
import com.brarenia.two.activity.YouHuiQuanActivity;
import com.brarenia.two.base.BaseFragment;
import com.brarenia.two.constant.UrlConstant;
import com.brarenia.two.utils.DialogUtils;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.utils.PrefUtils;
import com.brarenia.two.utils.UIUtils;
import com.brarenia.two.widget.roundedimageview.RoundedImageView;

/**
 * 文件描述：个人中心页面
 */

public class PersonalFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.login_iv_BGProfiles)
    RoundedImageView mIvPersonalHeadUrl;//头像图标
    @BindView(R.id.ll_myorder)
    LinearLayout mLlOrder;//我的订单
    @BindView(R.id.ll_youhuiquan)
    LinearLayout mLlYouhuiquan;//优惠券界面
    @BindView(R.id.ll_address)
    LinearLayout mLlAddress;//收货地址
    @BindView(R.id.ll_suggest)
    LinearLayout mLlSuggest;//意见
    @BindView(R.id.ll_contact)
    LinearLayout mLlContact;//联系我们
    @BindView(R.id.fragment_personal_title_right_share)
    ImageView mTitleRightShare;//分享应用
    @BindView(R.id.tv_user_rank)
    TextView mTvLogin;//会员等级
    @BindView(R.id.ll_jihuo)
    LinearLayout mLlJihuo;//激活卡
    @BindView(R.id.ll_balance)
    LinearLayout mLlBalance;//我的余额
    @BindView(R.id.ll_present_card)
    LinearLayout mLlPresentCard;//我的礼品卡
    @BindView(R.id.ll_safe)
    LinearLayout mLlSafeCenter;//安全中心
    /**
     * Top title layout: it gets no click listener and is passed to setHeadIconByLoginState on each
     * resume.
     */
    @BindView(R.id.fragment_personal_top_title_layout)
    RelativeLayout mFragmentTop;
    /**
     * Nothing is fetched here; user data is requested in onResume.
     */
    @Override
    protected void loadData() {
    }

    @Override
    protected View createView() {
        View fragmentView = UIUtils.inflate(R.layout.fragment_my_personal);
        // ButterKnife fills the @BindView fields here, so they stay null until this call and
        // bindClickListeners must come after it.
        ButterKnife.bind(this, fragmentView);
        // The share SDK is initialised with the app key from string resources each time the view
        // is created.
        ShareSDK.initSDK(activity, UIUtils.getString(R.string.eyb_app_key));
        bindClickListeners();
        return fragmentView;
    }

    private void bindClickListeners() {
        mIvPersonalHeadUrl.setOnClickListener(this);
        mLlOrder.setOnClickListener(this);
        mLlYouhuiquan.setOnClickListener(this);
        mLlAddress.setOnClickListener(this);
        mLlSuggest.setOnClickListener(this);
        mLlContact.setOnClickListener(this);
        mTvLogin.setOnClickListener(this);
        mLlJihuo.setOnClickListener(this);
        mLlBalance.setOnClickListener(this);
        mLlPresentCard.setOnClickListener(this);
        mLlSafeCenter.setOnClickListener(this);
        mTitleRightShare.setOnClickListener(this);
        // The share icon is made visible here in code.
        mTitleRightShare.setVisibility(View.VISIBLE);
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_jihuo) {//激活卡的页面不需要登录就可以点击进入
            openActivationPage();
            return;
        }
        // Every other view goes through the login check first; when jumpToLoginActivityByState
        // returns false, the click stops here.
        if (!activity.mBaseApp.jumpToLoginActivityByState(activity)) {
            return;
        }
        // Views with no matching case, such as the head image and the rank text, do nothing beyond
        // the login check.
        switch (view.getId()) {
            case R.id.ll_order://我的订单界面
                startActivity(new Intent(getActivity(), MyOrderActivity.class));
                break;
            case R.id.ll_youhuiquan:
                startActivity(new Intent(getActivity(), YouHuiQuanActivity.class));
                break;
            case R.id.ll_address:
                startActivity(new Intent(getActivity(), PersonalAddressActivity.class));
                break;
            case R.id.ll_suggest:
                startActivity(new Intent(getActivity(), MySuggestActivity.class));
                break;
            case R.id.ll_contact:
                showBottomDialog();
                break;
            case R.id.title_right_share://app分享界面
                DialogUtils.showShareApp(activity);
                break;
            case R.id.ll_balance:
                startActivity(new Intent(getActivity(), MyBalanceActivity.class));
                break;
            case R.id.ll_presentCard:
                startActivity(new Intent(getActivity(), MyPresentCardActivity.class));
                break;
            case R.id.ll_safe_center:
                startActivity(new Intent(getActivity(), SafeActivity.class));
                break;
        }
    }

    private void openActivationPage() {
        // The activation page opens in H5DetailActivity with webGoback set to false.
        Intent intent = new Intent(activity, H5DetailActivity.class);
        intent.putExtra("url", UrlConstant.ACTIVATE);
        intent.putExtra("webGoback", false);
        activity.startActivity(intent);
    }

    /**
     * Holds the most recent contact dialog; each showBottomDialog call replaces it with a new one.
     */
    AlertDialog bottomDialog;

    //添加联系我们的底部对话框
    private void showBottomDialog() {
        bottomDialog = new AlertDialog.Builder(getActivity()).create();
        View dialogView = UIUtils.inflate(R.layout.dialog_contact_me);
        RelativeLayout emailTo = (RelativeLayout) dialogView.findViewById(R.id.rl_contact_me);
        ImageView close = (ImageView) dialogView.findViewById(R.id.dialog_quite);
        // The contact row and the close icon each get their own PersonalDismissClickListener,
        // built with this fragment.
        emailTo.setOnClickListener(new PersonalDismissClickListener(this));
        close.setOnClickListener(new PersonalDismissClickListener(this));
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.setCancelable(true);
        bottomDialog.show();
        // The custom view is set after show(), since AlertDialog installs its own layout when
        // first shown and would replace a view set before.
        bottomDialog.getWindow().setContentView(dialogView);
        Window window = bottomDialog.getWindow();
        // 12dp of padding on the left, right and bottom keeps the full-width dialog off the screen
        // edges.
        window.getDecorView().setPadding(UIUtils.dip2px(12), 0, UIUtils.dip2px(12), UIUtils.dip2px(12));
        window.setWindowAnimations(R.style.animation_bottom_in);
        // The size is also set after show(), so the shown window spans the full width with wrapped
        // height.
        bottomDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }


    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("personalOnResume");
        // User info is fetched only while the isGetUserDataComplete preference is false or unset.
        if (!PrefUtils.getBoolean("isGetUserDataComplete", false)) {
            NetUtils.getUserInfoComplete(activity);
        }
        // Any exception while updating the header for the login state is logged, so the rest of
        // resume still runs.
        try {
            UIUtils.setHeadIconByLoginState(activity, mFragmentTop);
        } catch (Exception e) {
            LogUtils.e("设置头部布局异常!" + e);
        }
    }
}
