/*
 * Lets the customer-service SDK load images through Picasso. loadImage runs each blocking Picasso
 * fetch on its own thread pool and then posts the result to the main thread. There the listener
 * gets either the bitmap or a failure. The constructor sets up the pool and the main-looper
 * handler that every call shares. loadImageSync doesn't load anything.
 */
package com.selvano.android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PicassoImageLoader implements UnicornImageLoader {

    private Context context;
    private Handler handler;
    private ExecutorService executor;

    private static final int cpuCount = Runtime.getRuntime().availableProcessors();

    public PicassoImageLoader(Context context) {
        // Keeps the application context so a passed Activity isn't held by this long-lived loader.
        this.context = context.getApplicationContext();
        handler = new Handler(Looper.getMainLooper());
        // One more thread than cores. On a 4-core device the pool has 5 threads.
        executor = Executors.newFixedThreadPool(cpuCount + 1);
    }

    @Override
    public void loadImage(final String url, final int width, final int height, final ImageLoaderListener listener) {
        // The fetch runs on the pool because creator.get() blocks, and Picasso doesn't allow
        // synchronous gets on the main thread.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // RGB_565 uses 2 bytes per pixel and has no alpha.
                RequestCreator creator = Picasso.get().load(url).config(Bitmap.Config.RGB_565);
                // Resizing is done only when both sizes are positive. A 0 or negative value in
                // either keeps the source size and skips the crop.
                if (width > 0 && height > 0) {
                    creator = creator.resize(width, height).centerCrop();
                }

                Bitmap bitmap = null;
                try {
                    bitmap = creator.get();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // With no listener the image is still fetched, but nothing is reported.
                if (listener == null) {
                    return;
                }
                // A missing or recycled bitmap, including one after an IOException, goes to the
                // failure branch.
                if (bitmap != null && !bitmap.isRecycled()) {
                    final Bitmap finalBitmap = bitmap;
                    // Callbacks are posted to the main looper so listeners can touch views.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onLoadComplete(finalBitmap);
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onLoadFailed(null);
                        }
                    });
                }
            }
        });
    }

    @Override
    @Nullable
    public Bitmap loadImageSync(String uri, int width, int height) {
        // Always null, so callers of the sync path get no bitmap.
        return null;
    }

}
