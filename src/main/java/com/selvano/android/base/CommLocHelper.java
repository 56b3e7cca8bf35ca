/*
 * Process-wide holder for the last known location: coordinates in public fields and address parts
 * as strings that default to empty. The coordinate getters treat a field value of 0 as unset and
 * fall back to strings stored in FastSharedPreference, so the stored values act as a persisted
 * backup of the fields.
 */
package com.selvano.android.base;

import android.text.TextUtils;

import com.android.baselib.ui.FastSharedPreference;
import com.selvano.android.MyApplication;

public class CommLocHelper {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile CommLocHelper instance;
    public double longitude;
    public double latitude;

    private String province = "";
    private String district = "";
    private String city = "";
    private String street = "";
    private String address = "";
    private String areaCode = "";

    private CommLocHelper() {
    }

    public static CommLocHelper getInstance() {
        if (instance == null) {
            synchronized (CommLocHelper.class) {
                if (instance == null) {
                    instance = new CommLocHelper();
                }
            }
        }
        return instance;
    }


    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    /**
     * When the field is exactly 0, an empty stored "Latitude" string gives 0 and other text is
     * parsed; "31.2" gives 31.2, and non-numeric text makes parseDouble throw
     * NumberFormatException. Nothing is cached, so every call with the field at 0 reads the
     * preference again.
     */
    public double getLatitude() {
        double value = latitude;
        if (value == 0) {
            value =  TextUtils.isEmpty(FastSharedPreference.getString(MyApplication.getInstance()
                    .getApplicationContext(), "Latitude")) ?
                                0 :
                                    Double.parseDouble(FastSharedPreference.getString(MyApplication.getInstance()
                                            .getApplicationContext(), "Latitude"));
        }
        return value;
    }

    /**
     * Same fallback as getLatitude, using the "Longitude" key.
     */
    public double getLongitude() {
        double value = longitude;
        if (value == 0) {
            value = TextUtils.isEmpty(FastSharedPreference.getString(MyApplication.getInstance()
                    .getApplicationContext(), "Longitude")) ?
                                0 :
                                   Double.parseDouble(FastSharedPreference.getString(MyApplication.getInstance()
                                            .getApplicationContext(), "Longitude"));
        }
        return value;
    }

    public String getDistrict() {
        return district;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    /** Same as getCity. */
    public String getCityName() {
        return getCity();
    }

    /** Same as getAreaCode: the region code of the located place. */
    public String getCityCode() {
        return getAreaCode();
    }
}
