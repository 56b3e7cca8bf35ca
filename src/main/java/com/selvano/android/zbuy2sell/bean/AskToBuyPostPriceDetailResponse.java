/*
 * Holds the detail of one price quote on a purchase request: the quoting user's profile, price,
 * unit, remark, images, verification and VIP fields, plus a nested PurchaseInfoEntity describing
 * the purchase being quoted on. Every field is a plain getter and setter pair except
 * getCompany_name, which substitutes placeholder text when the name is empty. The quote's own id
 * is an int while uid and purchase_number are strings, so identifiers from this class come in two
 * types.
 */
package com.selvano.android.zbuy2sell.bean;

import android.text.TextUtils;

import com.selvano.miaolib.http.Response;

import java.io.Serializable;
import java.util.List;

public class AskToBuyPostPriceDetailResponse extends Response{

    /**
     * Kept as an int, unlike the string identifiers below, so it reads as 0 when never set.
     */
    private int id;
    private String avatar;
    private String time;
    private String price;
    private String create_time;
    private String unit;
    private String remark;
    private String gender;
    private String uid;
    private String purchase_number;
    private String nick_name;
    private String location;
    private String company_number;
    private String company_name;

    /**
     * Reports need_show_auth_tag; unlike the other boolean accessors in this class, it uses the is
     * prefix rather than get.
     */
    public boolean isNeed_show_auth_tag() {
        return need_show_auth_tag;
    }

    public void setNeed_show_auth_tag(boolean need_show_auth_tag) {
        this.need_show_auth_tag = need_show_auth_tag;
    }

    /**
     * 是否添加uth_status标签
     */
    private boolean need_show_auth_tag;
    /**
     * Images attached to the quote; null until setList_image is called, so callers need a null
     * check before iterating.
     */
    private List<String> list_image;
    /**
     * Two separate verification flags, auth_status and user_auth_status, are kept side by side;
     * both default to false when never set.
     */
    private boolean auth_status;
    private boolean user_auth_status;
    private String status;
    private String mobile;

    /**
     * quote_type and the vip_* fields are raw strings; nothing in this class parses or checks
     * their values.
     */
    private String quote_type;
    private String vip_status;
    private String vip_level;
    private String vip_age_limit;
    /**
     * delta_time is stored as a string next to time and create_time and is not computed here.
     */
    private String delta_time;

