/*
 * Holds a company profile as a Response subclass and adds a few derived, null-tolerant views on
 * top of the raw fields. Most getters return the stored value unchanged. The province and city
 * names and the region id turn null or empty into an empty string, and getProvinceAndCityDesc
 * joins those names into one display line. The nested ContactData type holds one contact person
 * per entry of contact_list. Nothing here validates or converts values, so codes such as province
 * and city numbers stay as plain Strings.
 */
package com.selvano.android.personal.company.bean;

import android.text.TextUtils;

import com.selvano.miaolib.http.Response;

import java.io.Serializable;
import java.util.List;

public class DownloadCompanySettingResponse extends Response {

    private String service;
    private String province_number;
    private String city_number;
    private String company_number;
    private String company_name;
    private String main_business;
    private String address_details;
    private String area_number;
    private String contact;
    private String logo;
    private String company_video;
    private String positionName;
    private String positionNumber;
    private String department;
    private String province_name;
    private String city_name;
    private String area_name;
    /**
     * Being primitives, qrcode_style, authWarehouseCount and the two booleans below read as 0 or
     * false until a setter assigns them; they can never be null.
     */
    private int qrcode_style;
    private String unlocale_warehouse_count;
    private String authStatus;
    private String need_enrich_profile;
    /**
     * introduce starts as an empty string, so getIntroduce returns "" rather than null unless
     * setIntroduce is later called with null.
     */
    private String introduce = "";
    private List<ContactData> contact_list;
    /**
     * company_image is a list of Strings here, whereas ModifyCompanySettingRequest keeps
     * company_image as one String, so copying images between the two needs a conversion.
     */
    private List<String> company_image;
    private int authWarehouseCount;
    private boolean is_main_account;
    private boolean serviceUsable;


    public String getAddress_details() {
        return address_details;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getArea_number() {
        return area_number;
    }

    public String getAuthStatus() {
        return authStatus;
    }

    public int getAuthWarehouseCount() {
        return authWarehouseCount;
    }

    /**
     * Maps both null and "" to "", so callers can concatenate the city name without a null check.
     */
    public String getCity_name() {
        return TextUtils.isEmpty(city_name) ? "" : city_name;
    }

    public String getCity_number() {
        return city_number;
    }

    public List<String> getCompany_image() {
        return company_image;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getCompany_number() {
        return company_number;
    }

    public String getCompany_video() {
        return company_video;
    }

    public String getContact() {
        return contact;
    }

    public List<ContactData> getContact_list() {
        return contact_list;
    }

    public String getDepartment() {
        return department;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getLogo() {
        return logo;
    }

    public String getMain_business() {
        return main_business;
    }

    public String getNeed_enrich_profile() {
        return need_enrich_profile;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getPositionNumber() {
        return positionNumber;
    }

    /**
     * Builds the province, two spaces, the city, then two spaces and the area only when area_name
     * is non-null. Province and city go through their null-safe getters, but area is checked only
     * for null, so an empty area still adds the two spaces. Example: province "P", city null, area
     * "D" gives "P    D", with both separators around the empty city; province "P", city "C", area
     * null gives "P  C".
     */
    public String getProvinceAndCityDesc(){
        return getProvince_name() +"  " +  getCity_name() + (getArea_name() == null ? "" : ("  " + getArea_name()));
    }

    public String getProvince_name() {
        // Same empty-string rule as getCity_name, which getProvinceAndCityDesc relies on so that
        // it never prints "null" for the province.
        return TextUtils.isEmpty(province_name) ? "" : province_name;
    }

    public String getProvince_number() {
        return province_number;
    }

    public int getQrcode_style() {
        return qrcode_style;
    }

    /**
     * Reads the same city_number field as getCity_number but returns "" instead of null or empty,
     * so the two getters differ only when the value is missing.
     */
    public String getRegionId() {
        return TextUtils.isEmpty(city_number) ? "" : city_number;
    }

    public String getService() {
        return service;
    }

    public String getUnlocale_warehouse_count() {
        return unlocale_warehouse_count;
    }

    public boolean isIs_main_account() {
        return is_main_account;
    }

    public boolean isServiceUsable() {
        return serviceUsable;
    }

    public void setAddress_details(String address_details) {
        this.address_details = address_details;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setArea_number(String area_number) {
        this.area_number = area_number;
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }

    public void setAuthWarehouseCount(int authWarehouseCount) {
        this.authWarehouseCount = authWarehouseCount;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setCity_number(String city_number) {
        this.city_number = city_number;
    }

    public void setCompany_image(List<String> company_image) {
        this.company_image = company_image;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }

    public void setCompany_video(String company_video) {
        this.company_video = company_video;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContact_list(List<ContactData> contact_list) {
        this.contact_list = contact_list;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setIs_main_account(boolean is_main_account) {
        this.is_main_account = is_main_account;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMain_business(String main_business) {
        this.main_business = main_business;
    }

    public void setNeed_enrich_profile(String need_enrich_profile) {
        this.need_enrich_profile = need_enrich_profile;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setPositionNumber(String positionNumber) {
        this.positionNumber = positionNumber;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public void setProvince_number(String province_number) {
        this.province_number = province_number;
    }

    public void setQrcode_style(int qrcode_style) {
        this.qrcode_style = qrcode_style;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setServiceUsable(boolean serviceUsable) {
        this.serviceUsable = serviceUsable;
    }

    public void setUnlocale_warehouse_count(String unlocale_warehouse_count) {
        this.unlocale_warehouse_count = unlocale_warehouse_count;
    }

    /**
     * Type of each element of contact_list. It implements Serializable on its own, so a single
     * contact can be passed in an Android Intent or Bundle without the enclosing response.
     */
    public static class ContactData implements Serializable {

        /**
         * All four fields are Strings, uid included, with no checks; each getter returns what was
         * set, or null.
         */
        private String nick_name;
        private String avatar;
        private String mobile;
        private String uid;

        public String getAvatar() {
            return avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getUid() {
            return uid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }

}
