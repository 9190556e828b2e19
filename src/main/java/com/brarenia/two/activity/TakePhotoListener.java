package com.brarenia.two.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.brarenia.two.utils.ImageUtil;
import com.brarenia.two.utils.LogUtils;

import java.io.File;

/**
 * Starts the system camera so the refund photo is written to the fixed file from ImageUtil, then
 * closes the photo chooser. The result comes back with request code 101.
 */
class TakePhotoListener implements View.OnClickListener {
    final RefundActivity activity;

    TakePhotoListener(RefundActivity host) {
        activity = host;
    }

    public void onClick(View v) {
        LogUtils.e("点击拍照!");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT set, the camera writes to this fixed path, so every shot replaces the
        // last one and request 101 must read that file.
        Uri uri = Uri.fromFile(new File(ImageUtil.getPhotopath()));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        activity.startActivityForResult(intent, 101);
        activity.dialog.dismiss();
    }
}
