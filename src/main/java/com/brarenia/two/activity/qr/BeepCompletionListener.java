/*
 * Rewinds the beep player to its start after each playback, so the next start() call replays the
 * same prepared sound.
 */
package com.brarenia.two.activity.qr;

import android.media.MediaPlayer;

class BeepCompletionListener implements android.media.MediaPlayer.OnCompletionListener {
    final CaptureActivity activity;

    BeepCompletionListener(CaptureActivity captureactivity)
    {
        activity = captureactivity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaplayer)
    {
        mediaplayer.seekTo(0);
    }
}
