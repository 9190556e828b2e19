/*
 * Compound title bar that inflates its layout into itself and exposes left, center and right
 * slots, each a RelativeLayout holding an ImageView and a TextView. The set*Img and set*Text
 * methods first make the slot visible, then show one child and hide the other. The show* methods
 * toggle the slots, the bottom line, a custom status-bar strip and the bar itself. Every
 * constructor runs initView, which looks up all child views and sizes the status strip, so the
 * setters can be called right after construction.
 */
package com.brarenia.two.widget.view;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarenia.two.R;
import com.brarenia.two.utils.ScreenUtils;
import com.brarenia.two.utils.UIUtils;

/**
 * 自定义titlebar
 */
public class MyTitleBar extends LinearLayout {

    ImageView mIvLeft;

    ImageView mIvCenter;

    ImageView mIvRight;

    /**
     * View.inflate with this as root attaches the layout and returns this same view, so changes to
     * mRootView apply to the whole title bar.
     */
    View mRootView;

    TextView mTvLeft;

    TextView mTvCenter;

    TextView mTvRight;

    // 底层划线
    public View mDeepLine;

    // 左侧按钮
    RelativeLayout mRlLeft;

    // 中间文字按钮
    RelativeLayout mRlCenter;

    // 右侧按钮
    public RelativeLayout mRlRight;

    // 自定义状态栏
    View mCustomStatuBar;

    /**
     * The title content section; showStatuBarOnly hides it, and no method here makes it visible
     * again.
     */
    private View mTitleBarAll;


    public MyTitleBar(Context context) {
        super(context);
        initView();
    }

    public MyTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MyTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {

        mRootView = View.inflate(getContext(), R.layout.titlebar, this);
        mTitleBarAll = mRootView.findViewById(R.id.titlebar_all);

        mRlCenter = (RelativeLayout) mRootView.findViewById(R.id.titlebar_rl_center);
        mTvCenter = (TextView) mRootView.findViewById(R.id.titlebar_tv_center);
        mIvCenter = (ImageView) mRootView.findViewById(R.id.titlebar_iv_center);

        mRlLeft = (RelativeLayout) mRootView.findViewById(R.id.titlebar_rl_left);
        mTvLeft = (TextView) mRootView.findViewById(R.id.titlebar_tv_left);
        mIvLeft = (ImageView) mRootView.findViewById(R.id.titlebar_iv_left);

        mRlRight = (RelativeLayout) mRootView.findViewById(R.id.titlebar_rl_right);
        mTvRight = (TextView) mRootView.findViewById(R.id.titlebar_tv_right);
        mIvRight = (ImageView) mRootView.findViewById(R.id.titlebar_iv_right);

        mCustomStatuBar = (View) mRootView.findViewById(R.id.statubar_custom);
        ViewGroup.LayoutParams paramsOfStatuBar = mCustomStatuBar.getLayoutParams();
        // The params object is changed in place before the first layout pass, so the strip takes
        // the status bar height from ScreenUtils without a setLayoutParams call.
        paramsOfStatuBar.height = ScreenUtils.getStatusHeight(getContext());

        // 横线
        mDeepLine = (View) mRootView.findViewById(R.id.titlebar_line);
    }

    public ImageView getIvRight() {

        return mIvRight;

    }

    /**
     * Returns the same layout as getRlLeft; getRightAll likewise matches getRlRight.
     */
    public RelativeLayout getLeftAll() {
        return mRlLeft;
    }

    public RelativeLayout getRightAll() {
        return mRlRight;
    }

    /**
     * 获取中间按钮整体 包含文字和按钮
     */
    public RelativeLayout getRlCenter() {

        return mRlCenter;
    }

    public RelativeLayout getRlLeft() {

        return mRlLeft;
    }

    public RelativeLayout getRlRight() {

        return mRlRight;
    }

    public TextView getTvCenter() {

        return mTvCenter;
    }

    /**
     * 获取左边文字
     */
    public TextView getTvLeft() {

        return mTvLeft;
    }

    public TextView getTvRight() {

        return mTvRight;
    }

