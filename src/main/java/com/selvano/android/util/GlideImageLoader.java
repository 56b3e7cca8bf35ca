/*
 * Adapts Glide to the UnicornImageLoader interface, so that library can load bitmaps either
 * through a callback or by blocking. loadImage starts an asynchronous bitmap request and forwards
 * success or failure to the listener. loadImageSync submits a request and waits for its result on
 * the calling thread.
 */
package com.selvano.android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

import java.util.concurrent.ExecutionException;

public class GlideImageLoader implements UnicornImageLoader {

    private Context context;

    public GlideImageLoader(Context context) {
        // Only the application context is kept, so the loader holds no activity and Glide ties its
        // requests to the application lifecycle.
        this.context = context.getApplicationContext();
    }

    @Override
    public void loadImage(String param, int width, int height, final ImageLoaderListener listener) {
        // A non-positive size means no constraint: 0 or -1 maps to Target.SIZE_ORIGINAL, so Glide
        // keeps the source's own size on that axis.
        int widthSize = width> 0 ? width : Target.SIZE_ORIGINAL;
        int heightSize = height> 0 ? height : Target.SIZE_ORIGINAL;
        Glide.with(context)
                .asBitmap()
                .load(param)
                .into(new SimpleTarget<Bitmap>(widthSize, heightSize) {

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // With no listener the loaded bitmap is dropped.
                        if (listener != null) {
                            listener.onLoadComplete(resource);
                        }
                    }

                    // Failures are passed on so the listener hears when a load fails.
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (listener != null) {
                            // This target callback supplies no exception, so null is passed as the
                            // failure cause.
                            listener.onLoadFailed(null);
                        }
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
    }

    @Override
    public Bitmap loadImageSync(String param, int width, int height) {
        // submit() with no size asks for the original dimensions, so the width and height
        // parameters do not shape this request.
        FutureTarget<Bitmap> futureTarget = Glide.with(context)
                .asBitmap()
                .load(param)
                .submit();
        try {
            // get() blocks the calling thread until the load ends. A failed or interrupted load is
            // printed and null is returned.
            return futureTarget.get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }
}
