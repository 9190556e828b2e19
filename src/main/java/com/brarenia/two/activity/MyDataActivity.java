/*
 * Profile screen that shows avatar, nickname, gender and birthday from preferences and lets each
 * be changed on the server. A camera or gallery image is scaled and saved as tempAvatar.jpg, then
 * uploaded as a multipart file; uploadAvatarUrl posts an image URL with the uid. The nickname
 * comes back from MyNickNameActivity under request 102 and is sent through editUserInfo.
 * loadingSuccess copies whichever of nickname, gender and birthdayPicked are non-empty into the
 * views and preferences, so these fields act as pending values that must be set before a request
 * succeeds. onDestroy deletes the temporary image directory.
 */
package com.brarenia.two.activity;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.brarenia.two.R;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.base.BaseApplication;
import com.brarenia.two.bean.MyDataParamsBean;
import com.brarenia.two.bean.result.UploadAvatar;
import com.brarenia.two.constant.AppConstant;
import com.brarenia.two.constant.UrlConstant;
import com.brarenia.two.utils.FileUtils;
import com.brarenia.two.utils.ImageUtil;
import com.brarenia.two.utils.KeyBoardUtils;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.utils.PrefUtils;
import com.brarenia.two.utils.ScreenUtils;
import com.brarenia.two.utils.UIUtils;
import com.brarenia.two.utils.glideLoaderUtil.GlideImageLoader;
import com.brarenia.two.utils.glideLoaderUtil.ImageLoaderUtil;
import com.brarenia.two.widget.datatimepickers.DateTimePickDialogUtil;
import com.brarenia.two.widget.roundedimageview.RoundedImageView;
import com.brarenia.two.widget.view.MyTitleBar;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