    /**
     * Only hides: passing true changes nothing. Since mRootView is this view,
     * showTitleBarAll(true) makes the bar visible again.
     */
    public void opentitle(boolean isshow) {
        if (!isshow) {
            mRootView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置中间图片 默认中间显示
     * 
     * @param resId
     */
    public void setCenterImg(int resId) {
        // The drawable is set as the background, not the image source, so it is stretched to the
        // ImageView's bounds.
        showCenter(true);
        mIvCenter.setVisibility(View.VISIBLE);
        mTvCenter.setVisibility(View.GONE);
        mIvCenter.setBackground(getContext().getResources().getDrawable(resId));
    }

    /**
     * 设置中间的内容 文字
     * 
     * @param resId
     */
    public void setCenterText(int resId) {
        // Resolves the string resource and delegates, so the same visibility switching applies.
        String string = getContext().getResources().getString(resId);
        setCenterText(string);
    }

    /**
     * 设置中间，文字 默认中间显示
     * 
     * @param content
     */
    public void setCenterText(String content) {
        showCenter(true);
        mIvCenter.setVisibility(View.GONE);
        mTvCenter.setVisibility(View.VISIBLE);
        // Null or empty content keeps the previous text while the TextView is still shown: after
        // setCenterText("Home"), setCenterText("") still shows Home.
        if (!TextUtils.isEmpty(content)) {
            mTvCenter.setText(content);
        }

    }

    /**
     * 设置左边 整个项的图片
     * 
     * @param resId
     */
    public void setLeftImg(int resId) {

        // Shows the left slot before switching children, since showLeft(false) may have hidden it.
        showLeft(true);
        mIvLeft.setVisibility(View.VISIBLE);
        mTvLeft.setVisibility(View.GONE);
        mIvLeft.setBackground(getContext().getResources().getDrawable(resId));

    }

    public void setLeftText(int id) {

        String string = getContext().getResources().getString(id);
        setLeftText(string);

    }

    public void setLeftText(String string) {

        showLeft(true);
        mIvLeft.setVisibility(View.GONE);
        mTvLeft.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(string)) {
            mTvLeft.setText(string);
        }

    }

    /**
     * 设置中间的单击监听
     */
    public void setOnCenterClickListener(OnClickListener listener) {
        // A null listener is ignored, so an existing click listener cannot be cleared through this
        // method.
        if (listener != null) {
            mRlCenter.setOnClickListener(listener);
        }

    }

    /**
     * 设置去左边整项的监听
     */
    public void setOnLeftClickListener(OnClickListener listener) {
        if (listener != null) {
            mRlLeft.setOnClickListener(listener);
        }

    }

    /**
     * 设置右侧整项的单击监听
     */
    public void setOnRightClickListener(OnClickListener listener) {
        if (listener != null) {
            mRlRight.setOnClickListener(listener);
        }

    }

    /**
     * 设置右边的图片
     * 
     * @param resId
     */
    public void setRightImg(int resId) {
        showRight(true);
        mIvRight.setVisibility(View.VISIBLE);
        mTvRight.setVisibility(View.GONE);
        // Unlike setLeftImg and setCenterImg, the drawable comes from UIUtils.getDrawable rather
        // than from this view's resources.
        mIvRight.setBackground(UIUtils.getDrawable(resId));
    }

    public void setRightText(int id) {

        String string = getContext().getResources().getString(id);
        setRightText(string);

    }

    public void setRightText(String string) {

        showRight(true);
        mIvRight.setVisibility(View.GONE);
        mTvRight.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(string)) {
            mTvRight.setText(string);
        }

    }

    /**
     * id must be a color resource id, not a packed color value; it is resolved through resources
     * and applied to mRootView, which is the whole bar.
     */
    public void setTitleBackgroudColor(int id) {
        this.mRootView.setBackgroundColor(this.getResources().getColor(id));
    }

    /**
     * 设置中间是否显示
     */
    public void showCenter(boolean isshow) {

        if (isshow) {
            mRlCenter.setVisibility(View.VISIBLE);
        } else {
            mRlCenter.setVisibility(View.GONE);
        }

    }

    /**
     * 设置是否显示自定义statuBar，style为0时使用默认背景
     * 
     * @param isNeed
     * @param style
     */
    public void showCustomStatuBar(boolean isNeed, int style) {

        // Below API 19 the strip is always hidden. With style 0 the default customstatubar
        // drawable is applied; any other style keeps the strip's current background.
        if (isNeed && Build.VERSION.SDK_INT >= 19) {
            if (style == 0) {
                // 设置默认背景
                mCustomStatuBar.setBackgroundResource(R.drawable.customstatubar);
            }

            mCustomStatuBar.setVisibility(VISIBLE);
        } else {
            mCustomStatuBar.setVisibility(View.GONE);
        }

    }

    /**
     * 设置标题栏底部是否有一条线
     * 
     * @param isNeed
     */
    public void showDeepLine(boolean isNeed) {

        if (isNeed) {
            mDeepLine.setVisibility(View.VISIBLE);
        } else {
            mDeepLine.setVisibility(View.GONE);
        }
    }

    /**
     * 设置左边是否显示
     */
    public void showLeft(boolean isshow) {

        if (isshow) {
            mRlLeft.setVisibility(View.VISIBLE);
        } else {
            mRlLeft.setVisibility(View.GONE);
        }

    }

    /**
     * 设置右边按钮是否显示
     */
    public void showRight(boolean isshow) {

        if (isshow) {
            mRlRight.setVisibility(View.VISIBLE);
        } else {
            mRlRight.setVisibility(View.GONE);
        }

    }

    /**
     * 设置titlebar加载状态（statuBar与标题栏切换）
     */
    public void showStatuBarOnly(boolean isNeed) {

        // Makes the bar visible but hides the title section; if isNeed is false or the API is
        // below 19, the bar shows neither the title section nor the strip.
        this.setVisibility(View.VISIBLE);

        mTitleBarAll.setVisibility(View.GONE);
        if (isNeed && Build.VERSION.SDK_INT >= 19) {
            mCustomStatuBar.setVisibility(View.VISIBLE);
        } else {
            mCustomStatuBar.setVisibility(View.GONE);
        }

    }

    /**
     * 设置titlebar是否显示
     */
    public void showTitleBarAll(boolean isshow) {

        // Toggles this whole view; GONE also removes it from layout, unlike INVISIBLE.
        if (isshow) {
            this.setVisibility(View.VISIBLE);
        } else {
            this.setVisibility(View.GONE);
        }

    }
}
