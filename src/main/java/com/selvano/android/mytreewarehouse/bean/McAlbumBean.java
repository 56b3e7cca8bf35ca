/*
 * Holds a list of ListBean entries; each entry is a flat record of a name, several ints, six
 * booleans and a list of image strings. fastjson fills the fields through their JSONField names.
 * Both levels implement Parcelable so the object can travel in a Parcel: the outer writeToParcel
 * writes the list, each element writes its own fields, and the Parcel constructors read them back
 * in the same order through the CREATOR objects.
 */
package com.selvano.android.mytreewarehouse.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

@Keep
public class McAlbumBean implements Parcelable {
    /**
     * The JSONField name ties this field to the JSON key "list", so renaming the Java field keeps
     * the mapping as long as the annotation stays.
     */
    @JSONField(name = "list")
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Declared explicitly because the Parcel constructor below removes Java's implicit no-argument
     * constructor, which code creating an empty instance still needs.
     */
    public McAlbumBean() {}

    /**
     * A static nested class, so it needs no enclosing McAlbumBean instance to be created or
     * unparceled.
     */
    @Keep
    public static class ListBean implements Parcelable {

        @JSONField(name = "base_name")
        private String base_name;
        @JSONField(name = "credibility")
        private int credibility;
        @JSONField(name = "has_auth")
        private boolean has_auth;
        @JSONField(name = "is_admin")
        private boolean is_admin;
        @JSONField(name = "is_boss")
        private boolean is_boss;
        @JSONField(name = "is_egotiable")
        private boolean is_egotiable;
        @JSONField(name = "is_sn_captured")
        private boolean is_sn_captured;
        @JSONField(name = "onsale_seedling_qty")
        private int onsale_seedling_qty;
        @JSONField(name = "sort_num")
        private int sort_num;
        @JSONField(name = "spec_count")
        private int spec_count;
        @JSONField(name = "user_has_vip")
        private boolean user_has_vip;
        @JSONField(name = "valid_day")
        private int valid_day;
        @JSONField(name = "list_image")
        private List<String> list_image;

        public String getBase_name() {
            return base_name;
        }

        public int getCredibility() {
            return credibility;
        }

        public List<String> getList_image() {
            return list_image;
        }

        public int getOnsale_seedling_qty() {
            return onsale_seedling_qty;
        }

        public int getSort_num() {
            return sort_num;
        }

        public int getSpec_count() {
            return spec_count;
        }

        public int getValid_day() {
            return valid_day;
        }

        public boolean isHas_auth() {
            return has_auth;
        }

        public boolean isIs_admin() {
            return is_admin;
        }

        public boolean isIs_boss() {
            return is_boss;
        }

        public boolean isIs_egotiable() {
            return is_egotiable;
        }

        public boolean isIs_sn_captured() {
            return is_sn_captured;
        }

        public boolean isUser_has_vip() {
            return user_has_vip;
        }

        public void setBase_name(String base_name) {
            this.base_name = base_name;
        }

        public void setCredibility(int credibility) {
            this.credibility = credibility;
        }

        public void setHas_auth(boolean has_auth) {
            this.has_auth = has_auth;
        }

        public void setIs_admin(boolean is_admin) {
            this.is_admin = is_admin;
        }

        public void setIs_boss(boolean is_boss) {
            this.is_boss = is_boss;
        }

        public void setIs_egotiable(boolean is_egotiable) {
            this.is_egotiable = is_egotiable;
        }

        public void setIs_sn_captured(boolean is_sn_captured) {
            this.is_sn_captured = is_sn_captured;
        }

        public void setList_image(List<String> list_image) {
            this.list_image = list_image;
        }

        public void setOnsale_seedling_qty(int onsale_seedling_qty) {
            this.onsale_seedling_qty = onsale_seedling_qty;
        }

        public void setSort_num(int sort_num) {
            this.sort_num = sort_num;
        }

        public void setSpec_count(int spec_count) {
            this.spec_count = spec_count;
        }

        public void setUser_has_vip(boolean user_has_vip) {
            this.user_has_vip = user_has_vip;
        }

        public void setValid_day(int valid_day) {
            this.valid_day = valid_day;
        }

        /**
         * Declared for the same reason as McAlbumBean(): without it the Parcel constructor would
         * leave no no-argument constructor.
         */
        public ListBean() {}

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.base_name);
            dest.writeInt(this.credibility);
            // Each boolean is written as one byte, 1 for true and 0 for false; the reader maps any
            // non-zero byte back to true.
            dest.writeByte(this.has_auth ? (byte) 1 : (byte) 0);
            dest.writeByte(this.is_admin ? (byte) 1 : (byte) 0);
            dest.writeByte(this.is_boss ? (byte) 1 : (byte) 0);
            dest.writeByte(this.is_egotiable ? (byte) 1 : (byte) 0);
            dest.writeByte(this.is_sn_captured ? (byte) 1 : (byte) 0);
            dest.writeInt(this.onsale_seedling_qty);
            dest.writeInt(this.sort_num);
            dest.writeInt(this.spec_count);
            dest.writeByte(this.user_has_vip ? (byte) 1 : (byte) 0);
            dest.writeInt(this.valid_day);
            // A null list is written as length -1, and createStringArrayList reads that back as
            // null, so null survives the round trip.
            dest.writeStringList(this.list_image);
        }

        protected ListBean(Parcel in) {
            this.base_name = in.readString();
            this.credibility = in.readInt();
            this.has_auth = in.readByte() != 0;
            this.is_admin = in.readByte() != 0;
            this.is_boss = in.readByte() != 0;
            this.is_egotiable = in.readByte() != 0;
            this.is_sn_captured = in.readByte() != 0;
            this.onsale_seedling_qty = in.readInt();
            this.sort_num = in.readInt();
            this.spec_count = in.readInt();
            this.user_has_vip = in.readByte() != 0;
            this.valid_day = in.readInt();
            this.list_image = in.createStringArrayList();
        }

        /**
         * Android looks up this static CREATOR to rebuild ListBean objects, including when the
         * outer readList meets them in the Parcel. newArray only allocates an array of nulls of
         * the requested size.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        @Override
        public int describeContents() {
            // Zero means the parcel holds no file descriptors.
            return 0;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes the element count and then each ListBean together with its class name;
        // readList in the constructor uses that class name to find the right CREATOR.
        dest.writeList(this.list);
    }

    protected McAlbumBean(Parcel in) {
        // The constructor creates a fresh ArrayList before filling it, so the unparceled list is
        // never null and can be changed.
        this.list = new ArrayList<ListBean>();
        // ListBean's class loader is passed so the element class names stored in the Parcel can be
        // resolved.
        in.readList(this.list, ListBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<McAlbumBean> CREATOR = new Parcelable.Creator<McAlbumBean>() {
        @Override
        public McAlbumBean createFromParcel(Parcel source) {
            return new McAlbumBean(source);
        }

        @Override
        public McAlbumBean[] newArray(int size) {
            return new McAlbumBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
