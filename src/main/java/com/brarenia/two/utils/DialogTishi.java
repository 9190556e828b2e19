package com.brarenia.two.utils;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 提示对话框: shown when the address list is full (eight addresses).
 */
public class DialogTishi {

    public static void showDialog(Context context) {
        // Needs an Activity context to show. The null listener lets the button just dismiss the
        // dialog.
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("最多只能添加8个收货地址")
                .setPositiveButton("知道了", null)
                .show();
    }
}
