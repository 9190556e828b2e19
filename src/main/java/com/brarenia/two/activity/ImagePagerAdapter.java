/*
 * Supplies one image page per entry in images for a ViewPager. Each page is loaded through the
 * app's Glide-based loader and gets a PictureClickListener that knows its position. Pages are
 * plain ImageViews that serve as their own keys, so destroyItem removes them from the container
 * and isViewFromObject compares them by identity.
 */
package com.brarenia.two.activity;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.glideLoaderUtil.GlideImageLoader;
import com.brarenia.two.utils.glideLoaderUtil.ImageLoaderUtil;

import java.util.List;

/**
 * 方法说明：图片轮播器适配器
 **/

class ImagePagerAdapter extends PagerAdapter {

    private final Context context;
    final List<String> images;
    final GoodsDetailActivity activity;

    /**
     * images is taken as a raw List and read as strings, so each element must be a String. The
     * list must not be null, because its size is logged here.
     */
    public ImagePagerAdapter(GoodsDetailActivity activity, List images, Context context) {
        this.activity = activity;
        this.images = images;
        this.context = context;
        LogUtils.e("轮播图张数:" + images.size());
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());//实例化
        // FIT_XY stretches each image to fill the page, ignoring its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        GlideImageLoader.Builder builder = new GlideImageLoader.Builder();
        GlideImageLoader imageLoader = builder.url(images.get(position)).imgView(imageView).build();
        ImageLoaderUtil.getInstance().loadImage(activity, imageLoader);
        imageView.setOnClickListener(new PictureClickListener(this, position));
        // The page must be attached to the container before it is returned, because the pager
        // expects instantiateItem to add it.
        container.addView(imageView);
        return imageView;
    }


    @Override
    public boolean isViewFromObject(View view,
                                    Object object) {
        return view == object;
    }
}
