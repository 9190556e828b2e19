/*
 * Adds a caller-inflated view as a separate application window sized to the screen and passes each
 * tap, with the WindowManager, to a callback, which must remove the view since nothing here does.
 * The class is package-private, so only code in this package can call it.
 */
package com.brarenia.two.utils;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

/**
 * 因为可能有多种情况会用到,从而添加蒙版操作,
 * 蒙版操作
 * 覆盖全屏的布局
 * 被TeachMaskUtils取代
 */

class TeachMaskUtilsOld {
    public interface OnWindowManagerClick {
        void onClick(WindowManager manager, View teachView);
    }

    /**
     * @param activity
     * @param showView 这个参数是通过getLayoutInflater()转成
     * @param listener 监听
     */
    public static void showTeachView(Activity activity, final View showView, final OnWindowManagerClick listener) {
        final WindowManager windowManager = activity.getWindowManager();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // This full-screen overlay uses TYPE_APPLICATION like the newer class, which
        // also sets FLAG_FULLSCREEN.
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        params.format = PixelFormat.RGBA_8888;
        params.gravity = Gravity.LEFT | Gravity.TOP;
        // Width and height come from ScreenUtils once, at call time; no window flags are set here.
        params.width = ScreenUtils.getScreenWidth(activity);
        params.height = ScreenUtils.getScreenHeight(activity);
        windowManager.addView(showView, params);
        showView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener taps are ignored and the window stays until removed
                // elsewhere.
                if (listener != null) {
                    listener.onClick(windowManager, showView);
                }

            }
        });
    }

}
