/*
 * Holds eight pairs of a message string and an int count: spread, visit, update, quote, poster,
 * manage, call and browse. fastjson fills each field from the JSON key named in its JSONField. The
 * Parcelable methods let an instance travel through a Parcel, so writeToParcel and the Parcel
 * constructor must stay in step.
 */
package com.selvano.android.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Keep tells code shrinkers not to remove or rename this class. JSON and Parcel code reach its
 * members by name.
 */
@Keep
public class WareHouseMsgBean implements Parcelable {

    /**
     * Each JSONField name equals its field name. Renaming a Java field therefore leaves the JSON
     * key unchanged as long as the annotation stays.
     */
    @JSONField(name = "spread_mgs")
    private String spread_mgs;

    /**
     * Nothing initialises the fields. A key missing from the JSON leaves its count at 0 and its
     * message at null.
     */
    @JSONField(name = "spread_count")
    private int spread_count;

    @JSONField(name = "visit_mgs")
    private String visit_mgs;

    @JSONField(name = "visit_count")
    private int visit_count;

    @JSONField(name = "update_mgs")
    private String update_mgs;

    @JSONField(name = "update_count")
    private int update_count;

    @JSONField(name = "quote_mgs")
    private String quote_mgs;

    @JSONField(name = "quote_count")
    private int quote_count;

    @JSONField(name = "poster_mgs")
    private String poster_mgs;

    @JSONField(name = "poster_count")
    private int poster_count;

    @JSONField(name = "manage_mgs")
    private String manage_mgs;

    @JSONField(name = "manage_count")
    private int manage_count;


    /**
     * The call and browse pairs are declared last, but the Parcel methods handle them first, so
     * declaration order does not decide Parcel order.
     */
    @JSONField(name = "call_mgs")
    private String call_mgs;

    @JSONField(name = "call_count")
    private int call_count;


    @JSONField(name = "browse_mgs")
    private String browse_mgs;

    @JSONField(name = "browse_count")
    private int browse_count;

    public int getBrowse_count() {
        return browse_count;
    }

    public String getBrowse_mgs() {
        return browse_mgs;
    }

    public int getCall_count() {
        return call_count;
    }

    public String getCall_mgs() {
        return call_mgs;
    }

    public int getManage_count() {
        return manage_count;
    }

    public String getManage_mgs() {
        return manage_mgs;
    }

    public int getPoster_count() {
        return poster_count;
    }

    public String getPoster_mgs() {
        return poster_mgs;
    }

    public int getQuote_count() {
        return quote_count;
    }

    public String getQuote_mgs() {
        return quote_mgs;
    }

    public int getSpread_count() {
        return spread_count;
    }

    public String getSpread_mgs() {
        return spread_mgs;
    }

    public int getUpdate_count() {
        return update_count;
    }

    public String getUpdate_mgs() {
        return update_mgs;
    }

    public int getVisit_count() {
        return visit_count;
    }

    public String getVisit_mgs() {
        return visit_mgs;
    }

    public void setBrowse_count(int browse_count) {
        this.browse_count = browse_count;
    }

    public void setBrowse_mgs(String browse_mgs) {
        this.browse_mgs = browse_mgs;
    }

    public void setCall_count(int call_count) {
        this.call_count = call_count;
    }

    public void setCall_mgs(String call_mgs) {
        this.call_mgs = call_mgs;
    }

    public void setManage_count(int manage_count) {
        this.manage_count = manage_count;
    }

    public void setManage_mgs(String manage_mgs) {
        this.manage_mgs = manage_mgs;
    }

    public void setPoster_count(int poster_count) {
        this.poster_count = poster_count;
    }

    public void setPoster_mgs(String poster_mgs) {
        this.poster_mgs = poster_mgs;
    }

    public void setQuote_count(int quote_count) {
        this.quote_count = quote_count;
    }

    public void setQuote_mgs(String quote_mgs) {
        this.quote_mgs = quote_mgs;
    }

    public void setSpread_count(int spread_count) {
        this.spread_count = spread_count;
    }

    public void setSpread_mgs(String spread_mgs) {
        this.spread_mgs = spread_mgs;
    }

    public void setUpdate_count(int update_count) {
        this.update_count = update_count;
    }

    public void setUpdate_mgs(String update_mgs) {
        this.update_mgs = update_mgs;
    }

    public void setVisit_count(int visit_count) {
        this.visit_count = visit_count;
    }

    public void setVisit_mgs(String visit_mgs) {
        this.visit_mgs = visit_mgs;
    }


    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Pairs are written in alphabetical order from browse to visit, with the int before the string
     * in each pair. The Parcel constructor reads the same sequence. If a field is added at
     * different positions in the two methods, later values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.browse_count);
        // writeString accepts null and readString gives null back, so an unset message survives
        // the round trip.
        dest.writeString(this.browse_mgs);
        dest.writeInt(this.call_count);
        dest.writeString(this.call_mgs);
        dest.writeInt(this.manage_count);
        dest.writeString(this.manage_mgs);
        dest.writeInt(this.poster_count);
        dest.writeString(this.poster_mgs);
        dest.writeInt(this.quote_count);
        dest.writeString(this.quote_mgs);
        dest.writeInt(this.spread_count);
        dest.writeString(this.spread_mgs);
        dest.writeInt(this.update_count);
        dest.writeString(this.update_mgs);
        dest.writeInt(this.visit_count);
        dest.writeString(this.visit_mgs);
    }

    /**
     * The public no-argument constructor leaves every count at 0 and every message null.
     */
    public WareHouseMsgBean() {
    }

    /**
     * Reached through CREATOR when Android rebuilds an instance. It must read exactly the types
     * and order that writeToParcel wrote.
     */
    protected WareHouseMsgBean(Parcel in) {
        this.browse_count = in.readInt();
        this.browse_mgs = in.readString();
        this.call_count = in.readInt();
        this.call_mgs = in.readString();
        this.manage_count = in.readInt();
        this.manage_mgs = in.readString();
        this.poster_count = in.readInt();
        this.poster_mgs = in.readString();
        this.quote_count = in.readInt();
        this.quote_mgs = in.readString();
        this.spread_count = in.readInt();
        this.spread_mgs = in.readString();
        this.update_count = in.readInt();
        this.update_mgs = in.readString();
        this.visit_count = in.readInt();
        this.visit_mgs = in.readString();
    }

    /**
     * Android looks up this field by the exact name CREATOR when it unparcels the class, so it has
     * to stay public, static and named this way.
     */
    public static final Parcelable.Creator<WareHouseMsgBean> CREATOR = new Parcelable.Creator<WareHouseMsgBean>() {
        @Override
        public WareHouseMsgBean createFromParcel(Parcel source) {
            return new WareHouseMsgBean(source);
        }

        @Override
        public WareHouseMsgBean[] newArray(int size) {
            // Supplies typed arrays when a Parcel holds several instances of this class.
            return new WareHouseMsgBean[size];
        }
    };
}
