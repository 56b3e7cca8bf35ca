/*
 * Carries one response's data as a plain bean on top of Response, with private fields, public
 * accessors and a nested QuoteInfoEntity held in quote_info. Every getter returns its field as
 * stored except getRemark, which turns null into an empty string. Every setter stores its argument
 * as given except setMobile, which may pass the number through JniUtil.method02 first. No accessor
 * reads or writes another field, so values can be set in any order, and lists and nested objects
 * are shared by reference in both directions, never copied.
 */
package com.selvano.android.zbuy2sell.bean;

import com.selvano.android.find.treedetail.bean.PicInfoResponse;
import com.selvano.android.util.PhoneUtil;
import com.selvano.miaolib.JniUtil;
import com.selvano.miaolib.http.Response;

import java.io.Serializable;
import java.util.List;

/**
 * Accessor names keep the snake_case of their fields after the get, set or is prefix, for example
 * nick_name with getNick_name and setNick_name, so renaming a field means renaming its accessors
 * by hand.
 */
public class PostPriceAddResponse extends Response{

    private String number;
    private String quality;
    /**
     * Held as a String, unlike the int purchasing_count further down, so any caller doing
     * arithmetic must parse it and handle a null or non-numeric value itself.
     */
    private String purchase_count;
    /**
     * An int kept apart from quota_counts and all_quota_counts; each of the three has its own
     * accessors and none is computed from another.
     */
    private int quote_count;
    private String quote_type;
    private String logo;
    private String avatar;
    private String nick_name;
    /**
     * Places come as number and name pairs for the province and for the send-out province and
     * city, while the city here has only city_number with no name field beside it.
     */
    private String province_number;
    private String city_number;
    private String province_name;
    private String send_out_province_number;
    private String send_out_province_name;
    private String send_out_city_number;
    private String send_out_city_name;
    private String base_name;
    /**
     * Like every boolean field except suitable, this starts false, so isIs_quoted_price returns
     * false until setIs_quoted_price(true) is called.
     */
    private boolean is_quoted_price;
    private String price_end;
    private String gender;
    private String location;
    private boolean need_show_auth_tag;
    private String time;
    private boolean user_auth_status;
    /**
     * Read by both getAuth_status and isAuth_status, which return the same value; user_auth_status
     * below has the same pair of readers.
     */
    private boolean auth_status;
    private int inventory;
    private String purchase_status;
    private String status;
    private String price;
    private String planting_type;
    private String unit;
    /**
     * Holds what setMobile stored, which is the raw argument only when PhoneUtil.isMobileNumber
     * accepted it.
     */
    private String mobile;
    private String remark;
    private ReferenceDetailVo reference_details_vo;
    private String uid;
    /**
     * List fields are null until their setter runs and no getter swaps in an empty list, so
     * callers iterating purchase_list, details or imagesInfo must check for null.
     */
    private List<PurchasingInDetailBean> purchase_list;
    private List<PublishAskToBuyRequest.ModelValuesEntity> details;
    private List<PicInfoResponse> imagesInfo;
    private boolean show;
    /**
     * An int here, while both batch request classes keep purchase_day as a String, so moving the
     * value between them needs a conversion.
     */
    private int purchase_day;
    private int quota_counts;
    private int purchasing_count;
    private int all_quota_counts;
    private String sample_pic;
    /**
     * Independent of the single sample_pic above; setting one leaves the other unchanged.
     */
    private List<String> sample_pics;
    private QuoteInfoEntity quote_info;
    private String vip_status;
    private String vip_level;
    private String vip_age_limit;
    /**
     * A boolean, while vip_status, vip_level and vip_age_limit are Strings.
     */
    private boolean user_vip_status;

    private String share_url;
    private String share_code;
    private String share_url_title;
    private String share_url_content;

    private int residue_degree;
    /**
     * An int rather than a boolean, matching the int is_necessary_pic of the batch request
     * classes; no code here restricts its range.
     */
    private int is_necessary_pic;
    private String company_name;

    private String company_number;
    private String common_names;
    private String common_name_number;

    /**
     * Unlike every other boolean field this one has an initializer, so a new instance returns true
     * from isSuitable until setSuitable(false) is called.
     */
    private boolean suitable = true; // 默认为true

    public int getAll_quota_counts() {
        return all_quota_counts;
    }

