package com.brarenia.two.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 自定义时长的吐司: shows the message for the given time in ms (a system toast is cancelled
 * when the time is up; it shows at most as long as Toast.LENGTH_LONG).
 */
public class CustomToastUtils {

    public static void showToast(Context context, String message, long time) {
        // LENGTH_LONG keeps the toast up until the timer cancels it.
        final Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        toast.show();
        // Uses the main looper so the cancel runs on the UI thread, whichever thread calls this.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                toast.cancel();
            }
        }, time);
    }
}
