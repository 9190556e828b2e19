/*
 * Skips the guide video on tap by calling the activity's gotoMain.
 */
package com.brarenia.two.activity;

import android.view.View;

/**
 * 视频播放界面跳过事件的监听
 */
class VideoGuideClickListener implements View.OnClickListener {
    final VideoGuideActivity activity;

    VideoGuideClickListener(VideoGuideActivity videoGuideActivity) {
        activity = videoGuideActivity;
    }

    @Override
    public void onClick(View v) {
        activity.gotoMain();
    }
}
