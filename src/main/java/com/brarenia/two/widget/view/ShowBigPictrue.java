/*
 * The caller puts the picture URLs in the application object and passes the start index as the
 * "position" extra. onCreate copies the list, so the pager's count and URLs do not follow later
 * changes to the shared list. The adapter builds one ImageView per page, starts loading it through
 * the image loader, and removes it when the pager drops the page.
 */
package com.brarenia.two.widget.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.brarenia.two.R;
import com.brarenia.two.base.BaseApplication;
import com.brarenia.two.utils.glideLoaderUtil.GlideImageLoader;
import com.brarenia.two.utils.glideLoaderUtil.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The full-screen picture viewer: pages through the pictures the caller left in
 * BaseApplication.urls, starting at the extra "position"; a tap on a picture closes it.
 */
public class ShowBigPictrue extends Activity {

    private List<String> urls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_show_big_picture);
        urls = new ArrayList<String>(((BaseApplication) getApplication()).urls);
        ViewPager pager = (ViewPager) findViewById(R.id.viewPager_show_bigPic);
        pager.setAdapter(new BigPictureAdapter(this));
        // An index outside the list leaves the pager on its first page; false skips the scroll
        // animation.
        int position = getIntent().getIntExtra("position", 0);
        if (position >= 0 && position < urls.size()) {
            pager.setCurrentItem(position, false);
        }
    }

    /**
     * Static, and reads the URLs through the activity it is given.
     */
    private static class BigPictureAdapter extends PagerAdapter implements View.OnClickListener {
        private final ShowBigPictrue activity;

        BigPictureAdapter(ShowBigPictrue activity) {
            this.activity = activity;
        }

        @Override
        public int getCount() {
            return activity.urls.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new ImageView is made each time a page is created; views are not reused.
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            GlideImageLoader loader = new GlideImageLoader.Builder().url(activity.urls.get(position))
                    .imgView(imageView).build();
            ImageLoaderUtil.getInstance().loadImage(activity, loader);
            // One listener, the adapter itself, serves every page and closes the activity.
            imageView.setOnClickListener(this);
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its ImageView, so the pager matches it to itself.
            return view == object;
        }

        @Override
        public void onClick(View v) {
            activity.finish();
        }
    }
}
