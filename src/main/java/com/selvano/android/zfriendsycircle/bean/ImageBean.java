/*
 * Describes one image of a post: its album id and post id as ints, and a large and a small URL.
 */
package com.selvano.android.zfriendsycircle.bean;

import java.io.Serializable;

public class ImageBean implements Serializable{

    private int album_id;
    /**
     * Large URL; CircleItem.getBg_list_image collects this from each bean.
     */
    private String image;
    private int dynamic_id;
    /**
     * Small URL; CircleItem.getSm_list_image and getPhotos use this.
     */
    private String sm_image;

    public int getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(int album_id) {
        this.album_id = album_id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getDynamic_id() {
        return dynamic_id;
    }

    public void setDynamic_id(int dynamic_id) {
        this.dynamic_id = dynamic_id;
    }

    public String getSm_image() {
        return sm_image;
    }

    public void setSm_image(String sm_image) {
        this.sm_image = sm_image;
    }
}
