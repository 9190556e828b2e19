/*
 * Wraps a base context so that requests for the audio service are served by the application
 * context. Every other service name goes to the wrapped context unchanged.
 */
package com.brarenia.two.activity;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * 音频服务从应用Context获取
 */
class VideoGuideContextWrapper extends ContextWrapper {
    final VideoGuideActivity activity;

    VideoGuideContextWrapper(VideoGuideActivity videoGuideActivity, Context base) {
        super(base);
        activity = videoGuideActivity;
    }

    @Override
    public Object getSystemService(String name) {
        // Only AUDIO_SERVICE is redirected.
        if (Context.AUDIO_SERVICE.equals(name)) {
            return getApplicationContext().getSystemService(name);
        }
        return super.getSystemService(name);
    }
}
