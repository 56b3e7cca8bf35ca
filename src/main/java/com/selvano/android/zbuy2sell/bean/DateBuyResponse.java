/*
 * Holds a list of DateBuyItemBean entries and one boolean flag, and carries both through an
 * Android Parcel. writeToParcel flattens the two fields, and the protected constructor, reached
 * through CREATOR, rebuilds them.
 */
package com.selvano.android.zbuy2sell.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

@Keep
public class DateBuyResponse implements Parcelable{
    /**
     * The annotation ties this field to the JSON key "list" for fastjson.
     */
    @JSONField(name = "list")
    private List<DateBuyItemBean> list;
    private boolean isShowMiaoBi;

    public List<DateBuyItemBean> getList() {
        return list;
    }

    public boolean isShowMiaoBi() {
        return isShowMiaoBi;
    }

    public void setList(List<DateBuyItemBean> list) {
        this.list = list;
    }

    public void setShowMiaoBi(boolean showMiaoBi) {
        isShowMiaoBi = showMiaoBi;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor: list first, then
        // the flag as one byte (1 for true, 0 for false).
        dest.writeTypedList(this.list);
        dest.writeByte(this.isShowMiaoBi ? (byte) 1 : (byte) 0);
    }

    public DateBuyResponse() {
    }

    protected DateBuyResponse(Parcel in) {
        // createTypedArrayList returns null when a null list was written, so getList can return
        // null after unparceling.
        this.list = in.createTypedArrayList(DateBuyItemBean.CREATOR);
        this.isShowMiaoBi = in.readByte() != 0;
    }

    public static final Creator<DateBuyResponse> CREATOR = new Creator<DateBuyResponse>() {
        @Override
        public DateBuyResponse createFromParcel(Parcel source) {
            return new DateBuyResponse(source);
        }

        @Override
        public DateBuyResponse[] newArray(int size) {
            return new DateBuyResponse[size];
        }
    };
}
