/*
 * Adapts a Glide bitmap target to an ImageWatcher load callback, passing the load start, failure
 * and finished bitmap straight through to it.
 */
package com.selvano.android;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selvano.android.view.ImageWatcher3.ImageWatcher;

class BitmapLoadTarget extends SimpleTarget<Bitmap> {

    final MainActivity activity;
    final ImageWatcher.LoadCallback callback;

    BitmapLoadTarget(MainActivity activity, ImageWatcher.LoadCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        // The callback gets the same error drawable Glide supplied, which may be null.
        callback.onLoadFailed(errorDrawable);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        callback.onLoadStarted(placeholder);
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // The transition is ignored, so the bitmap reaches the callback without any animation.
        callback.onResourceReady(resource);
    }
}
