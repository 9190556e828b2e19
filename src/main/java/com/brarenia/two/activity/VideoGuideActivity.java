/*
 * Plays a launch video stored under the app's data directory, then moves on to MainActivity.
 * Playback completion and the skip button are handled by listener objects built with this
 * activity. gotoMain starts the main screen, finishes this one and applies a right-to-left slide
 * transition.
 */
package com.brarenia.two.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.RelativeLayout;

import com.brarenia.two.R;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.UIUtils;
import com.brarenia.two.widget.view.MyVideoView;

//视频引导页面
public class VideoGuideActivity extends BaseActivity {

    private MyVideoView videoView;
    RelativeLayout rootLayout;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped in VideoGuideContextWrapper before the activity uses it.
        super.attachBaseContext(new VideoGuideContextWrapper(this, newBase));
    }

    @Override
    protected void initView() {
        this.setContentView(R.layout.activity_video_guide);
        videoView = (MyVideoView)findViewById(R.id.video_view);
        Button btnPlay = (Button) findViewById(R.id.view_skip_button);
        rootLayout = (RelativeLayout) findViewById(R.id.rl_layout);

        MediaController mediaController= new MediaController(this);
        // A hidden controller is attached so that no playback controls appear over the video.
        mediaController.setVisibility(View.GONE);
        videoView.setMediaController(mediaController);

        // The path is the parent of the files directory plus /databases/launcher_video.mp4. For
        // example, <app dir>/files gives <app dir>/databases/launcher_video.mp4.
        videoView.setVideoPath(UIUtils.getContext().getFilesDir().getParent()+"/databases/launcher_video.mp4");
        LogUtils.e(UIUtils.getContext().getFilesDir().getParent()+"/databases/launcher_video.mp4");
        videoView.setOnCompletionListener(new VideoGuideCompletionListener(this));
        btnPlay.setOnClickListener(new VideoGuideClickListener(this));
        videoView.start();
    }

    /**
     * Package-private and final, so it can be called from the listener objects in this package.
     */
    final void gotoMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        //结束自己
        finish();
        //设置切换动画-向左移动
        overridePendingTransition(R.anim.enterin_right_to_left,R.anim.exitout_right_to_left);
    }

    @Override
    public void loadingSuccess() {

    }

    @Override
    public void loadingFailer() {

    }

    @Override
    protected void onDestroy() {
        // Stops playback and drops the reference before the superclass teardown runs.
        if(videoView!=null){
            videoView.stopPlayback();
            videoView=null;
        }
        super.onDestroy();
    }
}