    /**
     * Nested record of the purchase the quote answers. Its location, company_name and mobile are
     * separate fields from the same-named quote fields above and can differ.
     */
    private PurchaseInfoEntity purchase_info;
    public void setId(int id) {
        this.id = id;
    }
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
    public void setTime(String time) {
        this.time = time;
    }
    public void setPrice(String price) {
        this.price = price;
    }
    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
    public void setUnit(String unit) {
        this.unit = unit;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }
    public void setGender(String gender) {
        this.gender = gender;
    }
    public void setUid(String uid) {
        this.uid = uid;
    }
    public void setPurchase_number(String purchase_number) {
        this.purchase_number = purchase_number;
    }
    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }
    public void setLocation(String location) {
        this.location = location;
    }
    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }
    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }
    public void setList_image(List<String> list_image) {
        this.list_image = list_image;
    }
    public void setAuth_status(boolean auth_status) {
        this.auth_status = auth_status;
    }
    public void setUser_auth_status(boolean user_auth_status) {
        this.user_auth_status = user_auth_status;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
    public void setQuote_type(String quote_type) {
        this.quote_type = quote_type;
    }
    public void setVip_status(String vip_status) {
        this.vip_status = vip_status;
    }
    public void setVip_level(String vip_level) {
        this.vip_level = vip_level;
    }
    public void setVip_age_limit(String vip_age_limit) {
        this.vip_age_limit = vip_age_limit;
    }
    public void setDelta_time(String delta_time) {
        this.delta_time = delta_time;
    }
    public void setPurchase_info(PurchaseInfoEntity purchase_info) {
        this.purchase_info = purchase_info;
    }
    public int getId() {
        return id;
    }
    public String getAvatar() {
        return avatar;
    }
    public String getTime() {
        return time;
    }
    public String getPrice() {
        return price;
    }
    public String getCreate_time() {
        return create_time;
    }
    public String getUnit() {
        return unit;
    }
    public String getRemark() {
        return remark;
    }
    public String getGender() {
        return gender;
    }
    public String getUid() {
        return uid;
    }
    public String getPurchase_number() {
        return purchase_number;
    }
    public String getNick_name() {
        return nick_name;
    }
    public String getLocation() {
        return location;
    }
    public String getCompany_number() {
        return company_number;
    }

    /**
     * Falls back to the placeholder text 暂无 when company_name is null or empty. For example, null
     * or "" yields 暂无, while "Green Farm" is returned unchanged, so this getter never returns
     * null.
     */
    public String getCompany_name() {

        return TextUtils.isEmpty(company_name)?"暂无":company_name;
    }
    public List<String> getList_image() {
        return list_image;
    }
    public boolean getAuth_status() {
        return auth_status;
    }
    public boolean getUser_auth_status() {
        return user_auth_status;
    }
    public String getStatus() {
        return status;
    }
    public String getMobile() {
        return mobile;
    }
    public String getQuote_type() {
        return quote_type;
    }
    public String getVip_status() {
        return vip_status;
    }
    public String getVip_level() {
        return vip_level;
    }
    public String getVip_age_limit() {
        return vip_age_limit;
    }
    public String getDelta_time() {
        return delta_time;
    }
    public PurchaseInfoEntity getPurchase_info() {
        return purchase_info;
    }

    /**
     * Describes the purchase being quoted on. Because it implements Serializable, the lists it
     * holds and the ModelValuesEntity elements in details must be serializable at runtime, or Java
     * serialization throws NotSerializableException.
     */
    public static class PurchaseInfoEntity implements Serializable {

        private String uid;
        private String status;
        private String base_name;
        private String planting_type;
        private String quality;
        private String gender;
        private String nick_name;
        private String avatar;
        /**
         * quote_count and purchase_day are ints, so absent values read as 0 rather than null.
         */
        private int quote_count;
        private int purchase_day;
        private boolean user_auth_status;
        /**
         * Specification entries reuse the entity type from PublishAskToBuyRequest, so the same
         * attribute model describes a purchase both when published and when shown here.
         */
        private List<PublishAskToBuyRequest.ModelValuesEntity> details;
        private List<String> sample_pics;
        private boolean auth_status;

        /**
         * Boolean accessors in this entity use the get prefix; the fields from auth_status to
         * mobile sit next to their getters, while their setters come further down.
         */
        public boolean getAuth_status() {
            return auth_status;
        }
        private  String location;

        public String getLocation() {
            return location;
        }
        private String company_number;

        public String getCompany_number() {
            return company_number;
        }
        private String company_name;

        public String getCompany_name() {
            return company_name;
        }
        private String mobile;

        public String getMobile() {
            return mobile;
        }

        public void setAuth_status(boolean auth_status) {
            this.auth_status = auth_status;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setCompany_number(String company_number) {
            this.company_number = company_number;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
        public void setStatus(String status) {
            this.status = status;
        }
        public void setBase_name(String base_name) {
            this.base_name = base_name;
        }
        public void setPlanting_type(String planting_type) {
            this.planting_type = planting_type;
        }
        public void setQuality(String quality) {
            this.quality = quality;
        }
        public void setGender(String gender) {
            this.gender = gender;
        }
        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }
        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
        public void setQuote_count(int quote_count) {
            this.quote_count = quote_count;
        }
        public void setPurchase_day(int purchase_day) {
            this.purchase_day = purchase_day;
        }
        public void setUser_auth_status(boolean user_auth_status) {
            this.user_auth_status = user_auth_status;
        }
        public void setDetails(List<PublishAskToBuyRequest.ModelValuesEntity> details) {
            this.details = details;
        }
        public void setSample_pics(List<String> sample_pics) {
            this.sample_pics = sample_pics;
        }
        public String getUid() {
            return uid;
        }
        public String getStatus() {
            return status;
        }
        public String getBase_name() {
            return base_name;
        }
        public String getPlanting_type() {
            return planting_type;
        }
        public String getQuality() {
            return quality;
        }
        public String getGender() {
            return gender;
        }
        public String getNick_name() {
            return nick_name;
        }
        public String getAvatar() {
            return avatar;
        }
        public int getQuote_count() {
            return quote_count;
        }
        public int getPurchase_day() {
            return purchase_day;
        }
        public boolean getUser_auth_status() {
            return user_auth_status;
        }
        public List<PublishAskToBuyRequest.ModelValuesEntity> getDetails() {
            return details;
        }
        public List<String> getSample_pics() {
            return sample_pics;
        }
    }
}
