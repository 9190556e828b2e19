/*
 * Builds the app's custom dialogs on top of AlertDialog: a withdrawal-password entry checked by
 * the server, its wrong-password or locked hint, result and notice popups, a re-login prompt, a
 * prompt that leads to the app's settings page, and bottom share sheets for social platforms, SMS
 * and the clipboard. Each public static method creates its own dialog, inflates a layout, attaches
 * click listeners that close over that dialog, and shows it; no state is kept between calls.
 * Callers hear about clicks through the DialogCommand or DialogHandle callbacks. inputSafeCode and
 * hintAboutSafeCode work as a pair: a wrong password closes the entry dialog and opens the hint,
 * and the hint's retry button shows that same entry dialog again.
 */
package com.brarenia.two.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jungly.gridpasswordview.GridPasswordView;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.brarenia.two.R;
import com.brarenia.two.activity.SafeCodeActivity;
import com.brarenia.two.activity.popularize.InputApplyMoneyActivity;
import com.brarenia.two.activity.popularize.SetSafeCodeActivity;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.bean.popularize.CheckSafeCodeBean;
import com.brarenia.two.utils.retrofit2.ApiStoresUtils;
import com.brarenia.two.utils.retrofit2.MySubscriber;
import com.brarenia.two.utils.retrofit2.RetrofitUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

/**
 * 描述:对话框 工具类
 */

public class DialogUtils {

