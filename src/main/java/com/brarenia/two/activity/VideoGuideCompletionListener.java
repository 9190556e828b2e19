/*
 * When the guide video finishes, logs that and makes the activity's rootLayout visible.
 */
package com.brarenia.two.activity;

import android.media.MediaPlayer;
import android.view.View;

import com.brarenia.two.utils.LogUtils;

/**
 * 视频播放完成之后显示布局
 */
class VideoGuideCompletionListener implements MediaPlayer.OnCompletionListener {
    final VideoGuideActivity activity;

    VideoGuideCompletionListener(VideoGuideActivity videoGuideActivity) {
        activity = videoGuideActivity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        LogUtils.e("视频播放完成!");
        activity.rootLayout.setVisibility(View.VISIBLE);
    }
}
