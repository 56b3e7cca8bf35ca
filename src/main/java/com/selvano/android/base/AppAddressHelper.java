/*
 * Lazily created process-wide singleton holding the current district, city and province strings
 * plus latitude and longitude; the coordinates are public fields with getters but no setters, so
 * callers assign them directly.
 */
package com.selvano.android.base;

public class AppAddressHelper {

    private static volatile AppAddressHelper instance;

    /************************************************************
     * 基本信息字段
     ************************************************************/
    private String district;   // 地区
    private String city;   // 城市
    private String province;   // 省/直辖市

    public double latitude;//纬度
    public double longitude;//经度

    public String getDistrict() {

        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    private AppAddressHelper() {

    }

    public static  AppAddressHelper getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, the
        // inner check stops two racing threads from each building one, and volatile publishes the
        // finished object to other threads.
        if (instance == null) {
            synchronized (AppAddressHelper.class) {
                if (instance == null) {
                    instance = new AppAddressHelper();
                }
            }
        }
        return instance;
    }


}
