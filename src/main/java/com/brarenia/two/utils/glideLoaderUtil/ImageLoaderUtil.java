package com.brarenia.two.utils.glideLoaderUtil;

import android.content.Context;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 图片加载工具: loads a {@link GlideImageLoader}'s url into its view with Glide.
 */
public class ImageLoaderUtil {

    private static ImageLoaderUtil instance;

    private ImageLoaderUtil() {
    }

    /**
     * Synchronized so two threads can't each create an instance. The class holds no state, so the
     * one instance is shared.
     */
    public static synchronized ImageLoaderUtil getInstance() {
        if (instance == null) {
            instance = new ImageLoaderUtil();
        }
        return instance;
    }

    /**
     * The request follows the context's lifecycle (an activity's loads stop with it); the
     * placeholder shows while loading and stays when the load fails.
     */
    public void loadImage(Context context, GlideImageLoader loader) {
        DrawableRequestBuilder<String> request = Glide.with(context)
                .load(loader.getUrl())
                .diskCacheStrategy(DiskCacheStrategy.SOURCE);
        if (loader.getPlaceHolder() != 0) {
            // 0 is skipped because it is no resource id.
            request = request.placeholder(loader.getPlaceHolder()).error(loader.getPlaceHolder());
        }
        if (loader.isAnimation()) {
            request = request.crossFade();
        } else {
            // No fade: the image appears at once.
            request = request.dontAnimate();
        }
        request.into(loader.getImgView());
    }
}