    public boolean getAuth_status() {
        return auth_status;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBase_name() {
        return base_name;
    }

    public String getCity_number() {
        return city_number;
    }

    public String getCommon_name_number() {
        return common_name_number;
    }

    public String getCommon_names() {
        return common_names;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getCompany_number() {
        return company_number;
    }

    public List<PublishAskToBuyRequest.ModelValuesEntity> getDetails() {
        return details;
    }

    public String getGender() {
        return gender;
    }

    public List<PicInfoResponse> getImagesInfo() {
        return imagesInfo;
    }

    public int getInventory() {
        return inventory;
    }

    public int getIs_necessary_pic() {
        return is_necessary_pic;
    }

    public String getLocation() {
        return location;
    }

    public String getLogo() {
        return logo;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getNumber() {
        return number;
    }

    public String getPlanting_type() {
        return planting_type;
    }

    public String getPrice() {
        return price;
    }

    public String getPrice_end() {
        return price_end;
    }


    public String getProvince_name() {
        return province_name;
    }


    public String getProvince_number() {
        return province_number;
    }

    public String getPurchase_count() {
        return purchase_count;
    }

    public int getPurchase_day() {
        return purchase_day;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this response.
     */
    public List<PurchasingInDetailBean> getPurchase_list() {
        return purchase_list;
    }

    public String getPurchase_status() {
        return purchase_status;
    }

    public int getPurchasing_count() {
        return purchasing_count;
    }

    public String getQuality() {
        return quality;
    }

    public int getQuota_counts() {
        return quota_counts;
    }

    public int getQuote_count() {
        return quote_count;
    }

    public QuoteInfoEntity getQuote_info() {
        return quote_info;
    }

    public String getQuote_type() {
        return quote_type;
    }

    public ReferenceDetailVo getReference_details_vo() {
        return reference_details_vo;
    }

    /**
     * Returns an empty string in place of null, so a caller can take length() or concatenate
     * without a null check; a remark never set gives "", while "ok" comes back as "ok". Every
     * other String getter can return null.
     */
    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public int getResidue_degree() {
        return residue_degree;
    }

    public String getSample_pic() {
        return sample_pic;
    }

    public List<String> getSample_pics() {
        return sample_pics;
    }


    public String getSend_out_city_name() {
        return send_out_city_name;
    }

    public String getSend_out_city_number() {
        return send_out_city_number;
    }


    public String getSend_out_province_name() {
        return send_out_province_name;
    }


    public String getSend_out_province_number() {
        return send_out_province_number;
    }

    public String getShare_code() {
        return share_code;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getShare_url_content() {
        return share_url_content;
    }

    public String getShare_url_title() {
        return share_url_title;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public String getUid() {
        return uid;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * Same field as isUser_auth_status; the two readers always agree.
     */
    public boolean getUser_auth_status() {
        return user_auth_status;
    }

    public String getVip_age_limit() {
        return vip_age_limit;
    }

    public String getVip_level() {
        return vip_level;
    }

    public String getVip_status() {
        return vip_status;
    }

    public boolean isAuth_status() {
        return auth_status;
    }

    public boolean isIs_quoted_price() {
        return is_quoted_price;
    }

    public boolean isNeed_show_auth_tag() {
        return need_show_auth_tag;
    }

    public boolean isShow() {
        return show;
    }

    public boolean isSuitable() {
        return suitable;
    }

    public boolean isUser_auth_status() {
        return user_auth_status;
    }

    public boolean isUser_vip_status() {
        return user_vip_status;
    }

    public void setAll_quota_counts(int all_quota_counts) {
        this.all_quota_counts = all_quota_counts;
    }

    public void setAuth_status(boolean auth_status) {
        this.auth_status = auth_status;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBase_name(String base_name) {
        this.base_name = base_name;
    }

    public void setCity_number(String city_number) {
        this.city_number = city_number;
    }

    public void setCommon_name_number(String common_name_number) {
        this.common_name_number = common_name_number;
    }

    public void setCommon_names(String common_names) {
        this.common_names = common_names;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }

    /**
     * Keeps the caller's list, not a copy, so later changes the caller makes to it show up through
     * getDetails.
     */
    public void setDetails(List<PublishAskToBuyRequest.ModelValuesEntity> details) {
        this.details = details;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setImagesInfo(List<PicInfoResponse> imagesInfo) {
        this.imagesInfo = imagesInfo;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public void setIs_necessary_pic(int is_necessary_pic) {
        this.is_necessary_pic = is_necessary_pic;
    }

    public void setIs_quoted_price(boolean is_quoted_price) {
        this.is_quoted_price = is_quoted_price;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * Stores the argument unchanged when PhoneUtil.isMobileNumber accepts it and otherwise stores
     * the value JniUtil.method02 returns for it, so getMobile hands back the result of that
     * choice. The check runs only inside this setter; a value written into the field by any other
     * route is returned without it.
     */
    public void setMobile(String mobile) {
        // For input x the stored value is x when isMobileNumber(x) is true and method02(x) when it
        // is false; what those two calls do with null decides what a null argument yields.
        this.mobile = !PhoneUtil.isMobileNumber(mobile) ? JniUtil.method02(mobile) : mobile;
    }

    public void setNeed_show_auth_tag(boolean need_show_auth_tag) {
        this.need_show_auth_tag = need_show_auth_tag;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPlanting_type(String planting_type) {
        this.planting_type = planting_type;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPrice_end(String price_end) {
        this.price_end = price_end;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public void setProvince_number(String province_number) {
        this.province_number = province_number;
    }

    public void setPurchase_count(String purchase_count) {
        this.purchase_count = purchase_count;
    }

    public void setPurchase_day(int purchase_day) {
        this.purchase_day = purchase_day;
    }

    public void setPurchase_list(List<PurchasingInDetailBean> purchase_list) {
        this.purchase_list = purchase_list;
    }

    public void setPurchase_status(String purchase_status) {
        this.purchase_status = purchase_status;
    }

    public void setPurchasing_count(int purchasing_count) {
        this.purchasing_count = purchasing_count;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setQuota_counts(int quota_counts) {
        this.quota_counts = quota_counts;
    }

    public void setQuote_count(int quote_count) {
        this.quote_count = quote_count;
    }

    public void setQuote_info(QuoteInfoEntity quote_info) {
        this.quote_info = quote_info;
    }

    public void setQuote_type(String quote_type) {
        this.quote_type = quote_type;
    }

    public void setReference_details_vo(ReferenceDetailVo reference_details_vo) {
        this.reference_details_vo = reference_details_vo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setResidue_degree(int residue_degree) {
        this.residue_degree = residue_degree;
    }

    public void setSample_pic(String sample_pic) {
        this.sample_pic = sample_pic;
    }

    public void setSample_pics(List<String> sample_pics) {
        this.sample_pics = sample_pics;
    }

    public void setSend_out_city_name(String send_out_city_name) {
        this.send_out_city_name = send_out_city_name;
    }

    public void setSend_out_city_number(String send_out_city_number) {
        this.send_out_city_number = send_out_city_number;
    }

    public void setSend_out_province_name(String send_out_province_name) {
        this.send_out_province_name = send_out_province_name;
    }

    public void setSend_out_province_number(String send_out_province_number) {
        this.send_out_province_number = send_out_province_number;
    }

    public void setShare_code(String share_code) {
        this.share_code = share_code;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setShare_url_content(String share_url_content) {
        this.share_url_content = share_url_content;
    }

    public void setShare_url_title(String share_url_title) {
        this.share_url_title = share_url_title;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The only way to make isSuitable return false, since the field starts true.
     */
    public void setSuitable(boolean suitable) {
        this.suitable = suitable;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUser_auth_status(boolean user_auth_status) {
        this.user_auth_status = user_auth_status;
    }

    public void setUser_vip_status(boolean user_vip_status) {
        this.user_vip_status = user_vip_status;
    }

    public void setVip_age_limit(String vip_age_limit) {
        this.vip_age_limit = vip_age_limit;
    }

    public void setVip_level(String vip_level) {
        this.vip_level = vip_level;
    }

    public void setVip_status(String vip_status) {
        this.vip_status = vip_status;
    }

    /**
     * Serializable nested type held in quote_info; it is a bean of its own with no link back to
     * the outer object, so it can be passed or stored apart from it.
     */
    public static class QuoteInfoEntity implements Serializable {

        private int id;
        private boolean auth_status;
        /**
         * list_image and list_image_small are separate lists; nothing here keeps their sizes or
         * order in step, so pairing entries by index is up to the caller.
         */
        private List<String> list_image;
        private List<String> list_image_small;
        private boolean user_auth_status;

        public boolean getAuth_status() {
            return auth_status;
        }

        public int getId() {
            return id;
        }

        public List<String> getList_image() {
            return list_image;
        }

        public List<String> getList_image_small() {
            return list_image_small;
        }

        public boolean getUser_auth_status() {
            return user_auth_status;
        }

        /**
         * Returns the same field as getAuth_status; isUser_auth_status below likewise repeats
         * getUser_auth_status.
         */
        public boolean isAuth_status() {
            return auth_status;
        }

        public boolean isUser_auth_status() {
            return user_auth_status;
        }

        /**
         * Setters store the given values and list references as they are, with no copying or
         * checks.
         */
        public void setAuth_status(boolean auth_status) {
            this.auth_status = auth_status;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setList_image(List<String> list_image) {
            this.list_image = list_image;
        }

        public void setList_image_small(List<String> list_image_small) {
            this.list_image_small = list_image_small;
        }

        public void setUser_auth_status(boolean user_auth_status) {
            this.user_auth_status = user_auth_status;
        }
    }
}
