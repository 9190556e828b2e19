package com.brarenia.two.activity;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.brarenia.two.utils.LogUtils;

/**
 * Opens the system gallery to pick the new avatar, then closes the avatar dialog. The picked
 * image comes back to onActivityResult with request code 100.
 */
class PickAlbumListener implements View.OnClickListener {
    final MyDataActivity activity;

    PickAlbumListener(MyDataActivity host) {
        activity = host;
    }

    public void onClick(View v) {
        // The dialog is dismissed only after the gallery has been started; the picked image
        // arrives later in onActivityResult under request code 100.
        LogUtils.e("从相册选取!");
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 100);
        activity.avatarDialog.dismiss();
    }
}