    /****
     * 输入提现密码dialog
     *
     * @param context    上下文
     */
    public static void inputSafeCode(final InputApplyMoneyActivity context, final String uid) {
        // The dialog object is created before any view work so that every listener below can
        // capture it; the inflated view is attached and the dialog shown only at the end of the
        // method.
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = UIUtils.inflate(R.layout.input_safecode_dialog);
        ImageButton close = (ImageButton) view.findViewById(R.id.ib_close);
        close.setVisibility(View.VISIBLE);
        // There is no submit button: the grid's onInputFinish callback starts the server check
        // once every cell is filled.
        final GridPasswordView mEditPassword = (GridPasswordView) view.findViewById(R.id.gpv);
        Button cancle = (Button) view.findViewById(R.id.btn_forget_password);
        cancle.setVisibility(View.VISIBLE);
        TextView mTitleTv = (TextView) view.findViewById(R.id.tv_content_value);
        mTitleTv.setText("请输入提现密码");
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The dialog is closed before SetSafeCodeActivity starts, and the extra "type" is
                // passed as 3 for that activity to read.
                Intent intent = new Intent(context, SetSafeCodeActivity.class);
                intent.putExtra("type", 3);
                context.startActivity(intent);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        mEditPassword.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {

            }

            @Override
            public void onInputFinish(String psw) {
                // The request body uses the keys "Uid" and "SecurityCode", and the code is sent as
                // MD5Utils.encode of the grid's text rather than as typed.
                Map<String, Object> maps = new HashMap<>();
                maps.put("Uid", uid);
                maps.put("SecurityCode", MD5Utils.encode(mEditPassword.getPassWord()));
                // On a network or server failure only the message is toasted; the dialog stays
                // open with the entered digits still in the grid.
                RetrofitUtils.postJsonData(context, ApiStoresUtils.getInstance().checkSafeCode(maps), new MySubscriber<CheckSafeCodeBean>() {
                    @Override
                    public void failResult(String msg) {
                        UIUtils.showToastSafe(msg);
                    }

                    @Override
                    public void successResult(CheckSafeCodeBean result) {
                        final Boolean isLock = result.data.IsLock;
                        Boolean isCheck = result.data.IsCheck;
                        int surplse = result.data.Surplus;
                        // When the server accepts the code, the calling activity goes on with
                        // applyWithdraw(); this dialog is not closed on this path.
                        if (isCheck) {
                            LogUtils.e("提现密码输入正确");
                            context.applyWithdraw();
                        } else {
                            LogUtils.e("提现密码输入错误");
                            // The grid is cleared before the dialog is hidden, so a retry from the
                            // hint reopens an empty grid.
                            mEditPassword.clearPassword();
                            dialog.dismiss();
                            // The hint shows the server's Surplus, the tries left. The input
                            // dialog passes itself in so that the hint's confirm button can show
                            // it again for another attempt.
                            hintAboutSafeCode(context, dialog, surplse, isLock);
                        }
                    }
                });
            }
        });
        // Zero view spacing lets the custom layout fill the dialog without the default AlertDialog
        // insets around it.
        dialog.setView(view, 0, 0, 0, 0);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * 安全码输入错误提示框
     */
    public static void hintAboutSafeCode(final BaseActivity activity, final AlertDialog dialog, final int surplse, boolean isLock) {
        // The hint is a separate dialog; the entry dialog passed in is only dismissed, not
        // discarded, so it keeps its state and can be shown again.
        final AlertDialog dialog_hint = new AlertDialog.Builder(activity).create();
        View view_hint = UIUtils.inflate(R.layout.hincode_dialog);
        TextView title = (TextView) view_hint.findViewById(R.id.tv_dialog_title);
        TextView content = (TextView) view_hint.findViewById(R.id.tv_content_value);
        Button cancle = (Button) view_hint.findViewById(R.id.btn_confirm);
        LinearLayout ll_lock = (LinearLayout) view_hint.findViewById(R.id.ll_lock);
        Button call = (Button) view_hint.findViewById(R.id.btn_call);
        Button quit = (Button) view_hint.findViewById(R.id.btn_cancle);
        // When the server reports a lock, the retry button is hidden and the lock panel with the
        // call and quit buttons is shown instead, so the user cannot go back to the entry dialog
        // from here.
        if (isLock) {
            cancle.setVisibility(View.GONE);
            ll_lock.setVisibility(View.VISIBLE);
            content.setText(UIUtils.getString(R.string.string_hint_safecode));
            call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // RxPermissions asks for CALL_PHONE at runtime and emits true only if the user
                    // grants it; on false nothing happens and the hint stays open.
                    RxPermissions.getInstance(activity).request(android.Manifest.permission.CALL_PHONE).subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean permission) {
                            if (permission) {
                                // The grant is checked again directly before the call intent is
                                // built, so ACTION_CALL is started only when both the request
                                // result and the current permission state agree.
                                if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:4000000000"));
                                    activity.startActivity(intent);
                                }
                            }
                        }
                    });
                }
            });

            // Quit only closes the hint; the entry dialog was already dismissed, so the flow ends
            // here.
            quit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog_hint.dismiss();
                }
            });
        } else {
            cancle.setVisibility(View.VISIBLE);
            ll_lock.setVisibility(View.GONE);
            // The remaining tries from the server are passed as the format argument of
            // string_pwd_error, so a Surplus of 2 puts 2 into that text.
            content.setText(activity.getResources().getString(R.string.string_pwd_error, surplse));
        }

        // This listener is attached in both branches, but in the locked branch the button is GONE,
        // so only the unlocked hint can reach it.
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_hint.dismiss();
                // Shows the same entry dialog again, with the grid that was cleared before it was
                // dismissed.
                dialog.show();
            }
        });
        dialog_hint.setView(view_hint, 0, 0, 0, 0);
        dialog_hint.show();
        // Outside taps are ignored so the hint is not lost by a stray tap; setCancelable is left
        // at its default, so the back key still closes it.
        dialog_hint.setCanceledOnTouchOutside(false);
    }

    /***
     * 支付成功/失败的提示dialog
     * @param payResult  支付结果
     */
    public static void showPayResultDialog(final Activity activity, final String payResult, final DialogCommand command) {
        // Inflated with the activity as context, unlike the UIUtils.inflate calls elsewhere in
        // this class.
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        View view = View.inflate(activity, R.layout.pay_result_dialog, null);
        TextView title = (TextView) view.findViewById(R.id.pay_dialog_title);
        title.setText(payResult);
        TextView confirm = (TextView) view.findViewById(R.id.pay_dialog_confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shown result text is handed back through onLeftButtonClick so one callback
                // can branch on success or failure; the dialog closes even when no callback is
                // given.
                if (command != null)
                    command.onLeftButtonClick(payResult);
                dialog.dismiss();
            }
        });
        // Outside taps keep their default behaviour here, so this dialog can also close without
        // the callback being called.
        dialog.setView(view, 0, 0, 0, 0);
        dialog.show();
    }

    /**
     * One-button notice whose message text is also the button: tapping it opens SafeCodeActivity
     * and finishes the current activity, and no callback is involved.
     */
    public static void showToastDiaLog(final Activity activity, final String msg) {
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        View view = UIUtils.inflate(R.layout.toast_dialog);
        TextView mToastTv = (TextView) view.findViewById(R.id.tv_know_value);
        mToastTv.setText(msg);
        mToastTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转界面后，结束当前界面
                Intent intent = new Intent(activity, SafeCodeActivity.class);
                // The new screen is started and the dialog dismissed before finish(), so the
                // dialog does not outlive the activity whose window it belongs to.
                activity.startActivity(intent);
                dialog.dismiss();
                activity.finish();
            }
        });
        // Gravity is set on the window before show() so the dialog first appears centred.
        dialog.getWindow().setGravity(Gravity.CENTER);
        // show() has to run before setContentView below: AlertDialog installs its own layout when
        // it is first shown, which would replace content set any earlier.
        dialog.show();
        Window dialog_window = dialog.getWindow();
        // A BitmapDrawable made without a bitmap draws nothing, so using it as the window
        // background removes the default dialog frame and leaves only the layout's own look.
        Drawable drawable = new BitmapDrawable();
        dialog_window.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog_window.setBackgroundDrawable(drawable);

    }

    /**
     * Same window setup as the one-argument version, but with layout toast_dialog_1, a separate
     * confirm view and a callback in place of navigation; the activity is not finished.
     */
    public static void showToastDiaLog(Activity activity, final String msg, final DialogCommand command) {
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        View view = UIUtils.inflate(R.layout.toast_dialog_1);
        TextView mToastTv = (TextView) view.findViewById(R.id.tv_know_value);
        mToastTv.setText(msg);
        TextView mConfirmTv = (TextView) view.findViewById(R.id.tv_sweet_value);
        mConfirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message text is passed to onLeftButtonClick, and the dialog closes whether
                // or not a callback was given.
                if (command != null)
                    command.onLeftButtonClick(msg);
                dialog.dismiss();
            }
        });
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        Window dialog_window = dialog.getWindow();
        Drawable drawable = new BitmapDrawable();
        dialog_window.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog_window.setBackgroundDrawable(drawable);
    }


    //身份验证失败，需要重新登陆Dialog.
    public static void showLoginDiaLog(Activity activity, final DialogCommand command) {
        // Fixed re-login prompt: the message and title come from string constants, so callers
        // supply only the callback that handles the confirm tap.
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        View view = UIUtils.inflate(R.layout.login_dialog);
        TextView mMsg = (TextView) view.findViewById(R.id.tv_know_value);
        mMsg.setText("身份验证失败,请您重新登录!");
        TextView mFireTv = (TextView) view.findViewById(R.id.tv_fire_title);
        TextView mLeftTv = (TextView) view.findViewById(R.id.tv_sweet_value);
        if (!TextUtils.isEmpty("安全提示")) {
            mFireTv.setText("安全提示");
        }
        mLeftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback receives the same fixed message that the dialog shows.
                if (command != null)
                    command.onLeftButtonClick("身份验证失败,请您重新登录!");
                dialog.dismiss();
            }
        });

        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        // As in showToastDiaLog, the content view is set only after show() so it is not replaced
        // by AlertDialog's own layout.
        dialog.getWindow().setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
    }


    /**
     * 绑定或修改成功的提示dialog
     *
     * @param title    标题内容
     * @param command  确认按钮回调接口
     */
    public static void showBindSuccessDialog(final Activity activity, String title, final DialogCommand command) {
        // Success notice whose only way out is the confirm view, which reports through
        // onRightButtonClick instead of onLeftButtonClick.
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        View view = View.inflate(activity, R.layout.bindsuccess_dialog, null);
        TextView confirm = (TextView) view.findViewById(R.id.dialog_btn_confirm);
        TextView dialog_customer = (TextView) view.findViewById(R.id.dialog_content_title);
        dialog_customer.setText(title);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so a handler that finishes the activity does
                // so while the dialog is still attached.
                if (command != null)
                    command.onRightButtonClick();
                dialog.dismiss();
            }
        });
        dialog.setView(view, 0, 0, 0, 0);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        // With both outside taps and the back key disabled, a tap on confirm is the only way to
        // close this dialog.
        dialog.setCancelable(false);
    }


    //没有授权所有的permisson申请，打开权限设置的界面
    public static void showMissingPermissionDialog(final Activity activity) {
        // Built with the platform's light device-default theme, so it looks like a system prompt
        // rather than the app's custom layouts.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        builder.setTitle(R.string.help);
        builder.setMessage(R.string.string_help_text);
        // 拒绝, 退出应用
        builder.setNegativeButton(R.string.scv_yes, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The negative button finishes the calling activity, whatever text scv_yes holds.
                activity.finish();
            }
        });
        builder.setPositiveButton(R.string.quit, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The positive button opens this app's system settings page so the user can grant
                // the permissions there; the calling activity is left running.
                startAppSettings(activity);
            }
        });
        // Not cancelable, so the user must pick one of the two buttons; either button also closes
        // the dialog through the builder's default handling.
        builder.setCancelable(false);
        builder.show();
    }

    // 启动系统设置界面
    static void startAppSettings(final Activity  activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The data URI is "package:" followed by the app's package name, so for a package named
        // a.b it becomes "package:a.b" and the system opens that app's details page.
        intent.setData(Uri.parse("package:" + UIUtils.getPackageName(activity)));
        activity.startActivity(intent);
    }

    /***
     * 分享弹窗
     * @param activity 上下文
     */
    public static void showShareApp(Activity activity) {
        // The share sheet offers six targets; each platform listener closes the sheet on success
        // or cancel, but leaves it open on error so the user can try again.
        final AlertDialog dialog_share = new AlertDialog.Builder(activity).create();
        View view = UIUtils.inflate(R.layout.share_app_with_friends);
        TextView qq = (TextView) view.findViewById(R.id.tv_qq);
        TextView wechart = (TextView) view.findViewById(R.id.tv_wechart);
        TextView frinds = (TextView) view.findViewById(R.id.tv_friends);
        TextView weibo = (TextView) view.findViewById(R.id.tv_weibo);
        TextView message = (TextView) view.findViewById(R.id.tv_message);
        TextView copy = (TextView) view.findViewById(R.id.tv_copy);
        // The root layout fills the sheet, so a tap on any empty area closes it; taps on the
        // target buttons are handled by their own listeners first.
        RelativeLayout root = (RelativeLayout) view.findViewById(R.id.rl_root);
        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("点击了QQ");
                QQ.ShareParams sp = new QQ.ShareParams();
                // Share type 7 is used here and for Weibo, and 4 for the two WeChat targets; each
                // value is passed to the SDK as is.
                sp.setShareType(7);
                sp.setTitle("青禾农庄");
                sp.setText("淳朴｜山野｜农家｜食材，用最淳朴的情感，传递最真实的信任。http://www.farm-shop.example");
                sp.setTitleUrl("http://www.farm-shop.example");
                // QQ and Weibo get the icon as a file path under external storage, and
                // FileUtils.copyBitmapDb2App() is called each time just before that path is set.
                FileUtils.copyBitmapDb2App();
                sp.setImagePath(new File(Environment.getExternalStorageDirectory(), "/ery/app_icon.png").getPath());
                // The listener has to be set before share(), because the SDK reports the result
                // through it.
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                qq.setPlatformActionListener(new PlatformActionListener() {

                    // Errors log the exception and toast a retry message, and the sheet stays
                    // open.
                    @Override
                    public void onError(Platform arg0, int arg1, Throwable arg2) {
                        LogUtils.e("qq分享错误:" + arg2.toString());
                        UIUtils.showToastSafe("QQ好友分享失败,请重试!");
                    }

                    @Override
                    public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                        UIUtils.showToastSafe("QQ好友分享成功", 1);
                        dialog_share.dismiss();
                    }

                    @Override
                    public void onCancel(Platform arg0, int arg1) {
                        dialog_share.dismiss();
                    }
                });
                qq.share(sp);
            }
        });
        wechart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("点击了微信!");
                Wechat.ShareParams sp = new Wechat.ShareParams();
                sp.setShareType(4);
                sp.setTitle("青禾农庄");
                sp.setText("淳朴｜山野｜农家｜食材，用最淳朴的情感，传递最真实的信任。http://www.farm-shop.example");
                sp.setUrl("http://www.farm-shop.example");
                // The WeChat targets get the icon as an in-memory bitmap; the cast needs
                // R.drawable.app_icon to load as a BitmapDrawable.
                BitmapDrawable drawable = (BitmapDrawable) activity.getResources().getDrawable(R.drawable.app_icon);
                Bitmap bitmap = drawable.getBitmap();
                sp.setImageData(bitmap);
                Platform wx = ShareSDK.getPlatform(Wechat.NAME);
                wx.setPlatformActionListener(new PlatformActionListener() {

                    @Override
                    public void onError(Platform arg0, int arg1, Throwable arg2) {
                        UIUtils.showToastSafe("微信好友分享失败,请重试！");
                    }

                    @Override
                    public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                        UIUtils.showToastSafe("微信好友分享成功！", 1);
                        dialog_share.dismiss();
                    }

                    @Override
                    public void onCancel(Platform arg0, int arg1) {
                        dialog_share.dismiss();
                    }
                });
                wx.share(sp);
            }
        });
        frinds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("点击了朋友圈");
                WechatMoments.ShareParams sp = new WechatMoments.ShareParams();
                sp.setShareType(4);
                sp.setTitle("青禾农庄");
                sp.setText("淳朴｜山野｜农家｜食材，用最淳朴的情感，传递最真实的信任。http://www.farm-shop.example");
                sp.setUrl("http://www.farm-shop.example");
                BitmapDrawable draw_pengyouquan = (BitmapDrawable) activity.getResources().getDrawable(R.drawable.app_icon);
                Bitmap bitmap_pengyouquan = draw_pengyouquan.getBitmap();
                sp.setImageData(bitmap_pengyouquan);
                Platform wx_fdq = ShareSDK.getPlatform(WechatMoments.NAME);
                wx_fdq.setPlatformActionListener(new PlatformActionListener() {

                    @Override
                    public void onError(Platform arg0, int arg1, Throwable arg2) {
                        LogUtils.e("微信朋友圈分享错误!:" + arg2.toString());
                        UIUtils.showToastSafe("微信朋友圈分享失败,请重试!");
                    }

                    @Override
                    public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                        UIUtils.showToastSafe("微信朋友圈分享成功！", 1);
                        dialog_share.dismiss();
                    }

                    @Override
                    public void onCancel(Platform arg0, int arg1) {
                        dialog_share.dismiss();
                    }
                });
                wx_fdq.share(sp);
            }
        });
        weibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("点击了新浪微博!");
                // Weibo sends both a web URL and a title URL, while the QQ target sets only the
                // title URL and the WeChat targets only the URL.
                SinaWeibo.ShareParams sp = new SinaWeibo.ShareParams();
                sp.setShareType(7);
                sp.setTitle("青禾农庄");
                sp.setText("青禾农庄 淳朴｜山野｜农家｜食材，用最淳朴的情感，传递最真实的信任。http://www.farm-shop.examplehttp://www.farm-shop.example");
                sp.setUrl("http://www.farm-shop.example");
                sp.setTitleUrl("http://www.farm-shop.example");
                FileUtils.copyBitmapDb2App();
                sp.setImagePath(new File(Environment.getExternalStorageDirectory(), "/ery/app_icon.png").getPath());
                // Declared final so the listener below can ask it for its authorization state.
                final Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
                weibo.setPlatformActionListener(new PlatformActionListener() {

                    @Override
                    public void onError(Platform arg0, int arg1, Throwable arg2) {
                        UIUtils.showToastSafe("新浪微博分享失败,请重试！");
                        LogUtils.e("新浪微博失败错误信息:" + arg2.toString());
                    }

                    @Override
                    public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                        LogUtils.e("微博分享成功!");
                        // On completion the sheet closes and success is toasted only when the
                        // platform reports a valid authorization; otherwise only the log lines are
                        // written.
                        if (weibo.isAuthValid()) {
                            LogUtils.e("微博授权成功!");
                            UIUtils.showToastSafe("新浪微博分享成功！", 1);
                            dialog_share.dismiss();
                        }
                    }

                    @Override
                    public void onCancel(Platform arg0, int arg1) {
                        LogUtils.e("取消微博分享！");
                        dialog_share.dismiss();
                    }
                });
                // authorize() is called before share() on every tap, so the share runs with the
                // platform's current authorization.
                weibo.authorize();
                weibo.share(sp);
            }
        });
        message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "smsto:" URI has no recipient, so the SMS app opens with only the sms_body
                // text filled in; the sheet is not closed on this path.
                Uri uri = Uri.parse("smsto:");
                Intent it = new Intent(Intent.ACTION_SENDTO, uri);
                it.putExtra("sms_body", "青禾农庄" +
                        "淳朴｜山野｜农家｜食材，用最淳朴的情感，传递最真实的信任。http://www.farm-shop.examplehttp://www.farm-shop.example");
                activity.startActivity(it);
            }
        });
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the older android.text.ClipboardManager API, whose setText writes plain
                // text; the sheet stays open after copying.
                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText("青禾农庄" +
                        "淳朴｜山野｜农家｜食材，用最淳朴的情感，传递最真实的信任。http://www.farm-shop.examplehttp://www.farm-shop.example");
                UIUtils.showToastSafe("复制成功！", 1);
            }
        });
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_share.dismiss();
            }
        });
        // Bottom gravity must be set before show() so the sheet appears docked at the bottom.
        dialog_share.getWindow().setGravity(Gravity.BOTTOM);
        dialog_share.show();
        // The view is set after show(), as in the notice dialogs, so AlertDialog's own layout does
        // not replace it.
        dialog_share.getWindow().setContentView(view);
        dialog_share.setCanceledOnTouchOutside(true);
        dialog_share.setCancelable(true);
        Window dialog_share_window = dialog_share.getWindow();
        // Pads the window's decor view by 12 dp on the left, right and bottom, so the full-width
        // sheet keeps a margin from the screen edges.
        dialog_share_window.getDecorView().setPadding(UIUtils.dip2px(12), 0, UIUtils.dip2px(12), UIUtils.dip2px(12));
        dialog_share_window.setWindowAnimations(R.style.mystyle);
        // The size is set after show(), which would otherwise apply its own size, so the sheet
        // spans the full width and is as tall as its content.
        dialog_share.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /***
     * 微信分享
     * @param activity 上下文
     */
    public static void showShareAppInWeChat(Activity activity, final String msgTitle, final String msgText,
                                            final String msgUrl, final Bitmap thumb, final String thumb_url) {
        // Same sheet as showShareApp but with only the two WeChat targets, and with
        // caller-supplied content that falls back to built-in defaults.
        LogUtils.e("分享的url=" + msgUrl);
        final AlertDialog dialog_share = new AlertDialog.Builder(activity).create();
        View view = UIUtils.inflate(R.layout.share_app_with_weixin);
        TextView wechart = (TextView) view.findViewById(R.id.tv_wechart);
        TextView frinds = (TextView) view.findViewById(R.id.tv_friends);
        RelativeLayout root = (RelativeLayout) view.findViewById(R.id.rl_root);
        wechart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("点击了微信!");
                Wechat.ShareParams sp = new Wechat.ShareParams();
                sp.setShareType(4);
                // Each null argument is replaced by the default used in showShareApp, so a call
                // with title, text and url all null shares the same content as that sheet.
                sp.setTitle(msgTitle != null ? msgTitle : "青禾农庄");
                sp.setText(msgText != null ? msgText : "淳朴｜山野｜农家｜食材，用最淳朴的情感，传递最真实的信任。http://www.farm-shop.example");
                sp.setUrl(msgUrl != null ? msgUrl : "http://www.farm-shop.example");
                // The image is chosen in order: a non-empty thumb_url as an image URL, else the
                // thumb bitmap, else the app icon bitmap; for example, thumb_url null and thumb
                // null gives the app icon.
                if (StringUtils.isEmpty(thumb_url))
                    sp.setImageData(thumb != null ? thumb : ((BitmapDrawable) activity.getResources().getDrawable(R.drawable.app_icon)).getBitmap());
                else sp.setImageUrl(thumb_url);
                // Success or cancel closes the sheet, while an error only shows a toast so the
                // user can retry.
                Platform wx = ShareSDK.getPlatform(Wechat.NAME);
                wx.setPlatformActionListener(new PlatformActionListener() {

                    @Override
                    public void onError(Platform arg0, int arg1, Throwable arg2) {
                        UIUtils.showToastSafe("微信好友分享失败,请重试！");
                    }

                    @Override
                    public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                        UIUtils.showToastSafe("微信好友分享成功！", 1);
                        dialog_share.dismiss();
                    }

                    @Override
                    public void onCancel(Platform arg0, int arg1) {
                        dialog_share.dismiss();
                    }
                });
                wx.share(sp);
            }
        });
        frinds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("点击了朋友圈");
                WechatMoments.ShareParams sp = new WechatMoments.ShareParams();
                sp.setShareType(4);
                sp.setTitle(msgTitle != null ? msgTitle : "青禾农庄");
                sp.setText(msgText != null ? msgText : "淳朴｜山野｜农家｜食材，用最淳朴的情感，传递最真实的信任。http://www.farm-shop.example");
                sp.setUrl(msgUrl != null ? msgUrl : "http://www.farm-shop.example");
                if (StringUtils.isEmpty(thumb_url))
                    sp.setImageData(thumb != null ? thumb : ((BitmapDrawable) activity.getResources().getDrawable(R.drawable.app_icon)).getBitmap());
                else sp.setImageUrl(thumb_url);
                Platform wx_fdq = ShareSDK.getPlatform(WechatMoments.NAME);
                wx_fdq.setPlatformActionListener(new PlatformActionListener() {

                    @Override
                    public void onError(Platform arg0, int arg1, Throwable arg2) {
                        LogUtils.e("微信朋友圈分享错误!:" + arg2.toString());
                        UIUtils.showToastSafe("微信朋友圈分享失败,请重试!");
                    }

                    @Override
                    public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                        UIUtils.showToastSafe("微信朋友圈分享成功！", 1);
                        dialog_share.dismiss();
                    }

                    @Override
                    public void onCancel(Platform arg0, int arg1) {
                        dialog_share.dismiss();
                    }
                });
                wx_fdq.share(sp);
            }
        });

        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_share.dismiss();
            }
        });
        dialog_share.getWindow().setGravity(Gravity.BOTTOM);
        dialog_share.show();
        dialog_share.getWindow().setContentView(view);
        dialog_share.setCanceledOnTouchOutside(true);
        dialog_share.setCancelable(true);
        Window dialog_share_window = dialog_share.getWindow();
        dialog_share_window.getDecorView().setPadding(UIUtils.dip2px(12), 0, UIUtils.dip2px(12), UIUtils.dip2px(12));
        dialog_share_window.setWindowAnimations(R.style.mystyle);
        dialog_share.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Single-button notice: empty title or msg leaves the layout's own text in place, and a
     * gravity of -1 leaves the message's layout gravity unchanged.
     */
    public static void showSimpleHint(final BaseActivity activity, String title, String msg, final int gravity) {
        final AlertDialog dialog_hint = new AlertDialog.Builder(activity).create();
        View view_hint = UIUtils.inflate(R.layout.hincode_dialog_1);
        TextView content = (TextView) view_hint.findViewById(R.id.tv_content_value);
        // TextUtils.isEmpty treats null and "" alike, so passing either keeps the text from
        // hincode_dialog_1.
        if (!TextUtils.isEmpty(msg)) {
            content.setText(msg);
        }
        // Any value other than -1 is applied as a Gravity constant, so Gravity.LEFT left-aligns
        // the message.
        if (-1 != gravity) {
            content.setGravity(gravity);
        }
        if (!TextUtils.isEmpty(title)) {
            TextView tv_title = (TextView) view_hint.findViewById(R.id.tv_dialog_title);
            tv_title.setText(title);
        }
        Button cancle = (Button) view_hint.findViewById(R.id.btn_confirm);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_hint.dismiss();
            }
        });
        dialog_hint.setView(view_hint, 0, 0, 0, 0);
        dialog_hint.show();
        dialog_hint.setCanceledOnTouchOutside(true);
    }

    /***
     * 信息提示框
     * @param msg        消息提示文本
     * @param activity   上下文
     * @param btnText    左侧按钮文本
     * @param title      右侧按钮文本
     * @param dialogHandleSingle 回调接口
     */
    public static void showSimpleDialogs(final Activity activity, String msg, String btnText, String title,
                                         final DialogHandle dialogHandleSingle) {

        // Two-button dialog: non-empty msg, btnText and title replace the message, left button
        // text and right button text from the layout, and clicks go to the DialogHandle.
        final AlertDialog dialog_simple = new AlertDialog.Builder(activity).create();
        View view = UIUtils.inflate(R.layout.dialog_simple);
        Button left_btn = (Button) view.findViewById(R.id.dialog_btn_confirm);
        if (!TextUtils.isEmpty(btnText)) {
            left_btn.setText(btnText);
        }
        Button right_btn = (Button) view.findViewById(R.id.tv_sweet_value);
        if (!TextUtils.isEmpty(title)) {
            right_btn.setText(title);
        }
        TextView content = (TextView) view.findViewById(R.id.tv_message);
        if (!TextUtils.isEmpty(msg)) {
            content.setText(msg);
        }
        left_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback gets this dialog and a null result, and the dismiss that follows
                // runs only when a handler was supplied; with no handler the buttons leave the
                // dialog open.
                if (dialogHandleSingle != null) {
                    dialogHandleSingle.onLeftButtonClick(dialog_simple, null);
                    dialog_simple.dismiss();
                }
            }
        });
        right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the left button: the handler runs first, then the dialog is dismissed,
                // both only when a handler exists.
                if (dialogHandleSingle != null) {
                    dialogHandleSingle.onRightButtonClick(dialog_simple, null);
                    dialog_simple.dismiss();
                }
            }
        });
        // Centred like the notice dialogs, but sized after show() like the share sheet, so it
        // spans the full width with 12 dp margins.
        dialog_simple.getWindow().setGravity(Gravity.CENTER);
        dialog_simple.show();

        // Outside taps and the back key both close this dialog without calling either handler
        // method.
        dialog_simple.getWindow().setContentView(view);
        dialog_simple.setCanceledOnTouchOutside(true);
        dialog_simple.setCancelable(true);
        Window dialog_share_window = dialog_simple.getWindow();
        dialog_share_window.getDecorView().setPadding(UIUtils.dip2px(12), 0, UIUtils.dip2px(12), UIUtils.dip2px(12));
        dialog_simple.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /***
     * Dialog点击按钮回调接口
     */
    public interface DialogCommand {
        /**
         * Receives the text the dialog shows: the pay result, the notice message or the fixed
         * re-login message, depending on which method built the dialog.
         */
        void onLeftButtonClick(String text);

        /**
         * Called only by the confirm view in showBindSuccessDialog.
         */
        void onRightButtonClick();
    }

    /**
     * 描述:整合左右两个按钮
     */
    public interface DialogHandle extends DialogHandleSingle {
        /**
         * Redeclares the inherited method so both buttons of showSimpleDialogs are listed
         * together; the dialog is passed in so a handler can work with it before it is dismissed.
         */
        @Override
        void onLeftButtonClick(AlertDialog dialog, String leftResult);

        /**
         * The result string is null for every call made from showSimpleDialogs.
         */
        void onRightButtonClick(AlertDialog dialog, String rightResult);
    }

    /**
     * 描述: 点击按钮时,进行处理的接口
     */
    public interface DialogHandleSingle {
        /**
         * Receives the dialog the click came from and a result string, which may be null.
         */
        void onLeftButtonClick(AlertDialog dialog, String leftResult);
    }
}
