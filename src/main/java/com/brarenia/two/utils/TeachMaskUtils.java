/*
 * Shows one-time teaching overlays above an activity. showTeachView adds a caller-inflated view as
 * its own screen-sized window and passes taps, with the WindowManager, to a callback that must
 * remove it. showTeachViewByTag inflates layout_teach and shows the drawable id in pageTag. It
 * adds the result to the content container unless preferences hold true under that id; a tap then
 * removes or forwards it and stores the flag.
 */
package com.brarenia.two.utils;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brarenia.two.R;

/**
 * 因为可能有多种情况会用到,从而添加蒙版操作,
 * 蒙版操作
 * 除去状态栏的相对于整个屏幕添加的布局
 */

public class TeachMaskUtils {
    /**
     * Gets the WindowManager so it can call removeView on the overlay; showTeachView never removes
     * the window itself.
     */
    public interface OnWindowManagerClick {
        void onClick(WindowManager manager, View teachView);
    }

    /**
     * Gets the content container and the overlay; when a listener is given, removing the overlay
     * is up to it, and the shown flag is written after it returns.
     */
    public interface OnViewClickListener {
        void onClick(ViewGroup rootViews, View teachView);
    }

    /**
     * @param activity
     * @param showView 这个参数是通过getLayoutInflater()转成
     * @param listener 监听
     */
    public static void showTeachView(Activity activity, final View showView, final OnWindowManagerClick listener) {
        final WindowManager windowManager = activity.getWindowManager();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        params.format = PixelFormat.RGBA_8888;
        params.gravity = Gravity.LEFT | Gravity.TOP;
        params.width = ScreenUtils.getScreenWidth(activity);
        params.height = ScreenUtils.getScreenHeight(activity);
        // Hides the status bar while this window is shown; width and height are taken from
        // ScreenUtils once, at call time.
        params.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        windowManager.addView(showView, params);
        showView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener taps do nothing, so the window stays until something else
                // removes it.
                if (listener != null) {
                    listener.onClick(windowManager, showView);
                }

            }
        });
    }

    /**
     * These ids are passed as pageTag and also serve as preference keys, in the form of the id's
     * decimal string.
     */
    public static final int TEACH_CART = R.mipmap.cart_teach;
    public static final int TEACH_GOODS_DETAIL = R.mipmap.goods_detail_teach;
    public static final int TEACH_HOME_DETAIL = R.mipmap.home_detail_teach;
    public static final int TEACH_HOME_DETAIL_CARD = R.mipmap.home_detail_card_teach;

    /**
     * @param activity
     * @param pageTag  页面标记,R文件中的mipmap文件
     * @param listener
     */
    public static void showTeachViewByTag(Activity activity, final int pageTag, final OnViewClickListener listener) {
        // Defaults to false, so a tag with no stored value shows its overlay.
        final boolean hasShown = PrefUtils.getBoolean(pageTag + "", false);
        LogUtils.e("pageTag:" + pageTag);
        if (!hasShown) {
            LogUtils.e("当前页面没有教学页面,显示教学页面");
            //加载布局
            final ViewGroup rootViews = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
            //布局里面的内容..xml中去修改
            final View mTeachView = activity.getLayoutInflater().inflate(R.layout.layout_teach, null);
            mTeachView.setVisibility(View.VISIBLE);
            ImageView teachImage = (ImageView) mTeachView.findViewById(R.id.teach_image);
            //加载页面
            Glide.with(activity.getApplicationContext()).load(pageTag).skipMemoryCache(true).into(teachImage);
            if (listener == null) {
                LogUtils.e("没有设置点击监听,默认移除当前的View!");
                mTeachView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtils.e("点击了,教学页面!");
                        //移除该控件并隐藏
                        UIUtils.runInMainThread(new Runnable() {
                            @Override
                            public void run() {
                                rootViews.removeView(mTeachView);
                                mTeachView.setVisibility(View.GONE);
                            }
                        });
                        rootViews.postInvalidate();
                        PrefUtils.putBoolean(pageTag + "", true);
                    }
                });
            } else {
                UIUtils.runInMainThread(new Runnable() {
                    @Override
                    public void run() {

                        mTeachView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The flag is stored after the callback even if the callback
                                // leaves the overlay in place.
                                listener.onClick(rootViews, mTeachView);
                                rootViews.postInvalidate();
                                PrefUtils.putBoolean(pageTag + "", true);
                            }
                        });
                    }
                });
            }
            // Added as the last child, so it draws above the activity's existing content.
            rootViews.addView(mTeachView);
        } else {
            LogUtils.e("当前页面已经教学过了!");
        }
    }


    /**
     * 如果一个容器的子View中包含一个特定的view
     *
     * @param rootViews
     * @param view
     * @return
     */
    private static boolean hasChild(ViewGroup rootViews, View view) {
        // Compares direct children by reference only; nested descendants are not searched and an
        // empty container gives false.
        boolean isSubView = false;
        for (int i = 0; i < rootViews.getChildCount(); i++) {
            if (rootViews.getChildAt(i) == view) {
                isSubView = true;
                break;
            }
        }
        return isSubView;
    }
}
