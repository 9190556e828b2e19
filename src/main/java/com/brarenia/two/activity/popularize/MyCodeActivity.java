/*
 * Shows the user's personal QR code and offers sharing. initView starts ShareSDK with the app key
 * resource and sets up the title bar with a share icon on the right. It then encodes the share URL
 * into a square bitmap 233 dp on each side. The hint row and the right button go to listeners that
 * receive this activity. onResume refreshes the header area by login state each time the screen
 * returns.
 */
package com.brarenia.two.activity.popularize;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;

import cn.sharesdk.framework.ShareSDK;

import com.brarenia.two.R;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.QrGenerateUtils;
import com.brarenia.two.utils.UIUtils;

public class MyCodeActivity extends BaseActivity {

    @BindView(R.id.img_mine_code)
    ImageView mImagMineCode;
    @BindView(R.id.lin_content)
    ScrollView mLinContent;
    @BindView(R.id.li_hint)
    LinearLayout mLiHint;
    @BindView(R.id.rl_mine_code_top)
    RelativeLayout mRlMineCodeTop;
    @BindView(R.id.img_setting)
    ImageView mImgSetting;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_my_code);

        LogUtils.e("sharesdk初始化了");
        ShareSDK.initSDK(this, UIUtils.getString(R.string.appKey_shareSDK));
        // INVISIBLE hides the settings icon but keeps its space in the layout, unlike GONE.
        mImgSetting.setVisibility(View.INVISIBLE);
        initTitleBar(mTitleBar, true, true);
        showLoadPage(false);
        mTitleBar.setCenterText("我的二维码");
        mTitleBar.showRight(true);
        mTitleBar.setRightImg(R.mipmap.share_app);

        // Both sides are converted from dp with UIUtils.dip2px, so the code's pixel size follows
        // the device density.
        int width = UIUtils.dip2px(233);
        int height = UIUtils.dip2px(233);
        // The encoded content is the share URL string resource with uid filled in (no product).
        String code = getResources().getString(R.string.share_url, "", uid);
        Bitmap sMineCodeBit = QrGenerateUtils.getInstance().generateQRCode(code, width, height, null);
        mImagMineCode.setImageBitmap(sMineCodeBit);

        mLiHint.setOnClickListener(new MyCodeHintClickListener(this));

        mTitleBar.setOnRightClickListener(new MyCodeRightClickListener(this));

    }


    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not only at creation, so the header reflects a login that
        // changed while the screen was away.
        UIUtils.setHeadIconByLoginState(this, mRlMineCodeTop);
    }

    @Override
    protected void loadingSuccess() {

    }

    @Override
    protected void loadingFailer() {

    }
}
