/*
 * Carries the url and list position of a deleted picture; getImageUrl, getImagePath and getPath
 * all return the same imageUrl field.
 */
package com.selvano.android.mytreewarehouse.event;

/**
 * Posted when a picture is deleted from the big-picture view.
 */
public class DeleteImageEvent {
    private String imageUrl;
    /**
     * Index into the picture list; 0 when unset.
     */
    private int position;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getImagePath() {
        return imageUrl;
    }

    public String getPath() {
        return imageUrl;
    }
}
