/*
 * Shows a third-party login landing screen with the avatar and nickname passed in the Intent. It
 * offers quick registration or linking to an existing account. openId comes from the same Intent
 * and is kept in a package-visible field, and both button listeners are constructed with this
 * activity.
 */
package com.brarenia.two.activity;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.brarenia.two.R;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.utils.glideLoaderUtil.GlideImageLoader;
import com.brarenia.two.utils.glideLoaderUtil.ImageLoaderUtil;
import com.brarenia.two.widget.roundedimageview.RoundedImageView;
import com.brarenia.two.widget.view.MyTitleBar;

//联合登录bangdingzhuce
public class UniteLoginActivity extends BaseActivity {

    @BindView(R.id.iv_head_image)
    RoundedImageView mHeadImage; //用户头像
    @BindView(R.id.tv_nick_name)
    TextView mNickName; //用户昵称
    @BindView(R.id.btn_quick_register)
    Button mQuickRegister; //快速注册
    @BindView(R.id.btn_related_btn)
    Button mRelatedBtn; //关联登录

    String openId;

    @Override
    protected void initTitleBar(MyTitleBar titleBar, boolean leftShow, boolean rightShow) {
        // The passed flags are not used, and both sides of the title bar are always requested.
        super.initTitleBar(titleBar, true, true);
        mTitleBar.setCenterText("联合登录");
        showLoadPage(false);
    }

    @Override
    protected void initView() {
        this.setContentView(R.layout.activity_unite_login);
        Intent intent = getIntent();
        openId = intent.getStringExtra("openId");
        String openImage = intent.getStringExtra("openImage");
        String openNickName = intent.getStringExtra("openNickName");
        // The avatar URL from the Intent goes into a GlideImageLoader aimed at mHeadImage and is
        // loaded through the ImageLoaderUtil singleton.
        GlideImageLoader imageLoader = new GlideImageLoader.Builder().url(openImage).imgView(mHeadImage).build();
        ImageLoaderUtil.getInstance().loadImage(this, imageLoader);
        mNickName.setText(openNickName);

        mQuickRegister.setOnClickListener( new UniteLoginRegisterClickListener(this));
        mRelatedBtn.setOnClickListener(new UniteLoginLoginClickListener(this));

    }

    @Override
    protected void loadingSuccess() {

    }

    @Override
    protected void loadingFailer() {

    }
}
