/*
 * Removes one picked image from RefundActivity by dropping its thumbnail view from
 * mAddImagesLayout and its path from selectedImagePaths, where each path is stored with
 * AppConstant.TEMP_IMG_PATH in front.
 */
package com.brarenia.two.activity;

import android.view.View;

import com.brarenia.two.constant.AppConstant;
import com.brarenia.two.utils.LogUtils;

class RemoveImageClickListener implements View.OnClickListener {

    private final String imagePath;
    private final RefundActivity activity;
    private final View view;

    RemoveImageClickListener(RefundActivity activity, View view, String imagePath) {
        this.activity = activity;
        this.view = view;
        this.imagePath = imagePath;
    }

    @Override
    public void onClick(View view) {

        LogUtils.e("删除图片！");
        activity.mAddImagesLayout.removeView(this.view);
        // The key is rebuilt as TEMP_IMG_PATH plus imagePath; if that string differs from the
        // stored entry, the collection keeps it.
        activity.selectedImagePaths.remove(AppConstant.TEMP_IMG_PATH + imagePath);
        LogUtils.e("删除集合中图片的地址:" + AppConstant.TEMP_IMG_PATH + imagePath);

        int PhotoChildCount = activity.mAddImagesLayout.getChildCount();
        LogUtils.e("--PhotoChildCount:" + PhotoChildCount);
        // Exactly three children left after removal makes the last child visible again; with two
        // or four children, its visibility stays as it was.
        if (PhotoChildCount == 3) {
            activity.mAddImagesLayout.getChildAt(PhotoChildCount - 1).setVisibility(View.VISIBLE);
        }
    }
}
