/*
 * Feeds the home advert carousel. Each page is a new stretched ImageView whose image Glide loads
 * from the advert's aImg URL and whose tap goes to HomeAdvertClickListener. Pages are not reused;
 * destroyItem removes them from the container.
 */
package com.brarenia.two.fragment;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brarenia.two.bean.HomeBean;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.glideLoaderUtil.GlideImageLoader;
import com.brarenia.two.utils.glideLoaderUtil.ImageLoaderUtil;

import java.util.List;

class HomeAdvertPagerAdapter extends PagerAdapter {
    final HomeFragment fragment;
    private final List<HomeBean.Data.Advert> adverts;

    public HomeAdvertPagerAdapter(HomeFragment fragment, List<HomeBean.Data.Advert> adverts) {
        this.fragment = fragment;
        this.adverts = adverts;
        // An empty advert list gives no pages, so instantiateItem never divides by zero.
        LogUtils.e("轮播图张数:" + adverts.size());
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // instantiateItem returns the ImageView itself as the page key, so it can be cast back
        // here, and isViewFromObject compares by identity.
        container.removeView((View) object);
    }

    /**
     * Any non-empty list reports Integer.MAX_VALUE pages so the pager can keep scrolling;
     * instantiateItem folds positions back onto the list.
     */
    @Override
    public int getCount() {
        //无限轮播
        return adverts.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Example: with 3 adverts, page 7 shows advert 7 % 3 = 1.
        int realPosition = position % adverts.size();
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        //设置网络图片
        final HomeBean.Data.Advert advert = adverts.get(realPosition);
        //设置点击监听
        imageView.setOnClickListener(new HomeAdvertClickListener(this,
                advert));
        //glide加载图片
        GlideImageLoader loader = new GlideImageLoader.Builder().url(advert.aImg).imgView(imageView)
                .build();
        ImageLoaderUtil.getInstance().loadImage(fragment.getActivity(), loader);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
