/*
 * Starts the system camera so the photo is written to the file at ImageUtil.getPhotopath(), then
 * closes the avatar dialog; the activity receives the result under request code 101.
 */
package com.brarenia.two.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.brarenia.two.utils.ImageUtil;
import com.brarenia.two.utils.LogUtils;

import java.io.File;

class CameraClickListener implements View.OnClickListener {
    final MyDataActivity activity;

    CameraClickListener(MyDataActivity host) {
        activity = host;
    }
    public void onClick(View v) {
        LogUtils.e("点击拍照!");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        Uri uri = Uri.fromFile(new File(ImageUtil.getPhotopath()));
        // With EXTRA_OUTPUT set, the camera app saves the full image to this URI instead of
        // returning a small bitmap in the result intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        activity.startActivityForResult(intent, 101);
        activity.avatarDialog.dismiss();
    }

}
