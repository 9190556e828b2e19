/*
 * Shows a push message as a dialog-style activity whose content comes from a DialogBean in the
 * launching intent. onCreate reads the bean, and initDialogViews fills the title and message,
 * hides the right button for forced dialogs, applies any custom button labels, and attaches left
 * and right listeners that receive this activity. openPushLink reads push extras as JSON and opens
 * a product detail, a web page or a brand category list, depending on which key is present.
 */
package com.brarenia.two.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lidroid.xutils.util.LogUtils;
import com.brarenia.two.R;
import com.brarenia.two.bean.DialogBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义推送弹窗Dialog 显示
 */
public class CustomPushDialogActivity extends Activity {

    /**
     * Set in onCreate from the "dialogBean" extra; initDialogViews reads it without a null check.
     */
    DialogBean dialogBean;

    @Override
    public void onBackPressed() {
        //不去处理返回键事件,防止用户关掉Dialog
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_push_dialog);
        Intent intent = getIntent();
        dialogBean = (DialogBean) intent.getParcelableExtra("dialogBean");
        initDialogViews();
    }

    /**
     * 初始化Dialog  中的视图信息
     */
    private void initDialogViews() {
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        TextView tvMsg = (TextView) findViewById(R.id.tv_msg);
        tvTitle.setText(dialogBean.title);
        tvMsg.setText(dialogBean.msg);
        Button btnLeftMenu = (Button) findViewById(R.id.btn_left_menu);
        Button btnRightMenu = (Button) findViewById(R.id.btn_right_menu);
        if (dialogBean.isForce) {
            //强制时隐藏右边按钮
            btnRightMenu.setVisibility(View.GONE);
        } else {
            btnRightMenu.setVisibility(View.VISIBLE);
        }
        // Empty or null texts keep the layout's default button labels.
        if (!TextUtils.isEmpty(dialogBean.leftMenuText)) {
            btnLeftMenu.setText(dialogBean.leftMenuText);
        }
        if (!TextUtils.isEmpty(dialogBean.rightMenuText)) {
            btnRightMenu.setText(dialogBean.rightMenuText);
        }
        btnLeftMenu.setOnClickListener(new PushDialogLeftClickListener(this));
        btnRightMenu.setOnClickListener(new PushDialogRightClickListener(this));
    }

    /**
     * 根据推送附加数据打开商品详情、网页或品牌列表
     */
    final void openPushLink(Activity activity, String extras) {
        try {
            Intent intent = null;
            JSONObject json = new JSONObject(extras);
            // url is checked before brandID, so it wins when both are present.
            if (json.has("url")) {
                String url = json.getString("url");
                // Each marker is searched for separately, and the id is the text between the
                // marker and the next ".html". For example, ".../pid/123.html" gives "123".
                // Because "spid/" contains "pid/", spid links match the first branch and yield the
                // same id.
                int start2 = url.indexOf("pid/");
                int start3 = url.indexOf("tc/");
                int start4 = url.indexOf("spid/");
                int end2 = url.indexOf(".html", start2 + "pid/".length());
                int end3 = url.indexOf(".html", start3 + "tc/".length());
                int end4 = url.indexOf(".html", start4 + "spid/".length());
                LogUtils.e("推送的url:" + url);
                // A marker that is absent or at position 0 is skipped. A URL matching no marker
                // opens as a web page.
                if (start2 > 0 && end2 >= 0) {
                    //商品id
                    String id = url.substring(start2 + "pid/".length(), end2);
                    LogUtils.e("商品id" + id);
                    intent = new Intent(activity, GoodsDetailActivity.class);
                    intent.putExtra("pid", id);
                } else if (start3 > 0 && end3 >= 0) {
                    //商品id
                    String id = url.substring(start3 + "tc/".length(), end3);
                    intent = new Intent(activity, GoodsDetailActivity.class);
                    intent.putExtra("pid", id);
                } else if (start4 > 0 && end4 >= 0) {
                    //商品id
                    String id = url.substring(start4 + "spid/".length(), end4);
                    intent = new Intent(activity, GoodsDetailActivity.class);
                    intent.putExtra("pid", id);
                } else {
                    intent = new Intent(activity, H5DetailActivity.class);
                    intent.putExtra("url", url);
                }
                // NEW_TASK allows starting from the given context, and CLEAR_TOP drops activities
                // above an existing instance of the target.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else if (json.has("brandID")) {
                String brandId = json.getString("brandID");
                intent = new Intent(activity, CategoryListActivity.class);
                intent.putExtra("brandId", brandId);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            // Extras with neither key open nothing.
            if (intent != null) {
                activity.startActivity(intent);
            }

        } catch (JSONException e) {
            // Malformed JSON is printed and otherwise ignored, so no screen opens.
            e.printStackTrace();
        }
    }
}
