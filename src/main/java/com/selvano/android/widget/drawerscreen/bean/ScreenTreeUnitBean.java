/*
 * Filter-option data for three measures, crown, dbh and high: each has a display string and a list
 * of ranges, and each range is a value_begin and value_end string pair in a nested bean. JSONField
 * annotations map the JSON keys for fastjson, and Keep stops the build shrinker from removing or
 * renaming these classes. Every class is Parcelable, writing its fields in a fixed order that its
 * Parcel constructor reads back in the same order.
 */
package com.selvano.android.widget.drawerscreen.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

@Keep
public class ScreenTreeUnitBean implements Parcelable {

    /**
     * Display strings, written to the parcel before the three range lists.
     */
    @JSONField(name = "crownStr")
    private String crownStr;
    @JSONField(name = "dbhStr")
    private String dbhStr;
    @JSONField(name = "highStr")
    private String highStr;

    /**
     * Range lists; they stay null when parsed JSON lacks the key, and after a parcel round trip a
     * null list comes back as an empty list.
     */
    @JSONField(name = "crown")
    private List<CrownBean> crown;
    @JSONField(name = "dbh")
    private List<DbhBean> dbh;
    @JSONField(name = "high")
    private List<HighBean> high;

    public List<CrownBean> getCrown() {
        return crown;
    }

    public String getCrownStr() {
        return crownStr;
    }

    public List<DbhBean> getDbh() {
        return dbh;
    }

    public String getDbhStr() {
        return dbhStr;
    }

    public List<HighBean> getHigh() {
        return high;
    }

    public String getHighStr() {
        return highStr;
    }

    public void setCrown(List<CrownBean> crown) {
        this.crown = crown;
    }

    public void setCrownStr(String crownStr) {
        this.crownStr = crownStr;
    }

    public void setDbh(List<DbhBean> dbh) {
        this.dbh = dbh;
    }

    public void setDbhStr(String dbhStr) {
        this.dbhStr = dbhStr;
    }

    public void setHigh(List<HighBean> high) {
        this.high = high;
    }

    public void setHighStr(String highStr) {
        this.highStr = highStr;
    }

    /**
     * No file descriptors are written, so 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the contract with the Parcel constructor: three strings, then the crown, dbh
     * and high lists; changing one side without the other misreads every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.crownStr);
        dest.writeString(this.dbhStr);
        dest.writeString(this.highStr);
        dest.writeList(this.crown);
        dest.writeList(this.dbh);
        dest.writeList(this.high);
    }

    /**
     * Public no-argument constructor for building the bean field by field, as JSON parsing does.
     */
    public ScreenTreeUnitBean() {
        super();
    }

    /**
     * Each list is created before reading because readList appends into an existing list; the
     * nested class's loader lets the parcel find each element's Parcelable type.
     */
    protected ScreenTreeUnitBean(Parcel in) {
        this.crownStr = in.readString();
        this.dbhStr = in.readString();
        this.highStr = in.readString();
        this.crown = new ArrayList<CrownBean>();
        in.readList(this.crown, CrownBean.class.getClassLoader());
        this.dbh = new ArrayList<DbhBean>();
        in.readList(this.dbh, DbhBean.class.getClassLoader());
        this.high = new ArrayList<HighBean>();
        in.readList(this.high, HighBean.class.getClassLoader());
    }

    /**
     * Creator the Parcelable framework uses to rebuild single instances and arrays from a parcel.
     */
    public static final Creator<ScreenTreeUnitBean> CREATOR = new Creator<ScreenTreeUnitBean>() {
        @Override
        public ScreenTreeUnitBean createFromParcel(Parcel source) {
            return new ScreenTreeUnitBean(source);
        }

        @Override
        public ScreenTreeUnitBean[] newArray(int size) {
            return new ScreenTreeUnitBean[size];
        }
    };

    /**
     * One crown range; both bounds are kept as strings exactly as received, so comparing them as
     * numbers is up to the reader.
     */
    @Keep
    public static class CrownBean implements Parcelable {

        public CrownBean() {
            super();
        }

        public String getValue_begin() {
            return value_begin;
        }

        public String getValue_end() {
            return value_end;
        }

        public void setValue_begin(String value_begin) {
            this.value_begin = value_begin;
        }

        public void setValue_end(String value_end) {
            this.value_end = value_end;
        }

        /**
         * JSON keys match the field names, declared here after the accessors.
         */
        @JSONField(name = "value_begin")
        private String value_begin;
        @JSONField(name = "value_end")
        private String value_end;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * value_begin is written before value_end, the order the Parcel constructor reads.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.value_begin);
            dest.writeString(this.value_end);
        }

        /**
         * Reads value_begin then value_end, mirroring writeToParcel.
         */
        protected CrownBean(Parcel in) {
            this.value_begin = in.readString();
            this.value_end = in.readString();
        }

        /**
         * Used when the outer bean's readList rebuilds crown entries.
         */
        public static final Creator<CrownBean> CREATOR = new Creator<CrownBean>() {
            @Override
            public CrownBean createFromParcel(Parcel source) {
                return new CrownBean(source);
            }

            @Override
            public CrownBean[] newArray(int size) {
                return new CrownBean[size];
            }
        };
    }

    /**
     * One dbh range, with the same string bounds, JSON keys and parcel order as CrownBean.
     */
    @Keep
    public static class DbhBean implements Parcelable {
        public DbhBean() {
            super();
        }

        public String getValue_begin() {
            return value_begin;
        }

        public String getValue_end() {
            return value_end;
        }

        public void setValue_begin(String value_begin) {
            this.value_begin = value_begin;
        }

        public void setValue_end(String value_end) {
            this.value_end = value_end;
        }

        @JSONField(name = "value_begin")
        private String value_begin;
        @JSONField(name = "value_end")
        private String value_end;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * value_begin is written before value_end, matching the Parcel constructor below.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.value_begin);
            dest.writeString(this.value_end);
        }

        protected DbhBean(Parcel in) {
            this.value_begin = in.readString();
            this.value_end = in.readString();
        }

        /**
         * Used when the outer bean's readList rebuilds dbh entries.
         */
        public static final Creator<DbhBean> CREATOR = new Creator<DbhBean>() {
            @Override
            public DbhBean createFromParcel(Parcel source) {
                return new DbhBean(source);
            }

            @Override
            public DbhBean[] newArray(int size) {
                return new DbhBean[size];
            }
        };
    }

    /**
     * One high range, with the same string bounds, JSON keys and parcel order as CrownBean.
     */
    @Keep
    public static class HighBean implements Parcelable {
        public HighBean() {
            super();
        }

        public String getValue_begin() {
            return value_begin;
        }

        public String getValue_end() {
            return value_end;
        }

        public void setValue_begin(String value_begin) {
            this.value_begin = value_begin;
        }

        public void setValue_end(String value_end) {
            this.value_end = value_end;
        }

        @JSONField(name = "value_begin")
        private String value_begin;
        @JSONField(name = "value_end")
        private String value_end;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * value_begin is written before value_end, matching the Parcel constructor below.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.value_begin);
            dest.writeString(this.value_end);
        }

        protected HighBean(Parcel in) {
            this.value_begin = in.readString();
            this.value_end = in.readString();
        }

        /**
         * Used when the outer bean's readList rebuilds high entries.
         */
        public static final Creator<HighBean> CREATOR = new Creator<HighBean>() {
            @Override
            public HighBean createFromParcel(Parcel source) {
                return new HighBean(source);
            }

            @Override
            public HighBean[] newArray(int size) {
                return new HighBean[size];
            }
        };
    }
}
