package com.brarenia.two.utils.glideLoaderUtil;

import android.widget.ImageView;

/**
 * 一次图片加载的参数: what to load, into which view, the placeholder and whether to animate.
 * Built with {@link Builder}, handed to {@link ImageLoaderUtil#loadImage}.
 */
public class GlideImageLoader {

    private final String url;
    private final ImageView imgView;
    private final int placeHolder;
    private final boolean animation;

    /**
     * The builder's values are copied at build time, so later builder calls don't change this
     * loader.
     */
    private GlideImageLoader(Builder builder) {
        this.url = builder.url;
        this.imgView = builder.imgView;
        this.placeHolder = builder.placeHolder;
        this.animation = builder.animation;
    }

    public String getUrl() {
        return url;
    }

    public ImageView getImgView() {
        return imgView;
    }

    /** 0 when none was set */
    public int getPlaceHolder() {
        return placeHolder;
    }

    public boolean isAnimation() {
        return animation;
    }

    /**
     * Defaults: no url, no view, placeholder 0 (none), animation on. Neither url nor imgView is
     * checked here or in ImageLoaderUtil.
     */
    public static class Builder {
        private String url;
        private ImageView imgView;
        private int placeHolder;
        /** Glide's cross-fade is on unless Animation(false) is called */
        private boolean animation = true;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imgView(ImageView imgView) {
            this.imgView = imgView;
            return this;
        }

        /**
         * A drawable resource id. With 0, ImageLoaderUtil sets neither a placeholder nor an error
         * image.
         */
        public Builder placeHolder(int placeHolder) {
            this.placeHolder = placeHolder;
            return this;
        }

        public Builder Animation(boolean animation) {
            this.animation = animation;
            return this;
        }

        /**
         * Each call gives a new loader, so one builder can make several.
         */
        public GlideImageLoader build() {
            return new GlideImageLoader(this);
        }
    }
}