public class MyDataActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ll_my_avatar)
    RelativeLayout mLayutHead;
    @BindView(R.id.iv_my_avatar)
    RoundedImageView mHeadUrlLayout;
    @BindView(R.id.ll_my_nickName)
    RelativeLayout mLL_NickName;
    @BindView(R.id.ll_my_binding_phone)
    RelativeLayout mLL_Phone_sure;
    @BindView(R.id.ll_my_gender)
    RelativeLayout mLL_sex;
    @BindView(R.id.ll_my_birthday)
    RelativeLayout mLL_birthday;
    @BindView(R.id.ll_my_moddify_psw)
    RelativeLayout mLL_moddify_psw;
    @BindView(R.id.tv_my_set_username)
    TextView mSetNickName;
    @BindView(R.id.tv_my_birtyday)
    TextView mBirthdayState;
    @BindView(R.id.tv_my_sex)
    TextView mSexSet;
    @BindView(R.id.btn_login_out)
    Button mCancel;

    /**
     * "1" is shown as male and "2" as female; empty means not set.
     */
    String gender;
    private String avatar;
    private String birthday;

    AlertDialog photoDialog;
    AlertDialog avatarDialog;
    /**
     * When non-empty at success time it is converted from slash to dash form and stored as the
     * birthday.
     */
    String birthdayPicked;
    /**
     * Initial date for the picker in 年/月/日 form; it stays null until a stored birthday with three
     * parts is seen.
     */
    private String birthdayDisplay;
    private String nickname;

    UploadAvatar uploadResult;


    @Override
    protected void initTitleBar(MyTitleBar titleBar, boolean isBorrow, boolean isAddService) {
        super.initTitleBar(titleBar, true, true);
        mTitleBar.setCenterText("我的资料");
    }

    /**
     * 子类必须实现，布局中的UI
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_my_data);

        // TYPE_NULL keeps the soft keyboard from opening on the birthday text.
        mBirthdayState.clearFocus();
        mBirthdayState.setInputType(InputType.TYPE_NULL);

        setClickListeners();
        // Fills the views from preferences before the loading page is hidden.
        loadUserInfo();

        showLoadPage(false);
    }

    private void setClickListeners() {
        mLayutHead.setOnClickListener(this);           //头像修改
        mLL_NickName.setOnClickListener(this);         //昵称修改
        mLL_sex.setOnClickListener(this);              //性别Item
        mLL_birthday.setOnClickListener(this);         //出生日期
        mLL_Phone_sure.setOnClickListener(this);
        mLL_moddify_psw.setOnClickListener(this);
        mCancel.setOnClickListener(this);
    }

    /**
     * 点击事件的执行者
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layut_head: //头像修改
                showAvatarDialog();
                break;

            case R.id.LL_NickName:  //设置昵称
                Intent intent = new Intent(this, MyNickNameActivity.class);
                intent.putExtra("isSetNickName", true);
                intent.putExtra("nickName", nickname);
                // Request code 102 matches the branch in onActivityResult that reads the
                // "nickName" extra.
                startActivityForResult(intent, 102);
                break;

            case R.id.LL_birthday:  //设置出生日期
                mBirthdayState.setFocusable(false);
                mBirthdayState.setInputType(InputType.TYPE_NULL);
                KeyBoardUtils.closeKeybord(mBirthdayState, this);
                // Preferences are read again so the picker starts from the last saved value.
                birthday = PrefUtils.getString("birthday", "");
                mBirthdayState.setText(birthday);

                // Expects dash form, e.g. "1990-05-12" splits into three parts and becomes
                // "1990年05月12日"; an empty string splits into one empty part, so the display is not
                // rebuilt.
                String[] birthdaySplit = birthday.split("-");

                /** Debug log */
                LogUtils.i("--birthdaySplit:" + Arrays.toString(birthdaySplit));

                if (birthdaySplit.length == 3) {  // else none is stored yet and the picker opens on today
                    birthdayDisplay = birthdaySplit[0] + "年" + birthdaySplit[1] + "月" + birthdaySplit[2] + "日";
                }
                DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(this, birthdayDisplay);
                dateTimePicKDialog.dateTimePicKDialog(new BirthdayPickListener(this));
                break;

            case R.id.LL_sex: //设置性别
                showSexDialog();
                break;

            case R.id.LL_moddify_psw:  //修改交易密码
                Intent intent1 = new Intent(this, ModdifyPswActivity.class);
                startActivity(intent1);
                break;

            case R.id.cancel:  //退出当前账户
                ((BaseApplication) getApplication()).loginOut();
                UIUtils.showToastSafe("退出登录成功！", 1);
                finish();
                break;
        }
    }


    /**
     * Replaces 年 and 月 with '/' and 日 with a space, then trims, e.g. "1990年05月12日" becomes
     * "1990/05/12"; the swap is one for one, so the length before trimming is unchanged.
     */
    String formatDate(String datestr) {
        char[] datechar = datestr.toCharArray();
        for (int i = 0; i < datechar.length; i++) {
            if (datechar[i] == '年') {
                datechar[i] = '/';
            }
            if (datechar[i] == '月') {
                datechar[i] = '/';
            }
            if (datechar[i] == '日') {
                datechar[i] = ' ';
            }
        }
        String Birthday = String.valueOf(datechar).trim();
        return Birthday;
    }

    void editUserInfo(MyDataParamsBean paramss) {
        NetUtils.getInstance().postJson(UrlConstant.EDIT_USER_INFO, paramss, new DataResultHandler(this));
    }

    /**
     * Turns slash form into the dash form that loadUserInfo and the picker split read back, e.g.
     * "1990/05/12" becomes "1990-05-12".
     */
    private String toDashDate(String date) {
        return date.replaceAll("/", "-").trim();

    }

    /**
     * 1.显示出用户的基本信息
     */
    private void loadUserInfo() {

        avatar = PrefUtils.getString("avatar", ""); //头像
        gender = PrefUtils.getString("gender",""); //性别
        birthday = PrefUtils.getString("birthday", ""); //出生年月日
        nickname = PrefUtils.getString("nickname", "");

        LogUtils.i("--birthday:" + birthday);

        if (!TextUtils.isEmpty(avatar)) {
            String avatarUrlPath = avatar;
            GlideImageLoader glideImageLoader = new GlideImageLoader.Builder()
                    .url(avatarUrlPath)
                    .imgView(mHeadUrlLayout)
                    .Animation(false)
                    .build();
            ImageLoaderUtil.getInstance().loadImage(this, glideImageLoader);
        }
        // A gender other than "1" or "2" leaves the text as the layout set it.
        if(TextUtils.isEmpty(gender)) {
            mSexSet.setText("未设置");
        }else {
            if (gender.equals("1")){
                mSexSet.setText("男生");
            }else if (gender.equals("2")){
                mSexSet.setText("女生");
            }
        }
        if(TextUtils.isEmpty(birthday)) {
            mBirthdayState.setText("未设置");
        }else {
            mBirthdayState.setText(birthday);
        }
        if(TextUtils.isEmpty(nickname)) {
            mSetNickName.setText("未设置");
        }else {
            mSetNickName.setText(nickname);
        }
    }

    /***
     *  显示修改头像对话框
     */
    private void showAvatarDialog() {
        // A new dialog is built on each call; the field holds the latest instance.
        avatarDialog = new AlertDialog.Builder(this).create();

        // The same layout is used by showSexDialog; here its two rows are relabelled for camera
        // and album.
        View pickPhotoView = UIUtils.inflate(R.layout.dialog_bottom_picker_photo);

        TextView camera = (TextView) pickPhotoView.findViewById(R.id.tv_camera);
        camera.setText("拍照");
        TextView photoAlbum = (TextView) pickPhotoView.findViewById(R.id.tv_photoalbum);
        photoAlbum.setText("从手机相册选取");

        RelativeLayout popupDismiss = (RelativeLayout) pickPhotoView.findViewById(R.id.btn_cancer);

        camera.setOnClickListener(new CameraClickListener(this));
        photoAlbum.setOnClickListener(new PickAlbumListener(this));
        popupDismiss.setOnClickListener(new DialogDismissListener(this));


        final Window dialogWindow = avatarDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        avatarDialog.show();
        // The custom view is set after show(), once the AlertDialog has installed its own layout,
        // so it replaces that layout.
        dialogWindow.setContentView(pickPhotoView);
        avatarDialog.setCanceledOnTouchOutside(true); // 外部点击取消
        avatarDialog.setCancelable(true);
        // Activity Dialog动画样式
        Window window = avatarDialog.getWindow();
        window.getDecorView().setPadding(UIUtils.dip2px(12), 0, UIUtils.dip2px(12), UIUtils.dip2px(12));
        window.setWindowAnimations(R.style.bottomDialogAnim);                                 //添加动画

        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, giving a full-width sheet at
        // the bottom.
        avatarDialog.getWindow().setLayout(-1, -2);
    }

    private void uploadAvatarFile(String fileUrl) {
        RequestParams params = new RequestParams();
        // The image goes in the multipart field "file".
        params.addBodyParameter("file", new File(fileUrl));
        LogUtils.e("uploadUrl:" + UrlConstant.UPLOAD_URL);
        LogUtils.e("fileUrl:" + fileUrl);
        HttpUtils httpUtils = new HttpUtils();
        // xUtils sends the request asynchronously; AvatarUploadCallback receives the result.
        httpUtils.send(HttpRequest.HttpMethod.POST, UrlConstant.UPLOAD_URL, params, new AvatarUploadCallback(this));
    }


    /***
     *  显示修改性别对话框
     */
    private void showSexDialog() {

        photoDialog = new AlertDialog.Builder(this).create();

        View pickPhotoView = UIUtils.inflate(R.layout.dialog_bottom_picker_photo);

        // The camera and album rows are reused as male and female without relabelling them here,
        // unlike showAvatarDialog.
        TextView male = (TextView) pickPhotoView.findViewById(R.id.tv_camera);
        TextView female = (TextView) pickPhotoView.findViewById(R.id.tv_photoalbum);
        RelativeLayout popupDismiss = (RelativeLayout) pickPhotoView.findViewById(R.id.btn_cancer);
        male.setOnClickListener(new SexMaleClickListener(this));
        female.setOnClickListener(new SexFemaleClickListener(this));
        popupDismiss.setOnClickListener(new PopupDismissListener(this));


        // 获取Dialog布局
        final Window dialogWindow = photoDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        photoDialog.setCanceledOnTouchOutside(true); // 外部点击取消
        photoDialog.setCancelable(true);
        photoDialog.show();
        dialogWindow.setContentView(pickPhotoView);

        // Activity Dialog动画样式
        Window window = photoDialog.getWindow();
        window.getDecorView().setPadding(UIUtils.dip2px(12), 0, UIUtils.dip2px(12), UIUtils.dip2px(12));
        window.setWindowAnimations(R.style.bottomDialogAnim);                                 //添加动画

        photoDialog.getWindow().setLayout(-1, -2);
    }

    final void uploadAvatarUrl(String url) {
        // The JSON is built by concatenation with unquoted keys, e.g. {uid:"7",img:"<url>"}.
        String params = "{uid:\"" + uid + "\",img:\"" + url + "\"}";
        NetUtils.getInstance().postJson(UrlConstant.UPLOAD_AVATAR, params, new AvatarResultHandler(this));
    }

    @Override
    public void loadingFailer() {
        UIUtils.showToastSafe("修改性别失败");
    }

    @Override
    public void loadingSuccess() {
        //界面更新
        if(!TextUtils.isEmpty(nickname)) {
            mSetNickName.setText(nickname);
            PrefUtils.putString("nickname", nickname);
        }
        if(!TextUtils.isEmpty(gender)) {
            if(gender.equals("1")) {
                mSexSet.setText("男生");
                PrefUtils.putString("gender", "1");
            }else if (gender.equals("2")) {
                mSexSet.setText("女生");
                PrefUtils.putString("gender", "2");
            }
        }
        // e.g. "1990/05/12" is shown and saved as "1990-05-12". None of these fields is cleared
        // here, so a later success writes them again.
        if(!TextUtils.isEmpty(birthdayPicked)) {  //返回成功后更新数据
            LogUtils.i("--cutStr_--:" + birthdayPicked);
            String s = toDashDate(birthdayPicked);

            mBirthdayState.setText(s);
            PrefUtils.putString("birthday", s);
        }
    }

    /**
     * 调用系统相机拍照或图库照片
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Built before the switch so that both photo branches upload the same file they just
        // saved.
        String path = AppConstant.TEMP_IMG_PATH + "tempAvatar.jpg";
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed returns are ignored for all three request codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:  //拍照
                    // The camera photo is reloaded from the path ImageUtil reports, scaled down
                    // and saved over tempAvatar.jpg before the upload.
                    Bitmap bitmapFromUrl = ImageUtil.getBitmapFromUrl(ImageUtil.getPhotopath(), 800d, 800d);
                    ImageUtil.saveScalePhoto(bitmapFromUrl, "tempAvatar.jpg");

                    uploadAvatarFile(path);
                    break;
                case 100:  //相册
                    Uri galleryUri = data.getData();
                    ContentResolver resolver = getContentResolver();

                    try {
                        Bitmap photoBitmap = MediaStore.Images.Media.getBitmap(resolver, galleryUri);
                        // Scaled to a square whose side is the screen width before saving.
                        photoBitmap = ImageUtil.zoomBitmap(photoBitmap, ScreenUtils.getScreenWidth(this), ScreenUtils.getScreenWidth(this));

                        ImageUtil.saveScalePhoto(photoBitmap, "tempAvatar.jpg");
                        uploadAvatarFile(path);

                    } catch (IOException e) {
                        // A read failure is only logged, so no upload happens.
                        e.printStackTrace();
                    }
                    break;
                case 102:  //返回到页面后更新状态
                    nickname = data.getStringExtra("nickName");
                    LogUtils.i("--nickname:" + nickname);
                    // Only the nickname is filled in; on success loadingSuccess stores it in
                    // preferences.
                    editUserInfo(new MyDataParamsBean(uid, "", "", nickname));
                    break;
            }
        }
    }


    /**
     * activity销毁时，删除图片缓存路径
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.e("清空缓存图片");
        // Removes the files under the external-storage path /ery/tempimg/ when the screen is
        // destroyed.
        FileUtils.deleteAllFiles(Environment.getExternalStorageDirectory().getPath() + "/ery/tempimg/");
    }
}
