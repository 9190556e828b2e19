/*
 * Drives the promotion screen. onResume refreshes the header and, when the login flag changed or a
 * result is missing, calls requestData. That method sends two requests whose callbacks fill the
 * package-private fields and message the handler. Once both results are in, the handler calls
 * updateMonthTaskView to lay out the month-task section by user identity.
 */
package com.brarenia.two.fragment;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;

import com.brarenia.two.R;
import com.brarenia.two.activity.MySalesActivity;
import com.brarenia.two.activity.popularize.MyCodeActivity;
import com.brarenia.two.activity.popularize.MyIncomeActivity;
import com.brarenia.two.activity.popularize.MyTeamActivity;
import com.brarenia.two.base.BaseApplication;
import com.brarenia.two.base.BaseFragment;
import com.brarenia.two.constant.UrlConstant;
import com.brarenia.two.utils.DateUtils;
import com.brarenia.two.utils.DialogUtils;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.utils.PrefUtils;
import com.brarenia.two.utils.StringUtils;
import com.brarenia.two.utils.UIUtils;

/**
 * 推广Fragment
 */
public class PopularizeFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.img_single_pay)
    ImageView mImgSinglePay;
    @BindView(R.id.tv_month_task)
    TextView mTvMonthTask;
    @BindView(R.id.rl_month_task)
    RelativeLayout mRlMonthTask;
    @BindView(R.id.cv_countdownViewTest)
    CountdownView mCvCountdownView;
    @BindView(R.id.li_countdownView)
    LinearLayout mLiCountdownView;
    @BindView(R.id.tv_count_down)
    TextView mTvCountDown;
    @BindView(R.id.fragment_top)
    RelativeLayout mRelPopularizeTop;
    @BindView(R.id.tv_income)
    TextView mTvIncome;
    @BindView(R.id.tv_use_price)
    TextView mTvUsePrice;
    @BindView(R.id.tv_un_use_price)
    TextView mTvUnUsePrice;
    @BindView(R.id.tv_code)
    TextView mTvCode;
    @BindView(R.id.tv_team)
    TextView mTvTeam;
    @BindView(R.id.tv_sales)
    TextView mTvSales;
    /**
     * Set true by the callbacks on success and false on failure; until both are true, onResume
     * requests again and the handler skips the update.
     */
    boolean taskLoaded, commissionLoaded;
    /**
     * Boxed values from the month-task response, null until its first successful parse.
     */
    Boolean haveTask, isComplete;
    String taskEndTime;
    /**
     * Boxed commission amounts, written by CommissionNetResult before its update runnable reads
     * them.
     */
    Double frozenMoney, withdrawMoney;
    final Handler handler = new PopularizeHandler(this);
    /**
     * Loaded from prefs in updateMonthTaskView and read by onClick; it stays 0 until the first
     * update.
     */
    private int userIdentity;


    @Override
    protected View createView() {
        mInflaterView = View.inflate(getActivity(), R.layout.fragment_activity, null);
        // Views must be bound before setClickListeners, which uses them.
        ButterKnife.bind(this, mInflaterView);
        setClickListeners();
        return mInflaterView;
    }

    private void setClickListeners() {
        mTvIncome.setOnClickListener(this);
        mTvCode.setOnClickListener(this);
        mTvTeam.setOnClickListener(this);
        mTvSales.setOnClickListener(this);
        mTvMonthTask.setOnClickListener(this);
        // A view keeps one click listener, so this replaces the fragment as mTvMonthTask's
        // listener, and its taps open the hint dialog instead of reaching onClick.
        mTvMonthTask.setOnClickListener(new MonthTaskClickListener(this));
    }

    @Override
    protected void initData() {
    }

    private void requestData() {
        String uid = PrefUtils.getString("uid", "");
        // With no stored uid nothing is sent, and both loaded flags keep their values.
        if (!TextUtils.isEmpty(uid)) {
            NetUtils.getInstance().postJson(UrlConstant.ABOUT_MONTH_TASK + "?Uid=" + uid, null, new MonthTaskNetResult(this));
            String uid1 = PrefUtils.getString("uid", "");
            NetUtils.getInstance().postJson(UrlConstant.ABOUT_COMMITION_MONEY + "?Uid=" + uid1, null, new CommissionNetResult(this));
        }
    }

    @Override
    public void onClick(View v) {
        if (activity.mBaseApp.jumpToLoginActivityByState(activity)) {
            {
                // While userIdentity is 0, which includes any tap before updateMonthTaskView has
                // run, taps other than rl_question get a not-clerk hint.
                if (v.getId() != R.id.rl_question && userIdentity == 0) {
                    DialogUtils.showSimpleHint(activity, "提示", UIUtils.getString(R.string.not_clerk), Gravity.CENTER);
                } else {
                    Intent intent = new Intent();
                    switch (v.getId()) {
                        case R.id.tv_my_income: //我的收益
                            intent.setClass(getActivity(), MyIncomeActivity.class);
                            break;

                        case R.id.tv_my_code: //我的推广码
                            intent.setClass(getActivity(), MyCodeActivity.class);
                            break;

                        case R.id.tv_my_team: //我的团队
                            intent.setClass(getActivity(), MyTeamActivity.class);
                            break;

                        case R.id.tv_sales: //我的销售量
                            intent.setClass(getActivity(), MySalesActivity.class);
                            break;

                    }
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("popularOnResume");
        //如果没有获取到用户资料,就重新获取
        if (!PrefUtils.getBoolean("isGetUserDataComplete", false)) {
            NetUtils.getUserInfoComplete(activity);
        }
        //设置头像布局
        try {
            // Logged-out users get the task section hidden and both amounts shown as zero; an
            // exception here is only logged, so the load check below still runs.
            if (!BaseApplication.getInstance().getUserLoginState()) {
                mRlMonthTask.setVisibility(View.GONE);
                mTvUnUsePrice.setText(StringUtils.getDecimal(0.00));
                mTvUsePrice.setText(StringUtils.getDecimal(0.00));
            }

            UIUtils.setHeadIconByLoginState(activity, mRelPopularizeTop);
        } catch (Exception e) {
            LogUtils.e("设置头部布局异常!" + e);
        }
        boolean isLoginStateChange = PrefUtils.getBoolean("loginStateChange", false);
        // Example: after a full load with no login change, both flags are true and nothing is
        // sent; after a failed commission request, commissionLoaded is false and both requests go
        // out again.
        if (isLoginStateChange || !taskLoaded || !commissionLoaded) {
            LogUtils.e("登录状态更改,刷新数据!");
            requestData();
            // The flag is cleared once the requests are sent, not when they succeed.
            PrefUtils.putBoolean("loginStateChange", false);
        }
    }

    final void updateMonthTaskView() {
        //设置任务的显示
        userIdentity = PrefUtils.getInt("UserIdentity", 0);
        int identityState = PrefUtils.getInt("IdentityState", 0);
        // Identity 1 with state 0 shows the task according to haveTask and isComplete; identity 1
        // with state 1 shows the not-completed text; any other combination hides the section.
        if (userIdentity == 1 && identityState == 0) {
            // Unboxing haveTask and isComplete relies on the handler calling this only after
            // taskLoaded is true.
            if (haveTask) {
                mRlMonthTask.setVisibility(View.VISIBLE);
                if (!isComplete) {
                    mLiCountdownView.setVisibility(View.VISIBLE);
                    mImgSinglePay.setSelected(true);
                    // The countdown runs for the time left until taskEndTime, and its end listener
                    // refreshes user info and reruns onResume.
                    mCvCountdownView.start(DateUtils.getSurplusTime(taskEndTime));
                    mCvCountdownView.setOnCountdownEndListener(new CountdownEndListener(this));
                } else {
                    mLiCountdownView.setVisibility(View.GONE);
                    mTvCountDown.setVisibility(View.VISIBLE);
                    //单独显示完成
                    mImgSinglePay.setSelected(true);
                    mTvCountDown.setText("恭喜完成任务啦！");
                }
            } else {
                //没有任务
                mRlMonthTask.setVisibility(View.GONE);
            }
        } else if (userIdentity == 1 && identityState == 1) {
            mRlMonthTask.setVisibility(View.VISIBLE);
            mLiCountdownView.setVisibility(View.GONE);
            mTvCountDown.setVisibility(View.VISIBLE);
            mTvCountDown.setText("未完成任务！");
            mImgSinglePay.setSelected(false);
        } else {
            //不是店员
            mRlMonthTask.setVisibility(View.GONE);
        }
    }

}
