/*
 * Shows the launch screen. initView fades the layout in, posts WelcomeLaunchRunnable to run after
 * two seconds and starts a request for a launch image. When loadingSuccess is called, the image is
 * shown no sooner than one second after the request began, measured with uptimeMillis so
 * wall-clock changes do not matter. jumpToNextActivity opens the guide screen on the first launch
 * and the main screen afterwards, clearing a stored flag. Storage permission is requested again on
 * restart through a callback object.
 */
package com.brarenia.two.activity;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;

import com.lidroid.xutils.util.LogUtils;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.brarenia.two.R;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.utils.FileUtils;
import com.brarenia.two.utils.PrefUtils;
import com.brarenia.two.utils.glideLoaderUtil.GlideImageLoader;
import com.brarenia.two.utils.glideLoaderUtil.ImageLoaderUtil;
import com.brarenia.two.utils.retrofit2.ApiStoresUtils;
import com.brarenia.two.utils.retrofit2.RetrofitUtils;

/**
 * 展示启动界面的Activity
 */
public class WelcomeActivity extends BaseActivity implements Animation.AnimationListener {
    /**
     * Uptime in milliseconds taken just before the image request starts; loadingSuccess measures
     * elapsed time from it.
     */
    private long startTime;
    private ImageView welcomeImage;
    /**
     * Package-visible and never assigned in this class; showWelcomeImage does nothing while it is
     * null or empty.
     */
    String imageUrl;

    final void requestStoragePermission() {
        RxPermissions.getInstance(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new WelcomePermissionCallback(this));
    }

    private void startFadeIn(View view) {
        // Fades from 30% to full opacity over 1000 ms at a constant rate, and setFillAfter keeps
        // the final alpha once the animation ends.
        AlphaAnimation aa = new AlphaAnimation(0.3f, 1.0f);
        aa.setDuration(1000);
        aa.setFillAfter(true);
        aa.setInterpolator(new LinearInterpolator());
        aa.setAnimationListener(this);
        view.startAnimation(aa);
    }

    private void downloadWelcomeImage() {
        LogUtils.e("下载启动图!");
        RetrofitUtils.postJsonData(this, ApiStoresUtils.getInstance().getWelcomeData(),
                new WelcomeAdsSubscriber(this));
    }

    final void showWelcomeImage() {
        if (!TextUtils.isEmpty(imageUrl)) {
            // The image view gets its own fade-in, and the image is then loaded into it through
            // the Glide loader.
            startFadeIn(welcomeImage);
            GlideImageLoader build = new GlideImageLoader.Builder().url(imageUrl).imgView(welcomeImage).build();
            ImageLoaderUtil.getInstance().loadImage(WelcomeActivity.this, build);
        }
    }

    final void jumpToNextActivity() {
        // A missing flag counts as a first launch; it is written false before leaving, so every
        // later launch goes to MainActivity.
        boolean firstLauncher = PrefUtils.getBoolean("firstLauncher", true);
        Intent intent = new Intent();
        if (!firstLauncher) {
            LogUtils.e("不是第一次启动");
            intent.setClass(WelcomeActivity.this, MainActivity.class);
        } else {
            com.brarenia.two.utils.LogUtils.e("第一次启动");
            PrefUtils.putBoolean("firstLauncher", false);
            intent.setClass(WelcomeActivity.this, VideoGuideActivity.class);
        }
        startActivity(intent);
        // Finishing removes the welcome screen from the back stack, and overridePendingTransition
        // right after the start call applies the slide animation.
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_welcome, null);
        setContentView(view);

        // 拷贝数据库
        FileUtils.copyDb2App();

        // 是否登录过
        PrefUtils.putBoolean("firstLogin", false);

        welcomeImage = (ImageView) findViewById(R.id.welcome_image);
        startFadeIn(view);
        if (PrefUtils.getBoolean(com.brarenia.two.constant.AppConstant.IS_AUTO_LOGIN, false)) {
            PrefUtils.putBoolean("userHasLogin", true);
            com.brarenia.two.utils.LogUtils.e("--welcome_isAutoLogin");
            PrefUtils.putBoolean("firstLogin", false);
        }

        mHandler.postDelayed(new WelcomeLaunchRunnable(this), 2000);

        //下载启动图
        startTime = SystemClock.uptimeMillis();
        downloadWelcomeImage();
    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void loadingSuccess() {
        // Example: if success arrives 400 ms after the request began, l is 400 and a
        // WelcomeDelayRunnable is posted for the remaining 600 ms. At 1000 ms or later the image
        // is shown at once.
        long l = SystemClock.uptimeMillis() - startTime;
        if (l >= 1000) {
            showWelcomeImage();
        } else {
            mHandler.postDelayed(new WelcomeDelayRunnable(this), 1000 - l);
        }
    }

    @Override
    public void loadingFailer() {}

    @Override
    protected void onPause() {
        super.onPause();
        // JPush's pause and resume calls are paired with the activity lifecycle.
        JPushInterface.onPause(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Storage permission is asked for again each time the activity comes back from being
        // stopped.
        requestStoragePermission();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //调用极光推送接口
        JPushInterface.onResume(this);
    }
}
