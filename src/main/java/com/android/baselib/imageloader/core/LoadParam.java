package com.android.baselib.imageloader.core;

import android.widget.ImageView;

/**
 * What to load and where: the image URL, the target view, and the drawables shown while
 * loading, for an empty URL and on failure (0 for none).
 */
public class LoadParam {

    private String url;
    private ImageView imageView;
    private int loadingPicId;
    private int emptyPicId;
    private int failPicId;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** Same as setUrl. */
    public void setLoadUrl(String url) {
        this.url = url;
    }

    public String getLoadUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    /** Same as setImageView. */
    public void setTargetImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public ImageView getTargetImageView() {
        return imageView;
    }

    public int getLoadingPicId() {
        return loadingPicId;
    }

    public void setLoadingPicId(int loadingPicId) {
        this.loadingPicId = loadingPicId;
    }

    public int getEmptyPicId() {
        return emptyPicId;
    }

    public void setEmptyPicId(int emptyPicId) {
        this.emptyPicId = emptyPicId;
    }

    public int getFailPicId() {
        return failPicId;
    }

    public void setFailPicId(int failPicId) {
        this.failPicId = failPicId;
    }
}
