/*
 * Holds one entry of the call list as plain fields with getters and setters and no logic. Every
 * field is a String, flags and levels included, so callers compare text and get null for anything
 * never set. The class is Serializable with no declared serialVersionUID, so the default one
 * follows the class shape and changes when fields are added or renamed.
 */
package com.selvano.android.message.browesAndCollectMessage.bean;

import java.io.Serializable;

/**
 * One call made to me: the caller, their company and the seedling they called about.
 */
public class BeCallMessageListBean implements Serializable {

    /**
     * id names this record. BeCallBeReadRequest takes a String id for one call record.
     */
    private String id;
    /**
     * uid is kept apart from id, and nothing here ties the two together.
     */
    private String uid;
    private String user_name;
    private String gender;
    private String avatar;
    /**
     * auth_status, vip_status and vip_level are strings, not booleans or numbers, so a check such
     * as a level comparison must parse or match text.
     */
    private String auth_status;
    private String vip_status;
    private String vip_level;
    private String company_name;
    private String mobile_province_name;
    private String mobile_city_name;
    /**
     * contact and contact_phone are separate from user_name, so one of them can be shown while
     * another is null.
     */
    private String contact;
    private String contact_phone;
    /**
     * mainImage and skuNumber use camelCase while the other fields use underscores. Each getter
     * follows its field's spelling exactly, so renaming a field renames its accessors.
     */
    private String mainImage;
    private String skuNumber;
    private String status;
    /**
     * has_read is a String flag, and nothing here limits which values it takes.
     */
    private String has_read;
    /**
     * show_time is stored as given and is not parsed into a date.
     */
    private String show_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAuth_status() {
        return auth_status;
    }

    public void setAuth_status(String auth_status) {
        this.auth_status = auth_status;
    }

    public String getVip_status() {
        return vip_status;
    }

    public void setVip_status(String vip_status) {
        this.vip_status = vip_status;
    }

    public String getVip_level() {
        return vip_level;
    }

    public void setVip_level(String vip_level) {
        this.vip_level = vip_level;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getMobile_province_name() {
        return mobile_province_name;
    }

    public void setMobile_province_name(String mobile_province_name) {
        this.mobile_province_name = mobile_province_name;
    }

    public String getMobile_city_name() {
        return mobile_city_name;
    }

    public void setMobile_city_name(String mobile_city_name) {
        this.mobile_city_name = mobile_city_name;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public void setContact_phone(String contact_phone) {
        this.contact_phone = contact_phone;
    }

    public String getMainImage() {
        return mainImage;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public String getSkuNumber() {
        return skuNumber;
    }

    public void setSkuNumber(String skuNumber) {
        this.skuNumber = skuNumber;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getHas_read() {
        return has_read;
    }

    public void setHas_read(String has_read) {
        this.has_read = has_read;
    }

    public String getShow_time() {
        return show_time;
    }

    public void setShow_time(String show_time) {
        this.show_time = show_time;
    }
}
