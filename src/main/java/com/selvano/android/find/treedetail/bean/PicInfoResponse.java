/*
 * Holds five picture fields as plain strings: an address text, a capture time, an image location,
 * and a width and height.
 */
package com.selvano.android.find.treedetail.bean;

import com.selvano.miaolib.http.Response;

public class PicInfoResponse extends Response{
    private String detail_address;
    /**
     * Width and height are text, not numbers, so any size arithmetic needs parsing first. Every
     * field reads null if never set.
     */
    private String height;
    private String imgUrl;
    private String taken_time;
    private String width;

    public String getDetail_address() {
        return detail_address;
    }

    public String getHeight() {
        return height;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTaken_time() {
        return taken_time;
    }

    public String getWidth() {
        return width;
    }

    public void setDetail_address(String detail_address) {
        this.detail_address = detail_address;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setTaken_time(String taken_time) {
        this.taken_time = taken_time;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
