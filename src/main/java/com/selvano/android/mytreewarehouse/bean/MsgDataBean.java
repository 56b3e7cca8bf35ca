/*
 * Holds two parts of a message payload. A HangyeBean carries a schema string. A QiyeBean carries a
 * schema string plus a list of entries, each made of five strings. fastjson maps all of them
 * through their JSONField names, and every level implements Parcelable. The outer object writes
 * both parts with writeParcelable, QiyeBean writes its schema and then its list, and each entry
 * writes its five strings; each Parcel constructor reads back in that same order.
 */
package com.selvano.android.mytreewarehouse.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

@Keep
public class MsgDataBean implements Parcelable {
    @JSONField(name = "hangye")
    private HangyeBean hangye;
    @JSONField(name = "qiye")
    private QiyeBean qiye;

    public HangyeBean getHangye() {
        return hangye;
    }

    public QiyeBean getQiye() {
        return qiye;
    }

    public void setHangye(HangyeBean hangye) {
        this.hangye = hangye;
    }

    public void setQiye(QiyeBean qiye) {
        this.qiye = qiye;
    }

    /**
     * A static nested class, so it can be created and unparceled without an outer MsgDataBean.
     */
    @Keep
    public static class QiyeBean implements Parcelable {

        @JSONField(name = "schema")
        private String schema;
        @JSONField(name = "list")
        private List<ListBean> list;

        public QiyeBean() {}

        public List<ListBean> getList() {
            return list;
        }

        public String getSchema() {
            return schema;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setSchema(String schema) {
            this.schema = schema;
        }

        /**
         * A separate class from McAlbumBean.ListBean despite the shared name. Inside QiyeBean,
         * ListBean always means this class, including in the class-loader lookup in
         * QiyeBean(Parcel).
         */
        @Keep
        public static class ListBean implements Parcelable {

            @JSONField(name = "describe")
            private String describe;
            @JSONField(name = "index")
            private String index;
            @JSONField(name = "index_name")
            private String index_name;
            /**
             * Stored as a string like minimum; nothing here parses or compares the two values.
             */
            @JSONField(name = "maximum")
            private String maximum;
            @JSONField(name = "minimum")
            private String minimum;

            /**
             * Declared explicitly because the Parcel constructor removes the implicit no-argument
             * constructor.
             */
            public ListBean() {}

            public String getDescribe() {
                return describe;
            }

            public String getIndex() {
                return index;
            }

            public String getIndex_name() {
                return index_name;
            }

            public String getMaximum() {
                return maximum;
            }

            public String getMinimum() {
                return minimum;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public void setIndex(String index) {
                this.index = index;
            }

            public void setIndex_name(String index_name) {
                this.index_name = index_name;
            }

            public void setMaximum(String maximum) {
                this.maximum = maximum;
            }

            public void setMinimum(String minimum) {
                this.minimum = minimum;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.describe);
                dest.writeString(this.index);
                dest.writeString(this.index_name);
                dest.writeString(this.maximum);
                dest.writeString(this.minimum);
            }

            protected ListBean(Parcel in) {
                this.describe = in.readString();
                this.index = in.readString();
                this.index_name = in.readString();
                this.maximum = in.readString();
                this.minimum = in.readString();
            }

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
                return 0;
            }
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // schema is written before the list to match QiyeBean(Parcel), and a null schema comes
            // back as null.
            dest.writeString(this.schema);
            dest.writeList(this.list);
        }

        protected QiyeBean(Parcel in) {
            this.schema = in.readString();
            // The constructor always fills a fresh ArrayList, so the unparceled list is never null
            // and can be changed.
            this.list = new ArrayList<ListBean>();
            in.readList(this.list, ListBean.class.getClassLoader());
        }

        public static final Parcelable.Creator<QiyeBean> CREATOR = new Parcelable.Creator<QiyeBean>() {
            @Override
            public QiyeBean createFromParcel(Parcel source) {
                return new QiyeBean(source);
            }

            @Override
            public QiyeBean[] newArray(int size) {
                return new QiyeBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Declared explicitly because the Parcel constructor removes the implicit no-argument
     * constructor.
     */
    public MsgDataBean() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each object's class name before its fields. A null part is
        // written as a null marker that readParcelable turns back into null, so either part may be
        // absent.
        dest.writeParcelable(this.hangye, flags);
        dest.writeParcelable(this.qiye, flags);
    }

    protected MsgDataBean(Parcel in) {
        // Reads hangye first and then qiye, the order writeToParcel uses; the class loaders let
        // the class names stored in the Parcel resolve to the nested classes.
        this.hangye = in.readParcelable(HangyeBean.class.getClassLoader());
        this.qiye = in.readParcelable(QiyeBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<MsgDataBean> CREATOR = new Parcelable.Creator<MsgDataBean>() {
        @Override
        public MsgDataBean createFromParcel(Parcel source) {
            return new MsgDataBean(source);
        }

        @Override
        public MsgDataBean[] newArray(int size) {
            return new MsgDataBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Holds only a schema string and is parceled as that single string; it has no list, unlike
     * QiyeBean.
     */
    @Keep
    public static class HangyeBean implements Parcelable {
        @JSONField(name = "schema")
        private String schema;

        public String getSchema() {
            return schema;
        }

        public void setSchema(String schema) {
            this.schema = schema;
        }

        public HangyeBean() {}

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.schema);
        }

        protected HangyeBean(Parcel in) {
            this.schema = in.readString();
        }

        /**
         * readParcelable finds this CREATOR through the class name that writeParcelable stored in
         * MsgDataBean's Parcel.
         */
        public static final Parcelable.Creator<HangyeBean> CREATOR = new Parcelable.Creator<HangyeBean>() {
            @Override
            public HangyeBean createFromParcel(Parcel source) {
                return new HangyeBean(source);
            }

            @Override
            public HangyeBean[] newArray(int size) {
                return new HangyeBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
