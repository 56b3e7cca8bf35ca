/*
 * A Serializable holder for seven values (price, vip_id, vip_level, quota, vip_name, button_url
 * and is_recommand), with camel-case accessors over snake_case fields.
 */
package com.selvano.android.personal.bean;

import java.io.Serializable;

public class VipPopupBean implements Serializable {

    /**
     * The fields have package access, so code in the same package can read or write them without
     * going through the accessors.
     */
    String price;
    int vip_id;
    String vip_level;
    String quota;
    String vip_name;
    String button_url;
    /**
     * is_recommand is an int, not a boolean, and its range is never checked; when unset it reads
     * 0.
     */
    int is_recommand;

    public String getButtonUrl() {
        return button_url;
    }

    public void setButtonUrl(String button_url) {
        this.button_url = button_url;
    }

    public int getIsRecommand() {
        return is_recommand;
    }

    public void setIsRecommand(int is_recommand) {
        this.is_recommand = is_recommand;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getVipId() {
        return vip_id;
    }

    public void setVipId(int vip_id) {
        this.vip_id = vip_id;
    }

    public String getVipLevel() {
        return vip_level;
    }

    public void setVipLevel(String vip_level) {
        this.vip_level = vip_level;
    }

    public String getQuota() {
        return quota;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

    public String getVipName() {
        return vip_name;
    }

    public void setVipName(String vip_name) {
        this.vip_name = vip_name;
    }
}
