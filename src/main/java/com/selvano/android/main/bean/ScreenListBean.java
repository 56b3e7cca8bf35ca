/*
 * Holds one launch-screen ad entry as plain mutable fields behind getters and setters, with no
 * checks or logic. Because it is Serializable, a whole entry can travel in an Intent extra or a
 * Bundle.
 */
package com.selvano.android.main.bean;

import java.io.Serializable;

/**
 * One launch-screen ad the user bought: its picture or video, its dates and its counts.
 */
public class ScreenListBean implements Serializable {

    private String url;
    private int contentType;
    /**
     * startTime and endTime are independent longs that read 0 until set, and no setter keeps
     * startTime before endTime.
     */
    private long startTime;
    private long endTime;
    /**
     * Both counts start at 0 and change only through their setters. Nothing here increments them.
     */
    private int viewCount;
    private int clickCount;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public int getClickCount() {
        return clickCount;
    }

    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }
}
