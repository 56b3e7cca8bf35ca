package com.android.baselib.imageloader;

import android.content.Context;

import com.android.baselib.imageloader.core.LoadParam;
import com.android.baselib.imageloader.universalimageloader.UniversalImageLoader;

/**
 * Shared entry for loading an image into a view (see {@link LoadParam}); the work is done by
 * {@link UniversalImageLoader}.
 */
public abstract class ImageLoaderClient {

    private static UniversalImageLoader loader;

    private static synchronized UniversalImageLoader loader(Context context) {
        if (loader == null) {
            loader = new UniversalImageLoader(context);
        }
        return loader;
    }

    /**
     * Shows param's URL in param's view.
     */
    public static void displayImage(Context context, LoadParam param) {
        if (context == null || param == null) {
            return;
        }
        loader(context).displayImage(context, param);
    }

    /** Same as displayImage. */
    public static void normalLoad(Context context, LoadParam param) {
        displayImage(context, param);
    }

    /** Same as displayImage. */
    public static void loadImage(Context context, LoadParam param) {
        displayImage(context, param);
    }

    /** Same as displayImage. */
    public static void load(Context context, LoadParam param) {
        displayImage(context, param);
    }
}
