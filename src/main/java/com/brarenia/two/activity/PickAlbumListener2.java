package com.brarenia.two.activity;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.brarenia.two.utils.LogUtils;

/**
 * Opens the system gallery to pick a picture for the refund, then closes the photo chooser. The
 * picked image comes back to onActivityResult with request code 100.
 */
class PickAlbumListener2 implements View.OnClickListener {
    final RefundActivity activity;

    PickAlbumListener2(RefundActivity host) {
        activity = host;
    }

    /**
     * The gallery is started before the photo chooser is dismissed; the picked picture comes back
     * later in onActivityResult under request code 100.
     */
    public void onClick(View v) {
        LogUtils.e("从相册选取!");
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 100);
        activity.dialog.dismiss();
    }
}
