/*
 * Makes an activity's status bar transparent and, where the device allows it, switches its icons
 * between dark and light. setStatusBarMode is the main entry point. On its first call it tries the
 * MIUI-style reflective routine, then the Flyme-style one, then the API 23 light-status-bar flag,
 * and finally a plain translucent fallback; it stores the code of whichever applied in the static
 * statusBarType. Later calls read that stored code and go straight to the matching routine, for
 * every activity in the process. transStatusBarOnly is separate: it makes both system bars
 * transparent and leaves icon colour alone.
 */
package com.brarenia.two.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * des: 状态栏颜色处理
 */
public class StatusBarUtil {

    /**
     * 兼容非常规手机上设置5.0以上的状态栏颜色
     *
     * @param activity 要设置状态栏的activity
     */
    private static void handleLolipopStatusBar(Activity activity) {
        LogUtils.e("Build.MODEL:" + Build.MODEL);
        // Runs only on API 21 and 22, and skips models whose name contains the listed string; on
        // API 23 and up the first probe reaches setAndroidMTransStatusBar instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !Build.MODEL.contains("HUAWEI")) {
            LogUtils.e("5.0以上的系统");
            Window window = activity.getWindow();
            //clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Layout-fullscreen and layout-stable let content draw under the status bar; the
            // translucent flag cleared above must be off, or the transparent colour set below
            // would not be drawn as given.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Result codes returned by setStatusBarMode and stored in statusBarType; they match the
     * documented return values 0 to 3.
     */
    private static final int OTHER_OS = 0;
    private static final int MIUI_OS = 1;
    private static final int FLYME_OS = 2;
    private static final int ANDROID_M_OS = 3;
    /**
     * -1 means no detection has run yet; setStatusBarMode writes a result code here once and
     * reuses it on every later call.
     */
    private static int statusBarType = -1;
    /**
     * Rewritten as 1 or 0 on each FlymeSetStatusBarLightMode call, so it is never read back as a
     * cache.
     */
    private static int isFlymeSystem = -1;


    /**
     * 设置透明状态栏
     *
     * @param activity 要设置状态栏的activity
     */
    private static void setOtherOSTransStatusBar(Activity activity) {
        // Adds the translucent flag first; on API 21 and 22 handleLolipopStatusBar then clears it
        // again, while on other levels it stays set.
        setTransStatusBar(activity.getWindow());
        handleLolipopStatusBar(activity);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void setTransStatusBar(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        // ORs the flag into the existing flags so other window flags survive; setAttributes is
        // what applies the change to the window.
        attributes.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | attributes.flags);
        window.setAttributes(attributes);
    }


    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void transStatusBarOnly(Activity activity) {
        // From API 21 both bars become transparent and content is laid out behind both of them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On KitKat setStatusBarColor is not available, so the translucent flag is used and
            // the navigation bar is left as is; below KitKat nothing changes.
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public static int setStatusBarMode(Activity activity) {
        // Defaults to dark icons on a light status bar.
        return setStatusBarMode(activity, true);
    }

    /**
     * 设置状态栏字体图标为深色
     *
     * @param activity 要设置状态栏的activity
     * @return 0:其他 1:MIUI 2:Flyme 3:android M
     */
    public static int setStatusBarMode(Activity activity, boolean isLightStatusBar) {
        int result = 0;
        // Detection already ran, so the stored routine is applied without probing again.
        if (statusBarType != -1) {
            LogUtils.e("直接设置状态栏!");
            switch (statusBarType) {
                case MIUI_OS:
                    MIUISetStatusBarLightMode(activity.getWindow(), isLightStatusBar);
                    break;
                case FLYME_OS:
                    FlymeSetStatusBarLightMode(activity.getWindow(), isLightStatusBar);
                    break;
                case ANDROID_M_OS:
                    setAndroidMTransStatusBar(activity.getWindow(), isLightStatusBar);
                    break;
                case OTHER_OS:
                    setOtherOSTransStatusBar(activity);
                    break;
            }
            result = statusBarType;
        } else {
            // Below KitKat no routine is tried, and result stays 0, which is then stored as
            // OTHER_OS.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Order matters: the MIUI routine returns false when its reflective lookup throws,
                // and the Flyme routine returns false on other systems, so each falls through to
                // the next. The MIUI routine still changes the window's visibility and colour
                // before the next one runs.
                if (MIUISetStatusBarLightMode(activity.getWindow(), isLightStatusBar)) {
                    result = MIUI_OS;
                    LogUtils.e("miui系统设置!");
                } else if (FlymeSetStatusBarLightMode(activity.getWindow(), isLightStatusBar)) {
                    result = FLYME_OS;
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setAndroidMTransStatusBar(activity.getWindow(), isLightStatusBar);
                    result = ANDROID_M_OS;
                } else {
                    setOtherOSTransStatusBar(activity);
                }
            }
            // Stores the code for later calls; for example, on API 23 with both vendor routines
            // failing, 3 is stored and reused.
            statusBarType = result;
            LogUtils.e("状态栏result:" + result);
        }
        return result;
    }

    /**
     * 设置android 6.0+ 透明状态栏和字体色
     *
     * @param window 要设置状态栏的window
     */
    @TargetApi(Build.VERSION_CODES.M)
    private static void setAndroidMTransStatusBar(Window window, boolean isTransparentStatusBar) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // setSystemUiVisibility replaces the whole flag set, so a true argument adds
        // LIGHT_STATUS_BAR for dark icons while any flags set earlier, such as LAYOUT_STABLE, are
        // dropped.
        if (isTransparentStatusBar) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 设置状态栏字体图标为深色
     *
     * @param window 要设置状态栏的window
     * @return 是否设置成功
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private static boolean MIUISetStatusBarLightMode(Window window, boolean isLightStatusBar) {
        boolean result = true;
        if (window != null) {
            Class clazz = window.getClass();
            try {
                // If the vendor class, field or setExtraFlags method is missing, the exception
                // only sets result to false; the transparent colour and fullscreen layout below
                // are applied either way.
                Class layoutParamsClazz = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParamsClazz.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The field is static, so the argument passed to getInt is ignored.
                int darkModeFlag = field.getInt(layoutParamsClazz);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (isLightStatusBar) {
                    //状态栏透明且黑色字体
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    //清除黑色字体
                    extraFlagField.invoke(window, 0, darkModeFlag);
                }
            } catch (Exception e) {
                result = false;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(Color.TRANSPARENT);
            }
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // Only at exactly API 19 is the translucent flag added, because setStatusBarColor
            // needs API 21.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                setTransStatusBar(window);
            }
        } else {
            result = false;
        }
        return result;
    }


