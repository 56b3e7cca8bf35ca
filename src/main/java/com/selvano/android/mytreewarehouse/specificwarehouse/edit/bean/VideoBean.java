/*
 * Holds one video's name, file path, duration and size as the caller sets them; nothing is read
 * from the file here.
 */
package com.selvano.android.mytreewarehouse.specificwarehouse.edit.bean;

import java.io.Serializable;

/**
 * One video found on the phone.
 */
public class VideoBean implements Serializable {
    private String name;
    /** file path */
    private String data;
    /**
     * Duration and size are longs, 0 when unset; this class does not fix their units.
     */
    private long duration;
    private long size;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
