package com.selvano.android.mytreewarehouse.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;

/**
 * One nursery contact: name and phone. Passed between screens in intents (as a parcelable
 * list).
 */
public class AddContactsBeans implements Serializable, Parcelable {
    /** contact name */
    private String name;
    /** contact phone */
    private String value;

    public AddContactsBeans() {
    }

    protected AddContactsBeans(Parcel in) {
        name = in.readString();
        value = in.readString();
    }

    public static final Creator<AddContactsBeans> CREATOR = new Creator<AddContactsBeans>() {
        @Override
        public AddContactsBeans createFromParcel(Parcel in) {
            return new AddContactsBeans(in);
        }

        @Override
        public AddContactsBeans[] newArray(int size) {
            return new AddContactsBeans[size];
        }
    };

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
        this.value = value;
    }

    /** A contact is complete with both its name and its phone. */
    public boolean checkVal() {
        return !TextUtils.isEmpty(name) && !TextUtils.isEmpty(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(value);
    }
}
