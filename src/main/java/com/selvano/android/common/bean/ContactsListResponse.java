/*
 * Holds a list of named contact entries that can be mapped by fastjson through the JSONField names
 * and passed between Android components as a Parcelable. writeToParcel writes the list, and the
 * Parcel constructor reads it back into a new ArrayList, with each entry going through
 * ContactListBean's own writeToParcel and Parcel constructor. ContactListBean.setValue replaces
 * any value PhoneUtil does not accept as a mobile number with the result of JniUtil.method02,
 * while the Parcel constructor assigns fields directly, so unparcelling never runs that step
 * again.
 */
package com.selvano.android.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;
import com.selvano.android.util.PhoneUtil;
import com.selvano.miaolib.JniUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Keep stops code shrinking from removing or renaming the class, whose CREATOR field and members
 * are looked up by name at runtime.
 */
@Keep
public class ContactsListResponse implements Parcelable {
    /**
     * Android looks this field up by name when unparcelling, so it must stay public, static, final
     * and named CREATOR.
     */
    public static final Creator<ContactsListResponse> CREATOR = new Creator<ContactsListResponse>() {
        @Override
        public ContactsListResponse createFromParcel(Parcel source) {
            return new ContactsListResponse(source);
        }

        @Override
        public ContactsListResponse[] newArray(int size) {
            return new ContactsListResponse[size];
        }
    };

    @JSONField(name = "contact_list")
    private List<ContactListBean> contact_list;

    public ContactsListResponse() {

    }

    public List<ContactListBean> getContact_list() {
        return contact_list;
    }

    public void setContact_list(List<ContactListBean> contact_list) {
        this.contact_list = contact_list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeList(this.contact_list);
    }

    protected ContactsListResponse(Parcel in) {

        // The list is created first because readList adds into an existing list rather than
        // returning one; the ContactListBean class loader lets it rebuild those entries.
        this.contact_list = new ArrayList<>();
        in.readList(this.contact_list, ContactListBean.class.getClassLoader());
    }

    @Keep
    public static class ContactListBean implements Parcelable {
        public static final Creator<ContactListBean> CREATOR = new Creator<ContactListBean>() {
            @Override
            public ContactListBean createFromParcel(Parcel source) {
                return new ContactListBean(source);
            }

            @Override
            public ContactListBean[] newArray(int size) {
                return new ContactListBean[size];
            }
        };
        @JSONField(name = "name")
        private String name;
        @JSONField(name = "value")
        private String value;

        public ContactListBean() {

        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            // A value PhoneUtil accepts as a mobile number is stored unchanged; any other value is
            // replaced by what JniUtil.method02 returns before it is stored.
            if (!PhoneUtil.isMobileNumber(value)) {
                value = JniUtil.method02(value);
            }
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.value);
        }

        /**
         * Reads name and then value, the order writeToParcel wrote them; swapping either side
         * would swap the two fields, and because setValue is not called here, the parcelled value
         * is kept as is.
         */
        protected ContactListBean(Parcel in) {
            this.name = in.readString();
            this.value = in.readString();
        }
    }
}