    /**
     * 设置魅族状态栏，白色字体，黑色字体
     *
     * @param window 要设置状态栏的window
     * @return 是否设置成功
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private static boolean FlymeSetStatusBarLightMode(Window window, boolean isLightStatusBar) {
        // Detection is redone on every call.
        isFlymeSystem = SystemUtils.isFlyme() ? 1 : 0;
        boolean result = false;
        if (isFlymeSystem == 1) {
            if (window != null) {
                try {
                    WindowManager.LayoutParams win = window.getAttributes();
                    // Both hidden fields of WindowManager.LayoutParams are read by reflection; if
                    // either is missing, the catch only logs and result stays false.
                    Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                    Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                    darkFlag.setAccessible(true);
                    meizuFlags.setAccessible(true);
                    int bit = darkFlag.getInt(null);
                    int value = meizuFlags.getInt(win);
                    if (isLightStatusBar) {
                        // Sets or clears only the dark-icon bit and keeps the other bits of
                        // meizuFlags intact.
                        value |= bit;
                    } else {
                        value = ~bit & value;
                    }
                    meizuFlags.setInt(win, value);
                    // The changed params must be written back for the window to apply them.
                    window.setAttributes(win);
                    result = true;
                } catch (Exception e) {
                    Log.e("StatusBar", "setStatusBarDarkIcon: failed");
                }
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            // Called even when window is null, in which case it returns false; its result is not
            // used here.
            setMeizuImmersedWindow(window, isLightStatusBar);
        }
        return result;
    }

    /**
     * 对魅族老版本flyme修改状态栏黑色和白色字体方式
     *
     * @param window 要设置状态栏的window
     * @return 是否设置成功
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static boolean setMeizuImmersedWindow(Window window, boolean isImmersed) {
        boolean result = true;
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Only before KitKat is the hidden flag field changed; setStatusBarMode reaches this
            // routine only from KitKat on, so there the else branch runs.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                try {
                    Field field = params.getClass().getDeclaredField("meizuFlags");
                    field.setAccessible(true);
                    int value = field.getInt(params);
                    if (isImmersed) {
                        // Sets or clears this one fixed bit and leaves the rest of the field
                        // unchanged.
                        value |= 0x00000040;
                    } else {
                        value &= ~0x00000040;
                    }
                    field.setInt(params, value);
                } catch (Exception e) {
                    Log.e("StatusBar", "setImmersedWindow: failed");
                    result = false;
                }
            } else {
                // isImmersed has no effect on this path: the translucent flag is added and never
                // removed.
                params.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                window.setAttributes(params);
            }
        } else {
            result = false;
        }
        return result;
    }
}
