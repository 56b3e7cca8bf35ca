/*
 * Holds a base URL with a time in milliseconds and can be passed in a Parcel. Two instances are
 * equal when their URLs match, and they sort by time.
 */
package com.king.base.baseurlmanager.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

public class UrlInfo implements Parcelable,Comparable<UrlInfo>{

    private String baseUrl;
    private long time;

    public UrlInfo(String baseUrl) {
        // The time defaults to the moment of construction, from System.currentTimeMillis.
        this(baseUrl, System.currentTimeMillis());
    }

    public UrlInfo(String baseUrl, long time) {
        this.baseUrl = baseUrl;
        this.time = time;
    }

    /**
     * Fields must be read in the same order writeToParcel writes them, the string and then the
     * long.
     */
    protected UrlInfo(Parcel in) {
        baseUrl = in.readString();
        time = in.readLong();
    }

    public static final Creator<UrlInfo> CREATOR = new Creator<UrlInfo>() {
        @Override
        public UrlInfo createFromParcel(Parcel in) {
            return new UrlInfo(in);
        }

        @Override
        public UrlInfo[] newArray(int size) {
            return new UrlInfo[size];
        }
    };

    @Override
    public int compareTo(@NonNull UrlInfo that) {
       // Orders oldest first. For example, 1000 against 2000 gives -1. Comparing the values avoids
       // casting a long difference to int, which could overflow. Time alone decides the order, so
       // entries that compare as 0 can have different URLs.
       if(this.time > that.time){
           return 1;
       }
       if (this.time < that.time) {
           return -1;
       }
       return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UrlInfo urlInfo = (UrlInfo) o;

        // Only baseUrl counts and time is ignored, which matches hashCode.
        return baseUrl.equals(urlInfo.baseUrl);
    }

    public String getBaseUrl() {
        // Maps null or empty to "", so callers always get a non-null string, while equals and
        // hashCode use the raw field.
        return TextUtils.isEmpty(baseUrl) ? "" : baseUrl;
    }

    @Override
    public int hashCode() {
        return baseUrl.hashCode();
    }

    public long getTime() {
        return time;
    }

    @Override
    public String toString() {
        return "UrlInfo{" +
                "baseUrl='" + baseUrl + '\'' +
                ", time=" + time +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(baseUrl);
        dest.writeLong(time);
    }
}
