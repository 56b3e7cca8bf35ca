/*
 * Models one saved address with its province and city stored both as names and as ids. The class
 * is Serializable, so a picked entry can be handed on whole.
 */
package com.selvano.android.treeshopping.bean;

import java.io.Serializable;

/**
 * One shipping address of the user's address book; is_default is above 0 for the default one.
 */
public class AddressItemEntity implements Serializable {
    /**
     * An int here, while AddressEntity and CartOrderRequest keep the address id as a String, so
     * passing it on needs a conversion such as String.valueOf.
     */
    private int id;
    private String recipient;
    private String phone;
    private String province;
    private String province_id;
    private String city;
    private String city_id;
    /**
     * Holds what AddressEntity calls detail, under a different field name.
     */
    private String detail_address;
    /**
     * An int, so an entry without it reads as 0, which means not the default.
     */
    private int is_default;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getDetail_address() {
        return detail_address;
    }

    public void setDetail_address(String detail_address) {
        this.detail_address = detail_address;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }
}
