package com.selvano.android.yunxin.bean;

/**
 * The attach of a location message in the server's chat history: the place's name and position.
 */
public class ChatLocationBean {

    private String title;
    private double lat;
    private double lng;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
