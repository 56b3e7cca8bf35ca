/*
 * Holds a banner page whose root view is itself the ImageView, so the constructor requires an
 * ImageView.
 */
package com.selvano.android.company.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Describe:图片的ViewHolder
 */
public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView image;

    public ImageHolder(View view) {
        super(view);
        // Casting the root means passing any non-ImageView throws ClassCastException.
        this.image = (ImageView) view;
    }
}
