/*
 * Static helpers that go through BaseApplication for the application context, its handler and the
 * main thread id. Resource lookups and dp/px/sp conversion use that context. Toasts and runnables
 * run directly when the caller's thread id equals the stored main thread id, and are otherwise
 * posted to the handler. Also included are package and process queries, activity launching, a
 * ListView height fix, a slide layout transition, and the personal header binding, which reads
 * user data from PrefUtils.
 */
package com.brarenia.two.utils;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sdsmdg.tastytoast.TastyToast;
import com.brarenia.two.R;
import com.brarenia.two.activity.H5DetailActivity;
import com.brarenia.two.activity.LoginActivity;
import com.brarenia.two.activity.MainActivity;
import com.brarenia.two.activity.MyDataActivity;
import com.brarenia.two.activity.PersonalSetActivity;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.base.BaseApplication;
import com.brarenia.two.widget.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.List;

public class UIUtils {

    /**
     * Queues r on BaseApplication's handler; the result is the Handler's, false when the runnable
     * could not be queued.
     */
    public static boolean postDelayed(Runnable r, long delayMillis) {
        return getHandler().postDelayed(r, delayMillis);
    }

    /**
     * 安装apk
     *
     * @param file
     * @return
     */
    public static Intent getFileIntent(File file) {
        // Builds a VIEW intent for a file: Uri with the APK MIME type, which hands the file to the
        // system installer.
        Uri uri = Uri.fromFile(file);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        // NEW_TASK lets the intent be started from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        return intent;
    }

