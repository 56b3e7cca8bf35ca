package com.android.baselib.imageloader.universalimageloader;

import android.content.Context;

import com.android.baselib.imageloader.core.LoadParam;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Loads images into views with Universal Image Loader, which it sets up on first use with the
 * default configuration (memory and disk cache).
 */
public class UniversalImageLoader {

    private final ImageLoader imageLoader;

    public UniversalImageLoader(Context context) {
        imageLoader = ImageLoader.getInstance();
        if (!imageLoader.isInited()) {
            imageLoader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        }
    }

    /**
     * The Universal Image Loader instance, e.g. for a PauseOnScrollListener.
     */
    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    /**
     * Shows param's URL in param's view, with its loading, empty and failure drawables.
     */
    public void displayImage(Context context, LoadParam param) {
        if (param == null || param.getImageView() == null) {
            return;
        }
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(param.getLoadingPicId())
                .showImageForEmptyUri(param.getEmptyPicId())
                .showImageOnFail(param.getFailPicId())
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        imageLoader.displayImage(param.getUrl(), param.getImageView(), options);
    }
}
