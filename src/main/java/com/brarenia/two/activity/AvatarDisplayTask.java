/*
 * Shows an uploaded avatar: AvatarResultHandler posts this task through UIUtils.runInMainThread,
 * and run builds a Glide loader for the stored URL with animation off and loads it into the
 * activity's round head view.
 */
package com.brarenia.two.activity;

import com.lidroid.xutils.util.LogUtils;
import com.brarenia.two.utils.glideLoaderUtil.GlideImageLoader;
import com.brarenia.two.utils.glideLoaderUtil.ImageLoaderUtil;

class AvatarDisplayTask implements Runnable {
    final AvatarResultHandler owner;
    final String finalUrl;

    AvatarDisplayTask(AvatarResultHandler resultHandler, String url) {
        owner = resultHandler;
        this.finalUrl = url;
    }
    public void run() {
        GlideImageLoader loader = new GlideImageLoader.Builder().url(finalUrl).imgView(owner.activity.mHeadUrlLayout).Animation(false).build();
        ImageLoaderUtil.getInstance().loadImage(owner.activity,
                loader);
        LogUtils.e("设置头像>..");
    }

}
