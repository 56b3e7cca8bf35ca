/*
 * A request bound by @RequestPath to its endpoint that carries nine string parameters, which
 * callers set through setters. Only browse_channel has a default.
 */
package com.selvano.android.find.treedetail.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/api/get_seedling_details.htm")
public class TreeDetailRequest extends Request {

    /**
     * skuNumber and skuUid are independent fields, and nothing requires either one to be set.
     */
    private String skuNumber;
    private String previousPath;
    private String city_name;
    private String province_name;
    private String fromPage;
    /**
     * Starts as "0" rather than null, so a request built without setBrowse_channel still carries
     * "0"; passing null to the setter replaces that default with null.
     */
    private String browse_channel ="0";
    private String skuUid;
    /**
     * Latitude and longitude are strings here, unlike the doubles in TreeAddressDetailResponse, so
     * a caller converting from a double picks the text form; for example, String.valueOf(30.5)
     * gives "30.5".
     */
    private String latitude;
    private String longitude;

    public String getBrowse_channel() {
        return browse_channel;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getFromPage() {
        return fromPage;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPreviousPath() {
        return previousPath;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getSkuNumber() {
        return skuNumber;
    }

    public String getSkuUid() {
        return skuUid;
    }

    public void setBrowse_channel(String browse_channel) {
        this.browse_channel = browse_channel;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPreviousPath(String previousPath) {
        this.previousPath = previousPath;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public void setSkuNumber(String skuNumber) {
        this.skuNumber = skuNumber;
    }

    public void setSkuUid(String skuUid) {
        this.skuUid = skuUid;
    }
}
