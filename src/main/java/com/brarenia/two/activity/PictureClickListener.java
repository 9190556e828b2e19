/*
 * Opens the full-size picture viewer at the tapped image's position. Clicks are ignored while the
 * activity's choice panel is open. The adapter's image list goes through mBaseApp.urls rather than
 * the intent.
 */
package com.brarenia.two.activity;

import android.content.Intent;
import android.view.View;

import com.brarenia.two.widget.view.ShowBigPictrue;

class PictureClickListener implements View.OnClickListener {

    private final ImagePagerAdapter owner;
    private final int position;

    PictureClickListener(ImagePagerAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (!owner.activity.choiceOpen) {
            Intent big = new Intent(this.owner.activity, ShowBigPictrue.class);
            big.putExtra("position", this.position);
            // Set before startActivity, so the list is in place when the viewer starts.
            this.owner.activity.mBaseApp.urls = this.owner.images;
            this.owner.activity.startActivity(big);
        }
    }
}
