/*
 * Supplies the guide screen's pages. Each page inflates guide_item, shows one image and carries a
 * button that is made visible on the final page. The button calls gotoMain through
 * GuideButtonClickListener.
 */
package com.brarenia.two.activity;

import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import com.brarenia.two.R;

class GuidePagerAdapter extends PagerAdapter {
    final GuideActivity activity;

    GuidePagerAdapter(GuideActivity activity) {
        this.activity = activity;
    }

    /**
     * The object is the container returned by instantiateItem, so it is removed as a View.
     */
    public void destroyItem(ViewGroup parent, int position, Object object) {
        parent.removeView((View) object);
    }

    /**
     * The page count comes from guideImages, but the bitmap comes from indicatorImages at the same
     * index. indicatorImages therefore needs at least as many entries.
     */
    public int getCount() {
        return this.activity.guideImages.length;
    }

    public Object instantiateItem(ViewGroup parent, int position) {
        View container = View.inflate(this.activity, R.layout.guide_item, null);
        ImageView guideImageView = (ImageView) container.findViewById(R.id.iv_guide);
        // The button is wired on every page but shown only where the check below passes.
        Button button = (Button) container.findViewById(R.id.bt_main);
        // Index 2 is taken as the last page, which holds only while there are three guide images.
        if (position == 2) {
            button.setVisibility(View.VISIBLE);
        }

        // Decodes a full bitmap from resources each time a page is created.
        guideImageView.setImageBitmap(BitmapFactory.decodeResource(this.activity.getResources(), this.activity.indicatorImages[position]));
        button.setOnClickListener(new GuideButtonClickListener(this));
        parent.addView(container);
        return container;
    }

    /**
     * Identity comparison works because instantiateItem returns the container view itself as the
     * key.
     */
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
