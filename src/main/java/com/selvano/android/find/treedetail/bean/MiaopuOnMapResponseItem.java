/*
 * Holds one record for the map: name, number, location, area, main product, contact, address
 * details, coordinates, phone and town, each with a plain getter and setter. Only getAreaDesc adds
 * logic, turning the raw area text into a display value.
 */
package com.selvano.android.find.treedetail.bean;

import android.text.TextUtils;

import com.selvano.miaolib.http.Response;

/**
 * 苗谱在地图交互接口返回item
 */
public class MiaopuOnMapResponseItem extends Response {

    /**
     * The map pager adapter shows this value as the page's name text.
     */
    private String warehouse_name;
    private String warehouse_number;
    private String location;
    private String area;
    private String main_product;
    private String contacts;
    /**
     * The map pager adapter passes this value to GlideClient.loadImage as the image to show.
     */
    private String address_details;
    /**
     * Coordinates are primitive doubles, so a record that is never given them reads 0.0 rather
     * than null.
     */
    private double longitude;
    private double latitude;
    private String phone;
    private String town;

    public String getWarehouse_name() {
        return warehouse_name;
    }

    public void setWarehouse_name(String warehouse_name) {
        this.warehouse_name = warehouse_name;
    }

    public String getWarehouse_number() {
        return warehouse_number;
    }

    public void setWarehouse_number(String warehouse_number) {
        this.warehouse_number = warehouse_number;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getArea() {
        return area;
    }

    /**
     * Returns "0" for a null, empty or literal "null" area; otherwise it drops everything from the
     * first dot, so "12.50" gives "12", "30" stays "30" and ".5" gives an empty string.
     */
    public String getAreaDesc(){

        String desc  = "0";
        if (!TextUtils.isEmpty(area) && !"null".equals(area)){

            if (area.contains(".")){
                desc = area.substring(0,area.indexOf("."));
            }else {
                desc = area;
            }
        }

        return desc;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getMain_product() {
        return main_product;
    }

    public void setMain_product(String main_product) {
        this.main_product = main_product;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getAddress_details() {
        return address_details;
    }

    public void setAddress_details(String address_details) {
        this.address_details = address_details;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }
}
