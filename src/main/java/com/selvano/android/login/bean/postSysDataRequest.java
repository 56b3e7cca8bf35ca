/*
 * Device and location report sent to /api/add_user_device_version.htm. The Context constructor
 * fills it in one pass. It takes the app version, device id and channel from ApplicationUtil, and
 * the model, user and OS release from Build. It takes coordinates and place names from the
 * CommLocHelper singleton, falling back to values saved in FastSharedPreference. Callers can still
 * read or override single fields through the getters and setters before the request is sent.
 */
package com.selvano.android.login.bean;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.android.baselib.ui.FastSharedPreference;
import com.android.baselib.util.ApplicationUtil;
import com.android.baselib.util.LogUtil;
import com.selvano.android.base.CommLocHelper;
import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/api/add_user_device_version.htm")
public class postSysDataRequest extends Request {

    /**
     * Neither constructor sets device_brand, push_reg_id or startup_type, so they stay null unless
     * their setters are called.
     */
    private String app_version;
    private String device_brand;
    private String device_id;
    private String device_model;
    private String device_name;
    /**
     * lat and lon stay 0.0 when the no-argument constructor is used and no setter follows.
     */
    private double lat;
    private double lon;
    private String mobile_type;
    private String product_flavor;
    private String city_name;
    private String town_name;
    private String sys_version;
    private String push_reg_id;
    private String startup_type;
    private String province_name;

    /**
     * Leaves every string field null and both coordinates at 0.0; only the Context constructor
     * gathers device and location data.
     */
    public postSysDataRequest() {
        super();
    }


    public String getApp_version() {
        return app_version;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getDevice_brand() {
        return device_brand;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getDevice_model() {
        return device_model;
    }

    public String getDevice_name() {
        return device_name;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getMobile_type() {
        return mobile_type;
    }

    public String getProduct_flavor() {
        return product_flavor;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getPush_reg_id() {
        return push_reg_id;
    }

    public String getStartup_type() {
        return startup_type;
    }

    public String getSys_version() {
        return sys_version;
    }

    public String getTown_name() {
        return town_name;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setDevice_brand(String device_brand) {
        this.device_brand = device_brand;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setDevice_model(String device_model) {
        this.device_model = device_model;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setMobile_type(String mobile_type) {
        this.mobile_type = mobile_type;
    }

    public void setProduct_flavor(String product_flavor) {
        this.product_flavor = product_flavor;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public void setPush_reg_id(String push_reg_id) {
        this.push_reg_id = push_reg_id;
    }

    public void setStartup_type(String startup_type) {
        this.startup_type = startup_type;
    }

    public void setSys_version(String sys_version) {
        this.sys_version = sys_version;
    }

    public void setTown_name(String town_name) {
        this.town_name = town_name;
    }

    /**
     * Gathers every value at construction time, so the report reflects the location known to
     * CommLocHelper at that moment, not when the request is sent.
     */
    public postSysDataRequest(Context context) {
        this.app_version = ApplicationUtil.getVersionName(context);
        this.device_id = ApplicationUtil.getDeviceId(context);
        this.device_model = android.os.Build.MODEL;
        // device_name takes Build.USER, the build user string, not a name the user chose for the
        // device.
        this.device_name = Build.USER;
        // The platform is fixed to the literal "android" whatever the device reports.
        this.mobile_type = "android";
        this.sys_version = android.os.Build.VERSION.RELEASE;
        // The channel is read from the manifest meta-data entry keyed UMENG_CHANNEL.
        this.product_flavor = ApplicationUtil.getMetaData(context,"UMENG_CHANNEL");
        // The coordinates come straight from the location helper, with no saved-value fallback,
        // unlike the place names below.
        this.lat = CommLocHelper.getInstance().getLatitude();
        this.lon = CommLocHelper.getInstance().getLongitude();
        // fall back to the saved location names when the live location has none
        this.town_name = TextUtils.isEmpty(CommLocHelper.getInstance().getAreaCode()) ? FastSharedPreference.getString(context,
                "townName") : CommLocHelper.getInstance().getAreaCode();
        // The city name is taken from the helper or the "cityName" preference, and every "市"
        // character is then removed, so a value such as "X市" is sent as "X". town_name, filled
        // from getAreaCode, gets no such stripping.
        this.city_name = (TextUtils.isEmpty(CommLocHelper.getInstance().getCity()) ? FastSharedPreference.getString(context,
                "cityName") : CommLocHelper.getInstance().getCity()).replace("市", "");
        // The province gets the same treatment with "省": the live province or the "provinceName"
        // preference, with that character removed from wherever it appears.
        this.province_name = (TextUtils.isEmpty(CommLocHelper.getInstance().getProvince()) ? FastSharedPreference.getString
                (context, "provinceName") : CommLocHelper.getInstance().getProvince()).replace("省", "");

        // Debug log of the resolved city, province and coordinates, written under the tag "yuan".
        LogUtil.debug("yuan", "city:"+city_name+" province:"+province_name+" lat:"+lat+" lon:"+lon);
    }
}
