package com.selvano.android.widget.dialog.entity;

import java.io.Serializable;

/**
 * One picture slot of the upload dialog: its order, the placeholder it shows while empty and the
 * uri of the picture put into it (null while empty).
 */
public class UploadImgEntity implements Serializable {

    private int id;
    private int resID;
    private String img_uri;

    public UploadImgEntity(int id, int resID, String img_uri) {
        this.id = id;
        this.resID = resID;
        this.img_uri = img_uri;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getResID() {
        return resID;
    }

    public void setResID(int resID) {
        this.resID = resID;
    }

    public String getImg_uri() {
        return img_uri;
    }

    public void setImg_uri(String img_uri) {
        this.img_uri = img_uri;
    }
}
