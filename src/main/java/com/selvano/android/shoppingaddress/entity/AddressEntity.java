/*
 * Holds one address form's values in ten fields, filled either by the nine-argument constructor or
 * by setters. The class is Serializable, so a filled entity can be passed whole through Java
 * serialization. Nothing checks that the names match their ids.
 */
package com.selvano.android.shoppingaddress.entity;

import java.io.Serializable;

/**
 * A shipping address being edited: recipient, phone, province and city (names or ids), the
 * detail line, its id, whether it is the default (above 0), the region ids and the shown location.
 */
public class AddressEntity implements Serializable {

    private String recipient;
    private String phone;
    private String province;
    private String city;
    private String detail;
    private String address_id;
    /**
     * An int where 0, the Java default, means not the default address; for example, 1 marks it as
     * the default.
     */
    private int as_default;
    private String city_id;
    private String province_id;
    private String location;

    /**
     * Leaves every string null and as_default 0, so a new empty entity is never the default
     * address.
     */
    public AddressEntity() {
    }

    /**
     * city_id comes before province_id here, the reverse of the province-then-city order of the
     * names. Both are Strings, so a call with the two swapped still compiles.
     */
    public AddressEntity(String recipient, String phone, String province, String city, String detail, String address_id, int as_default, String city_id, String province_id) {
        this.recipient = recipient;
        this.phone = phone;
        this.province = province;
        this.city = city;
        this.detail = detail;
        this.address_id = address_id;
        this.as_default = as_default;
        this.city_id = city_id;
        // location is not among the parameters, so it stays null until setLocation is called.
        this.province_id = province_id;
    }

    public String getRecipient() {
        return recipient;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public int getAs_default() {
        return as_default;
    }

    public void setAs_default(int as_default) {
        this.as_default = as_default;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
