/*
 * Holds an address record as a Response subclass, mostly as plain stored fields with getters and
 * setters. The one derived value is getAreaDesc, which turns the area text into a whole-number
 * string and falls back to "0".
 */
package com.selvano.android.find.treedetail.bean;

import android.text.TextUtils;

import com.selvano.miaolib.http.Response;

public class TreeAddressDetailResponse extends Response{
    private String address_details;
    private String area;
    private String contacts;
    /**
     * This is a boxed Integer, so it can be null, and unboxing it, as in int t =
     * getCoordinate_type(), then throws NullPointerException.
     */
    private Integer coordinate_type;
    private int is_duplicate_location;
    /**
     * The primitive doubles read 0.0 when never set, so an unset coordinate looks the same as a
     * real 0.0. locationException and is_duplicate_location are likewise only stored, never
     * computed here.
     */
    private double latitude;
    private String location;
    private boolean locationException;
    private double longitude;
    private String main_product;
    private String phone;
    private String town;
    private String warehouse_name;
    private String warehouse_number;

    public String getAddress_details() {
        return address_details;
    }

    public String getArea() {
        return area;
    }

    /**
     * Returns the integer part of area as text by cutting at the first dot, which truncates rather
     * than rounds: "12.9" gives "12", "30" stays "30", and "1.2.3" gives "1". A null, empty or
     * literal "null" area gives "0". The result is never parsed, so non-numeric text such as "abc"
     * passes through unchanged.
     */
    public String getAreaDesc() {
        String areaStr = "0";
        // TextUtils.isEmpty covers null and zero length. The string "null" needs its own check
        // because it is non-empty text.
        if (!TextUtils.isEmpty(this.area) && !"null".equals(this.area)) {
            if (this.area.contains(".")) {
                areaStr = this.area.substring(0,this.area.indexOf("."));
            }else {
                areaStr = area;
            }
        }

        return areaStr;
    }

    public String getContacts() {
        return contacts;
    }

    public Integer getCoordinate_type() {
        return coordinate_type;
    }

    public int getIs_duplicate_location() {
        return is_duplicate_location;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLocation() {
        return location;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMain_product() {
        return main_product;
    }

    public String getPhone() {
        return phone;
    }

    public String getTown() {
        return town;
    }

    public String getWarehouse_name() {
        return warehouse_name;
    }

    public String getWarehouse_number() {
        return warehouse_number;
    }

    public boolean isLocationException() {
        return locationException;
    }

    public void setAddress_details(String address_details) {
        this.address_details = address_details;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setCoordinate_type(Integer coordinate_type) {
        this.coordinate_type = coordinate_type;
    }

    public void setIs_duplicate_location(int is_duplicate_location) {
        this.is_duplicate_location = is_duplicate_location;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLocationException(boolean locationException) {
        this.locationException = locationException;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMain_product(String main_product) {
        this.main_product = main_product;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public void setWarehouse_name(String warehouse_name) {
        this.warehouse_name = warehouse_name;
    }

    public void setWarehouse_number(String warehouse_number) {
        this.warehouse_number = warehouse_number;
    }
}
