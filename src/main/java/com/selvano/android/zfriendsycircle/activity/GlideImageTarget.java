/*
 * Adapts a Glide bitmap target to an ImageWatcher load callback, passing the start, failure and
 * ready events straight through so the image preview can show a picture loaded by Glide.
 */
package com.selvano.android.zfriendsycircle.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selvano.android.view.ImageWatcher3.ImageWatcher;

public class GlideImageTarget extends SimpleTarget<Bitmap> {
    private ImageWatcher.LoadCallback callback;

    GlideImageTarget(ImageWatcher.LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // The superclass handler runs first, then the watcher gets the error drawable.
        super.onLoadFailed(errorDrawable);
        callback.onLoadFailed(errorDrawable);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        callback.onLoadStarted(placeholder);
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

        callback.onResourceReady(resource);
    }
}
