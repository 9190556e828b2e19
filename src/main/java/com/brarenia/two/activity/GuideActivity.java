package com.brarenia.two.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarenia.two.R;
import com.brarenia.two.utils.PrefUtils;

public class GuideActivity extends Activity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.vp_splash)
    ViewPager mVpSplash;
    @BindView(R.id.iv_bg)
    ImageView mIvBg;

    int[] guideImages ;
    int[] indicatorImages ;
    private void initPager() {
        initExtra();
        GuidePagerAdapter guidePagerAdapter = new GuidePagerAdapter(this);
        mVpSplash.setAdapter(guidePagerAdapter);
        mVpSplash.setOnPageChangeListener(this);
    }

    private void initExtra() {
    }
    /**
     * 跳转进入主界面
     */
    final void gotoMain() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        // Clearing the flag here means later launches skip the guide pages and go straight to the
        // main screen.
        PrefUtils.putBoolean("SPLASH_FIRST_LAUNCHER_TAG", false);
        startActivity(intent);
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spla_activity_layout);
        ButterKnife.bind(this);
        // The flag defaults to true, so the pager is shown on the first launch and whenever the
        // preference was never written.
        boolean isFirst = PrefUtils.getBoolean("SPLASH_FIRST_LAUNCHER_TAG", true);
        if (isFirst) {
            initPager();
        } else {
            gotoMain();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        
    }

    @Override
    public void onPageSelected(int position) {
        // guideImages must have been filled with at least as many resource ids as there are pages
        // before any page is selected.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(),guideImages[position]);
        if (bitmap != null) {
            mIvBg.setImageBitmap(bitmap);
            // Alpha is reset to fully opaque every time a page's image is shown.
            mIvBg.setAlpha(1f);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
