/*
 * Holds only the data member of the server's JSON envelope, which fastjson maps through the data
 * field name, while AbstractRequest reads code and msg separately. Parcel support writes and reads
 * this one string in the same order, so a new field must be added to both writeToParcel and the
 * Parcel constructor.
 */
package com.jc.mycommonbase.nohttp;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * <p>
 * 与服务器交互的数据模型
 */
public class HttpEntity implements Parcelable {
    @JSONField(name = "data")
    private String mData;

    /**
     * The public no-arg constructor lets fastjson create the object and also serves as the empty
     * fallback in AbstractRequest.
     */
    public HttpEntity() {
    }

    public String getData() {
        return mData;
    }

    public void setData(String data) {
        this.mData = data;
    }

    public static final Creator<HttpEntity> CREATOR = new Creator<HttpEntity>() {
        @Override
        public HttpEntity createFromParcel(Parcel source) {
            return new HttpEntity(source);
        }

        @Override
        public HttpEntity[] newArray(int size) {
            return new HttpEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mData);
    }

    protected HttpEntity(Parcel in) {
        this.mData = in.readString();
    }

}
