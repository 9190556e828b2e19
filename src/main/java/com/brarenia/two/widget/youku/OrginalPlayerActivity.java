/*
 * Shows a full-screen VideoView that plays one fixed network video with the platform's standard
 * playback controls. The view comes from a Butter Knife binding, and the two loading callbacks do
 * nothing.
 */
package com.brarenia.two.widget.youku;

import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;

import com.brarenia.two.R;
import com.brarenia.two.base.BaseActivity;

/**
 * 播放视频的Activity
 */
public class OrginalPlayerActivity extends BaseActivity {

    @BindView(R.id.vv)
    VideoView mVvvIEW;

    @Override
    protected void initView() {
        // The layout is set before the bound video view is touched.
        setContentView(R.layout.activity_video_layout);

        mVvvIEW.setVideoPath("http://192.168.1.6:8012/test.mp4");

        // 设置MediaController
        mVvvIEW.setMediaController(new MediaController(this));

        // Playback begins once the source has been prepared.
        mVvvIEW.start();
    }

    @Override
    public void loadingSuccess() {

    }

    @Override
    public void loadingFailer() {

    }
}
