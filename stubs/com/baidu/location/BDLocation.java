// Stand-in for the Baidu location SDK's BDLocation (com.baidu.location), which is not served:
// one position fix with the address parts the app reads.
package com.baidu.location;

/**
 * One position fix. A test or {@link LocationClient#setTestLocation} fills it; the stand-in
 * client never produces one by itself.
 */
public class BDLocation {

    private double latitude;
    private double longitude;
    private String addrStr;
    private String province;
    private String city;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /** The full address line, or null when none is known. */
    public String getAddrStr() {
        return addrStr;
    }

    public void setAddrStr(String addrStr) {
        this.addrStr = addrStr;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
