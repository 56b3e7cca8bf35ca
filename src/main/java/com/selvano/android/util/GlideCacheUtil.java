package com.selvano.android.util;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;

/**
 * Frees Glide's picture caches, e.g. when a photo album closes.
 */
public class GlideCacheUtil {

    private static GlideCacheUtil instance;

    /**
     * The shared instance.
     */
    public static synchronized GlideCacheUtil getInstance() {
        if (instance == null) {
            instance = new GlideCacheUtil();
        }
        return instance;
    }

    /**
     * Clears the memory cache; it has to run on the main thread.
     */
    public void clearImageMemoryCache(Context context) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(context).clearMemory();
        }
    }

    /**
     * Clears the disk cache on a thread of its own, since Glide may not do that on the main one.
     */
    public void clearImageDiskCache(Context context) {
        final Context appContext = context.getApplicationContext();
        new Thread(() -> Glide.get(appContext).clearDiskCache()).start();
    }
}
