package com.selvano.android.zfriendsycircle.activity;

import java.io.Serializable;

/**
 * The size, in pixels, of the picture a pager was opened from.
 */
public class ImageSize implements Serializable {

    private int width;
    private int height;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
