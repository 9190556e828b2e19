/*
 * Gives every screen one layout: a title bar over a frame in which the screen's own view sits
 * beneath a loading overlay. onCreate builds that layout, then calls initTitleBar, initView and
 * initData in that order, so a setContentView made from initView lands in the frame. mHandler
 * routes results back to the main thread by message what. Each lifecycle callback pushes an event
 * into a subject that bindToLifecycle hands to RxLifecycle.
 */
package com.brarenia.two.base;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.brarenia.two.utils.PrefUtils;
import com.brarenia.two.utils.StatusBarUtil;
import com.brarenia.two.widget.ErYLoadingPage;
import com.brarenia.two.widget.view.MyTitleBar;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.android.RxLifecycleAndroid;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import rx.subjects.BehaviorSubject;

/**
 * 所有界面的基类: title bar, content and loading overlay frame; the mHandler protocol
 * (what -1 success, -2 failure, anything else handlerOther); view binding in setContentView.
 */
public abstract class BaseActivity extends FragmentActivity {

    /** ErYLoadingPage's loading state. */
    private static final int PAGE_LOADING = 2;

    /**
     * Set in onResume and cleared in onPause only while it still points here, so a late pause of
     * an older screen never wipes a newer one; null when none is resumed.
     */
    private static Activity mForegroundActivity;

    public Handler mHandler;
    public MyTitleBar mTitleBar;
    public ErYLoadingPage mLoadPage;
    public BaseApplication mBaseApp;
    /**
     * Read from the stored "uid" preference in onCreate and again in every onResume, so a sign-in
     * made on another screen is seen on return; empty when none is stored.
     */
    public String uid;
    public int mStatucBaeStyle;

    private FrameLayout mContentContainer;
    private Unbinder mUnbinder;
    private boolean mCanScrollBack = true;
    /**
     * A BehaviorSubject replays the latest event, so a stream bound after START still learns the
     * current state.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    public static Activity getForegroundActivity() {
        return mForegroundActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        // The application object must be a BaseApplication, or this cast throws.
        mBaseApp = (BaseApplication) getApplication();
        uid = PrefUtils.getString("uid", "");
        // A no-argument Handler uses this thread's looper, the main one, so messages sent from
        // worker threads are handled on the UI thread.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case -1:
                        loadingSuccess(msg);
                        break;
                    case -2:
                        loadingFailer(msg);
                        break;
                    default:
                        handlerOther(msg);
                        break;
                }
            }
        };
        mStatucBaeStyle = StatusBarUtil.setStatusBarMode(this);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mTitleBar = new MyTitleBar(this);
        root.addView(mTitleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mContentContainer = new FrameLayout(this);
        // Zero height with weight 1 makes the frame fill whatever the title bar leaves.
        root.addView(mContentContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        mLoadPage = new ErYLoadingPage(this);
        mLoadPage.setVisibility(View.GONE);
        mContentContainer.addView(mLoadPage, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The superclass call is needed: this class's own setContentView would add root into
        // mContentContainer, which root already contains.
        super.setContentView(root);

        initTitleBar(mTitleBar, false, false);
        initView();
        initData();
    }

    @Override
    public void setContentView(int layoutResID) {
        // The frame is passed only so the XML root's layout attributes can be read; attach is
        // false because the View overload adds it.
        setContentView(getLayoutInflater().inflate(layoutResID, mContentContainer, false));
    }

    /**
     * The screen's view goes under the loading overlay; then its binder runs.
     */
    @Override
    public void setContentView(View view) {
        // Index 0 puts the view under the loading page added in onCreate, so the overlay draws on
        // top; these MATCH_PARENT params replace any the view carried.
        mContentContainer.addView(view, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Binding runs after the view is attached, so lookups by id find the screen's widgets.
        mUnbinder = ButterKnife.bind(this);
    }

    /**
     * Shows the left back button and the centre text when asked; with neither the bar is hidden.
     */
    protected void initTitleBar(MyTitleBar tb, boolean isShowLeftIcon, boolean isShowCenterText) {
        if (!isShowLeftIcon && !isShowCenterText) {
            tb.showTitleBarAll(false);
            return;
        }
        tb.showTitleBarAll(true);
        tb.showLeft(isShowLeftIcon);
        tb.showCenter(isShowCenterText);
        tb.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back(v);
            }
        });
        tb.showCustomStatuBar(true, mStatucBaeStyle);
    }

    protected abstract void initView();

    protected void initData() {
    }

    protected abstract void loadingSuccess();

    protected abstract void loadingFailer();

    public void loadingSuccess(Message msg) {
        loadingSuccess();
    }

    public void loadingFailer(Message msg) {
        loadingFailer();
    }

    protected void handlerOther(Message msg) {
    }

    /**
     * Hiding only changes visibility; the page keeps whatever state it last showed.
     */
    public void showLoadPage(boolean isShow) {
        if (isShow) {
            mLoadPage.setVisibility(View.VISIBLE);
            mLoadPage.showPage(PAGE_LOADING);
        } else {
            mLoadPage.setVisibility(View.GONE);
        }
    }

    public void back(View view) {
        finish();
    }

    public void setCanScrollBack(boolean canScrollBack) {
        mCanScrollBack = canScrollBack;
    }

    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
        mForegroundActivity = this;
        uid = PrefUtils.getString("uid", "");
    }

    @Override
    protected void onPause() {
        // Teardown events are sent before the superclass call, so bound streams stop before the
        // activity itself pauses.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        if (mForegroundActivity == this) {
            mForegroundActivity = null;
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        // Passing null drops every pending message and runnable, so no late result reaches
        // loadingSuccess or loadingFailer after the views are unbound.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        super.onDestroy();
    }
}
