/*
 * Holds one row of the browse or collect list as plain fields with getters and setters and no
 * logic. Identifiers, flags and dates are Strings, except user_vip_status and tag. The class is
 * Serializable, so a row can be handed on whole.
 */
package com.selvano.android.message.browesAndCollectMessage.bean;

import java.io.Serializable;

/**
 * One visit to my company or one of my seedlings: the visitor, where they are, and whether I read it.
 */
public class BroAndColMessageListBean implements Serializable {

    /**
     * msg_id is a String, the same kind MessageReadRequest sends to mark one message read.
     */
    private String msg_id;
    private String uid;
    private String user_name;
    private String logo;
    private String mobile;
    /**
     * vip_status is a String, while user_vip_status is a primitive boolean that reads false when
     * unset. The two are separate fields, and nothing here keeps them in step.
     */
    private String vip_status;
    private boolean user_vip_status;
    private String vip_level;
    private String position_name;
    private String company_name;
    private String mobile_province_name;
    private String mobile_city_name;
    /**
     * has_read is a String flag with no limit on its values here, so callers must match the exact
     * text.
     */
    private String has_read;
    /**
     * show_time is kept as given and is not parsed into a date.
     */
    private String show_time;
    /**
     * skuName and skuNumber are camelCase while the other fields use underscores. Getters follow
     * each field's spelling, so a rename also renames the accessor.
     */
    private String skuName;
    private String skuNumber;
    /**
     * tag is an int that reads 0 when unset. No values are defined or checked for it here.
     */
    private int tag;

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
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

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getVip_status() {
        return vip_status;
    }

    public void setVip_status(String vip_status) {
        this.vip_status = vip_status;
    }

    public boolean isUser_vip_status() {
        return user_vip_status;
    }

    public void setUser_vip_status(boolean user_vip_status) {
        this.user_vip_status = user_vip_status;
    }

    public String getVip_level() {
        return vip_level;
    }

    public void setVip_level(String vip_level) {
        this.vip_level = vip_level;
    }

    public String getPosition_name() {
        return position_name;
    }

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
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

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSkuNumber() {
        return skuNumber;
    }

    public void setSkuNumber(String skuNumber) {
        this.skuNumber = skuNumber;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
