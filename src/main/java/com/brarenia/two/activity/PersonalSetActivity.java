/*
 * Settings screen with three rows: clearing the cache, an about page and a help page. initView
 * registers this activity as the click listener for those rows, and onClick sends each row to its
 * action. Clearing the cache wipes the internal and external cache directories and then shows a
 * confirmation dialog that its button closes. ShareSDK is stopped when the activity is destroyed.
 */
package com.brarenia.two.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;

import com.brarenia.two.R;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.constant.UrlConstant;
import com.brarenia.two.utils.DataCleanManager;
import com.brarenia.two.utils.UIUtils;
import com.brarenia.two.widget.view.MyTitleBar;

public class PersonalSetActivity extends BaseActivity implements View.OnClickListener
{

    @Override
    protected void initTitleBar(MyTitleBar myTitleBar, boolean withLogo, boolean isHome)
    {
        // Always passes true for both flags, whatever the caller supplied.
        super.initTitleBar(myTitleBar, true, true);
        myTitleBar.setCenterText("设置");
    }

    @Override
    protected void initView()
    {
        setContentView(R.layout.activity_about_set);
        // Nothing is fetched for this screen, so the loading page is hidden at once and both
        // loading callbacks stay empty.
        showLoadPage(false);
        findViewById(R.id.rl_cache).setOnClickListener(this);
        findViewById(R.id.rl_about).setOnClickListener(this);
        findViewById(R.id.rl_set_help).setOnClickListener(this);
    }

    @Override
    public void loadingFailer()
    {

    }

    @Override
    public void loadingSuccess()
    {

    }

    /**
     * Rebuilt on each cache clear; the dismiss listener reaches it through this field.
     */
    AlertDialog clearCacheDialog;

    private void showClearCacheDialog()
    {
        clearCacheDialog = new AlertDialog.Builder(this).create();
        View layout = UIUtils.inflate(R.layout.dialog_clear_cache);
        TextView textView = (TextView) layout.findViewById(R.id.tv_confirm);
        // The confirm button closes the dialog through PersonalSetDismissListener.
        textView.setOnClickListener(new PersonalSetDismissListener(this));
        clearCacheDialog.getWindow().setGravity(Gravity.CENTER);
        // show comes before setContentView because the dialog sets up its own window content when
        // first shown, which would replace a layout set earlier.
        clearCacheDialog.show();
        clearCacheDialog.getWindow().setContentView(layout);
        clearCacheDialog.setCanceledOnTouchOutside(true);
        clearCacheDialog.setCancelable(true);
        // Padding of 12 dp on the left, right and bottom, converted to pixels.
        clearCacheDialog.getWindow().getDecorView().setPadding(UIUtils.dip2px(12), 0, UIUtils.dip2px(12), UIUtils.dip2px(12));
        clearCacheDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_cache:
                // Both caches are cleaned before the dialog is built, so the dialog appears only
                // after cleaning returns.
                DataCleanManager.cleanInternalCache(this);
                DataCleanManager.cleanExternalCache(this);
                showClearCacheDialog();
                break;
            case R.id.rl_about:
                startActivity(new Intent(this, AboutOurActivity.class));
                break;
            case R.id.rl_set_help:
                Intent intent = new Intent(this, H5DetailActivity.class);
                // H5DetailActivity reads the page address from the "url" extra.
                intent.putExtra("url", UrlConstant.USE_HELP);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        ShareSDK.stopSDK(this);
    }
}