    //获取包名
    public static String getPackageName(Context context) {
        // Stays empty when the lookup throws, so callers comparing against it get no match.
        String packageName = "";
        try {
            packageName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageName;
    }

    /**
     * Every post and removeCallbacks here goes through this one handler, so runInMainThread
     * depends on it running on the thread whose id getMainThreadId returns.
     */
    private static Handler getHandler() {
        return BaseApplication.getMainHandler();
    }

    /**
     * Only the first process named like this package decides: IMPORTANCE_BACKGROUND gives true,
     * any other importance gives false, and no match also gives false.
     */
    public static boolean isBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        boolean flag = false;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(context.getPackageName())) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND) {
                    LogUtils.e("后台" + appProcess.processName);
                    flag = true;
                } else {
                    LogUtils.e("前台" + appProcess.processName);
                    flag = false;
                }
                break;
            }
        }
        return flag;
    }

    /**
     * Resources and inflation below use this application context, so they see the application's
     * configuration and theme, not an activity's.
     */
    public static Context getContext() {
        return BaseApplication.getApplication();
    }

    public static Thread getMainThread() {
        return BaseApplication.getMainThread();
    }

    /**
     * Compared with Process.myTid(), so it must be a kernel thread id, not Thread.getId().
     */
    private static long getMainThreadId() {
        return BaseApplication.getMainThreadId();
    }


    private static Resources getResources() {
        return getContext().getResources();
    }

    // --------- 加载资源文件 ---------------

    public static String getString(int resId) {
        return getResources().getString(resId);
    }

    public static boolean getBoolean(int resId) {
        return getResources().getBoolean(resId);
    }

    public static String[] getStringArray(int resId) {
        return getResources().getStringArray(resId);
    }

    public static Drawable getDrawable(int resId) {
        return getResources().getDrawable(resId);
    }

    public static int getColor(int resId) {
        return getResources().getColor(resId);
    }

    public static ColorStateList getColorStateList(int resId) {
        return getResources().getColorStateList(resId);
    }

    /**
     * getDimensionPixelSize rounds to whole pixels and keeps a non-zero dimension at least one
     * pixel.
     */
    public static int getDimens(int resId) {
        //返回具体像素值
        int result = getResources().getDimensionPixelSize(resId);
        return result;
    }

    // ---------- dip 和px转换 ------------
    public static int dip2px(int dip) {
        // Adding 0.5 before the cast rounds to nearest for positive values: 10dp at density 2.75
        // gives 27.5 + 0.5 = 28px.
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);

    }

    public static int px2dip(int px) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Example: 100px at density 3.0 gives 33.33 + 0.5, cast to 33dp.
        return (int) (px / density + 0.5f);
    }

    public static int px2sp(float pxValue) {
        // scaledDensity includes the user's font size setting; at 3.45, 48px gives 13.91 + 0.5,
        // cast to 14sp.
        final float fontScale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    public static int sp2px(float spValue) {
        final float fontScale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * @param packagename 包名
     * @return true 已经安装
     */
    //判断某个应用是否已经安装
    public static boolean isInstalled(Context context, String packagename) {
        // Scans every installed package linearly; a null name never matches and returns false.
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packageInfos = pm.getInstalledPackages(0);
        boolean isHave = false;
        for (PackageInfo packageInfo : packageInfos) {
            String name = packageInfo.packageName;
            if (packagename != null && packagename.equals(name)) {
                isHave = true;
                break;
            }
        }
        return isHave;
    }

    // 判断某个进程是否正在运行
    public static boolean isRunning(Context context, String serviceName) {
        // The argument is compared with running process names, exactly and case-sensitively.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> infos = am.getRunningAppProcesses();
        boolean isRun = false;
        for (ActivityManager.RunningAppProcessInfo info : infos) {
            String processName = info.processName;
            if (processName != null && processName.equals(serviceName)) {
                isRun = true;
                break;
            }
        }
        return isRun;
    }

    /**
     * 判断当前的应用是否处于前台(栈顶Activity是否属于本应用)
     *
     * @param context 获取包名:this.getPackageName()
     * @return
     */
    public static boolean isTopActivity(Context context) {
        // If getPackageName failed it returns an empty string, which never equals a real package
        // name, so the result is false.
        String packageName = getPackageName(context);
        ActivityManager manager = (ActivityManager) context.getSystemService(
                Context.ACTIVITY_SERVICE);
        // Asks for at most one task, the most recent; an empty list gives false.
        List<ActivityManager.RunningTaskInfo> taskInfoList = manager.getRunningTasks(1);
        if (taskInfoList.size() > 0) {
            System.out.println("---------------包名-----------"
                    + taskInfoList.get(0).topActivity.getPackageName());
            if (packageName.equals(taskInfoList.get(0).topActivity.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gives the list a fixed height equal to all rows plus dividers, so it shows every row without
     * scrolling.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            // A null convertView makes the adapter build a fresh view for each item.
            View listItem = listAdapter.getView(i, null, listView);
            // 计算子项View 的宽高
            listItem.measure(0, 0);
            // 统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // One divider fewer than rows: three rows of 50px with a 2px divider give 150 + 2 * 2 =
        // 154px.
        params.height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        ((ViewGroup.MarginLayoutParams) params).setMargins(10, 10, 10, 10);
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }

    /**
     * 加载布局文件
     *
     * @param layoutId 布局id
     * @return 布局View
     */


    public static View inflate(int layoutId) {
        // With a null root the layout's root layout_ attributes are dropped until the view is
        // added to a parent.
        return LayoutInflater.from(getContext()).inflate(layoutId, null);
    }

    /**
     * The type is passed through unchanged to CustomToastUtils.
     */
    static void showToast(String message, long type) {
        CustomToastUtils.showToast(getContext(), message, type);
    }

    //在安全的主体线程中
    public static void showToastSafe(int infoId) {
        showToastSafe(getString(infoId));
    }

    public static void showToastSafe(String info) {
        showToastSafe(info, 3);
    }

    /**
     * On the main thread the toast is made at once; from other threads the same call is posted to
     * the handler.
     */
    public static void showToastSafe(final String str, final int type) {
        if (isRunInMainThread()) {
            TastyToast.makeText(getContext(), str, TastyToast.LENGTH_SHORT, type);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    TastyToast.makeText(getContext(), str, TastyToast.LENGTH_SHORT, type);
                }
            });
        }
    }

    /**
     * When posted, the string is resolved inside the runnable on the main thread.
     */
    public static void showToastSafeWithTime(final int resId, final long time) {
        if (isRunInMainThread()) {
            showToast(getString(resId), time);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    showToast(getString(resId), time);

                }
            });
        }
    }

    // 是否运行在主线程
    private static boolean isRunInMainThread() {
        return android.os.Process.myTid() == getMainThreadId();
    }

    // 确保在主线程
    public static void runInMainThread(Runnable runnable) {
        // Runs synchronously on the main thread, so effects are visible when this returns; from
        // other threads it is only queued and may run later.
        if (isRunInMainThread()) {
            runnable.run();
        } else {
            //在主线程创建
            post(runnable);
        }
    }

    private static boolean post(Runnable runnable) {
        // The boolean from Handler.post is dropped by every caller in this class.
        return getHandler().post(runnable);
    }

    public static void removeCallbacks(Runnable runnable) {
        // Cancels only pending posts of this same Runnable instance, including ones queued by
        // postDelayed.
        getHandler().removeCallbacks(runnable);
    }

    /**
     * 全局启动activity
     *
     * @param intent
     */
    public static void startActivity(Intent intent) {
        // The foreground activity is cast to BaseActivity; when none is registered the intent goes
        // through the application context.
        BaseActivity foregroundActivity = (BaseActivity) BaseActivity.getForegroundActivity();
        if (foregroundActivity != null) {
            foregroundActivity.startActivity(intent);
        } else {
            //也可以通过设置清空activity栈方式来启动activity
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        }

    }

    /**
     * 对话框进行保护
     */

    public interface DialogSafe {
        void enter(String content);

        void cancel();
    }

    /**
     * 设置布局添加或者移除子布局的动画
     */

    public static void setAnimationForView(Activity activity, final ViewGroup rootView, final View child) {
        // 屏幕高度减去100dp,作为平移距离
        int groupHeight = activity.getWindowManager().getDefaultDisplay().getHeight() - dip2px(100);
        // 1、创建布局切换对象，并设置切换的动画效果
        LayoutTransition transition = new LayoutTransition();
        // 2、设置动画时间
        transition.setDuration(250);
        // 3、定义2个对象动画：向下移出、向上移入
        ObjectAnimator animatorY1 = ObjectAnimator.ofFloat(child, "translationY", 0f, groupHeight);
        // Example: a 1920px display at density 3 gives 1920 - 300 = 1620px, so removal slides from
        // 0 to 1620 and addition from 1620 back to 0, each over 250 ms.
        ObjectAnimator animatorY2 = ObjectAnimator.ofFloat(child, "translationY", groupHeight, 0f);
        LogUtils.e("布局的高度" + groupHeight);

        // 4、将两个对象动画交给布局切换管理者
        transition.setAnimator(LayoutTransition.DISAPPEARING, animatorY1);
        // Only APPEARING and DISAPPEARING are replaced; sibling change animations keep
        // LayoutTransition's defaults, and the transition stays on rootView for every later add or
        // remove.
        transition.setAnimator(LayoutTransition.APPEARING, animatorY2);
        // 5、为布局对象设置切换动画执行者
        rootView.setLayoutTransition(transition);
    }


    /**
     * Binds the header under view: login state comes from BaseApplication, profile and identity
     * values from PrefUtils; each listed id must exist with the cast type.
     */
    public static void setHeadIconByLoginState(final Activity act, View view) {
        RoundedImageView headIcon = (RoundedImageView) view.findViewById(R.id.personal_head);
        ImageView circle = (ImageView) view.findViewById(R.id.ic_circle);
        TextView identityTv = (TextView) view.findViewById(R.id.tv_identity);
        TextView loginTv = (TextView) view.findViewById(R.id.tv_login);
        TextView nickNameTv = (TextView) view.findViewById(R.id.tv_nick_name);
        ImageView questionIv = (ImageView) view.findViewById(R.id.iv_question);
        final TextView grantQuestion = (TextView) view.findViewById(R.id.tv_question);
        //点击身份部分申请授权(登录)
        RelativeLayout identityHandle = (RelativeLayout) view.findViewById(R.id.rl_identity_handle);
        //头像,昵称,身份信息
        String avatar = PrefUtils.getString("avatar", "");
        String nickName = PrefUtils.getString("nickname", "");
        // Both default to 0 when missing, which leads to the ordinary member case below.
        final int userIdentity = PrefUtils.getInt("UserIdentity", 0);
        //身份状态 0表示,未到期,1表示已经到期
        final int identityState = PrefUtils.getInt("IdentityState", 0);
        if (BaseApplication.getInstance().getUserLoginState()) {
            LogUtils.e("--是登录的标记");
            //设置头像
            if (!TextUtils.isEmpty(avatar)) {
                LogUtils.i("--avatar1:" + avatar);
                Glide.with(act.getApplicationContext())
                        .load(avatar)
                        .dontAnimate()
                        .placeholder(R.mipmap.head_default)
                        .error(R.mipmap.head_default)
                        .into(headIcon);
            }
            identityTv.setVisibility(View.VISIBLE);

/**
 * 根据身份状态显示不同的身份
 */
            if (act.getClass().equals(MainActivity.class)) {
                identityHandle.setVisibility(View.VISIBLE);
            } else {
                identityHandle.setVisibility(View.GONE);
            }

            // Final so the click listener can capture it; each branch below assigns it once.
            final String MineQuestionUrl;
            // UserIdentity 1 with state 0 is the active case, and 1 with state 1 the expired one;
            // any other identity, such as 0 or 2, is shown as an ordinary member whatever the
            // state.
            if (userIdentity == 1 && identityState == 0) {
                identityTv.setText("身份：健康推广大使");
                circle.setSelected(true);
                grantQuestion.setText("爱心传递");
                MineQuestionUrl = getString(R.string.load_url_diamond_global);
            } else if (userIdentity == 1 && identityState == 1) {
                identityTv.setText("身份：健康推广大使（失效）");
                circle.setSelected(false);
                grantQuestion.setText("如何继续做公益？");
                MineQuestionUrl = getString(R.string.load_url_diamond_global_id);
            } else {
                identityTv.setText("身份：普通会员");
                circle.setSelected(false);
                grantQuestion.setText("如何成为健康大使？");
                MineQuestionUrl = getString(R.string.load_url_diamond_global_normal);
            }
            // Registered even when identityHandle is hidden for activities other than
            // MainActivity.
            identityHandle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(act, H5DetailActivity.class);
                    intent.putExtra("url", MineQuestionUrl);
                    act.startActivity(intent);
                }
            });
            loginTv.setVisibility(View.GONE);
            //设置昵称
            LogUtils.e("--nickName:" + nickName);
            // login_already is a format string filled with the stored nickname, empty when none is
            // saved.
            nickNameTv.setText(getResources().getString(R.string.login_already, nickName));
            nickNameTv.setVisibility(View.VISIBLE);

            // When logged in, the avatar opens MyDataActivity and the question icon opens
            // PersonalSetActivity.
            headIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(act, MyDataActivity.class);
                    act.startActivity(intent);
                }
            });
            questionIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(act, PersonalSetActivity.class);
                    act.startActivity(intent);
                }
            });

        } else {
            // When logged out, the avatar is reset, identity views hidden, and the avatar, login
            // text and question icon all open LoginActivity.
            headIcon.setImageResource(R.mipmap.head_default);
            nickNameTv.setVisibility(View.GONE);
            identityTv.setVisibility(View.GONE);
            identityHandle.setVisibility(View.GONE);
            circle.setSelected(false);
            loginTv.setVisibility(View.VISIBLE);
            headIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(act, LoginActivity.class);
                    act.startActivity(intent);
                }
            });
            loginTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(act, LoginActivity.class);
                    act.startActivity(intent);
                }
            });
            questionIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(act, LoginActivity.class);
                    act.startActivity(intent);
                }
            });
        }
    }
}
