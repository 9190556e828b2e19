/*
 * A full-size overlay that stacks a spinning loading view and a tappable error view in one
 * FrameLayout and uses an integer state to show at most one of them through showPage. Every
 * constructor makes the frame transparent and calls initLoadingPage, which inflates both views
 * once, adds them filling the frame, and starts in the unload state with the spinner shown.
 * Callers switch to the error view through showErroePage. A listener passed there runs when the
 * error text is tapped, after the page has gone back to loading. The frame consumes every touch,
 * so views beneath it get none while it is visible.
 */
package com.brarenia.two.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarenia.two.R;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.UIUtils;

/**
 * 加载界面
 */

public class ErYLoadingPage extends FrameLayout {

    /**
     * State codes read by showPage; 4 equals the value of ResultState.STATE_ERROR.
     */
    private final int STATE_UNLOAD=1;
    private final int STATE_LOADING=2;
    private final int STATE_LOAD_ERROR=4;

    private View loadingView;
    View loadErrorView;

    /**
     * Written only by showPage and show; it starts as STATE_UNLOAD, so the spinner is the first
     * page shown.
     */
    private int CURRENT_STATE=STATE_UNLOAD;

    /**
     * Set by showErroePage(listener); while it is null, tapping the error text only logs and the
     * error view stays.
     */
    View.OnClickListener repeatListener;

    private TextView mTvLoadError;
    private ImageView mIvLoadingImg;
    private Animation loadRotateAnim;

    public ErYLoadingPage(Context context){
        super(context);
        setBackgroundColor(Color.TRANSPARENT);
        initLoadingPage();
    }

    public ErYLoadingPage(Context context,  AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.TRANSPARENT);
        initLoadingPage();
    }

    public ErYLoadingPage(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.TRANSPARENT);
        initLoadingPage();
    }

    /**
     * One shared MATCH_PARENT params object for both children. Field initializers run after
     * super() and before the constructor body, so it already exists when initLoadingPage uses it.
     */
    final FrameLayout.LayoutParams layoutParams=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);

    /**
     * 初始化并加载界面
     */
    private void initLoadingPage() {
        // The null checks make each child inflate and attach only once per instance.
        if(loadingView==null) {
            loadingView = UIUtils.inflate(R.layout.loading_page_loading);
            mIvLoadingImg = ((ImageView) loadingView.findViewById(R.id.mIvLoadingImg));
            loadRotateAnim = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anim);//核心代码
            mIvLoadingImg.startAnimation(loadRotateAnim);
            addView(loadingView,layoutParams );
        }

        if(loadErrorView==null) {
            loadErrorView = UIUtils.inflate(R.layout.loading_page_error);
            mTvLoadError = ((TextView) loadErrorView.findViewById(R.id.mTvLoadError));
            mTvLoadError.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtils.e("\u70b9\u51fb\u4e86\u9519\u8bef\u754c\u9762\u7684\u91cd\u8bd5\u63d0\u793a\u6587\u5b57!");
                    // The error view is hidden and loading is shown before the listener runs, so a
                    // retry starts with the spinner visible.
                    if (repeatListener!=null) {
                        loadErrorView.setVisibility(View.GONE);
                        showPage(STATE_LOADING);
                        repeatListener.onClick(v);
                    }
                }
            });
            addView(loadErrorView, layoutParams);
        }

        // Sets the initial visibility: loading VISIBLE, error GONE.
        showPage(STATE_UNLOAD);

    }

    /** 隐藏所有页面 **/
    public void hideAll(){
        // Hides the whole frame, not just its children; showPage never sets the frame visible
        // again.
        setVisibility(View.GONE);
    }

    /**
     * Hides both children but leaves CURRENT_STATE unchanged.
     */
    public void hideCurrentPage(){
        if(loadErrorView!=null)
            loadErrorView.setVisibility(View.GONE);
        if (loadingView!=null)
            loadingView.setVisibility(View.GONE);
    }


    /** 显示当前需要展示的页面 **/
    public void show(){
        // 5 is the value of STATE_SUCCESSED, so after an error or a success the state resets to
        // STATE_UNLOAD.
        if (CURRENT_STATE == STATE_LOAD_ERROR|| CURRENT_STATE==ResultState.STATE_SUCCESSED.getValue()) {
            CURRENT_STATE = STATE_UNLOAD;
        }

        if (CURRENT_STATE == STATE_UNLOAD) {

        }
    }



    /** 网络的状态 */
    public enum ResultState {
        STATE_ERROR(4),//错误
        STATE_SUCCESSED(5);//成功

        private  final int value;

        private ResultState(int value) {
            this.value=value;
        }

        public int getValue() {
            return value;
        }
    }

    /** 页面展示的类型 */
    public void showPage(int  pageState){
        // Example: showPage(4) sets loading GONE and error VISIBLE; showPage(5) matches neither
        // branch, so both are GONE. The rotation restarts on every call, even when the loading
        // view ends up hidden.
        CURRENT_STATE=pageState;
        if(loadingView!=null) {
            loadingView.setVisibility((CURRENT_STATE == STATE_UNLOAD || CURRENT_STATE == STATE_LOADING ? View.VISIBLE : View.GONE));
            mIvLoadingImg.startAnimation(loadRotateAnim);//核心代码
        }
        if(loadErrorView!=null)
            loadErrorView.setVisibility(CURRENT_STATE == STATE_LOAD_ERROR ? View.VISIBLE : View.GONE);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes every touch that reaches this frame.
        return true;
    }

    public void showErroePage(){
        showPage(STATE_LOAD_ERROR);
    }

    public void showErroePage(View.OnClickListener listener){
        showErroePage();
        // The listener is stored after the page switches and replaces any earlier one.
        this.repeatListener=listener;
    }

    public void showErroePage(String errorMsg){
        showPage(STATE_LOAD_ERROR);
        // mTvLoadError is set during construction, so it is non-null here.
        mTvLoadError.setText(errorMsg);
    }

    public void startLoadAnim(){
        LogUtils.e("\u542f\u52a8\u52a0\u8f7d\u52a8\u753b!");
        mIvLoadingImg.startAnimation(loadRotateAnim);//核心代码
    }

}
