/*
 * Plain Serializable record of one recommended company. It holds identity (company_number, name,
 * uid, logo), an auth_status value, a fans count, a favourite flag and a province, city and area
 * location, each level kept as a number and name pair. Every member is a getter or setter with no
 * checks, so any value, including null, is stored as given.
 */
package com.selvano.android.mytreewarehouse.bean;

import java.io.Serializable;

public class RecommendCompanyBean implements Serializable {

    /**
     * All fields are Strings except fans. Because the class implements Serializable, any field
     * added later must also be of a serializable type, or Java serialization of the bean throws
     * NotSerializableException.
     */
    private String company_number;
    private String name;
    private String auth_status;
    private String logo;
    /**
     * An int, so an absent value reads as 0 rather than null.
     */
    private int fans;
    private String province_number;
    private String province_name;
    private String city_number;
    private String city_name;
    private String area_number;
    private String area_name;
    /**
     * is_fav is kept as a String, not a boolean, so callers compare its text rather than test a
     * truth value.
     */
    private String is_fav;
    private String uid;

    public String getArea_name() {
        return area_name;
    }

    public String getArea_number() {
        return area_number;
    }

    public String getAuth_status() {
        return auth_status;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getCity_number() {
        return city_number;
    }

    public String getCompany_number() {
        return company_number;
    }

    public int getFans() {
        return fans;
    }

    public String getIs_fav() {
        return is_fav;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getProvince_number() {
        return province_number;
    }

    public String getUid() {
        return uid;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setArea_number(String area_number) {
        this.area_number = area_number;
    }

    public void setAuth_status(String auth_status) {
        this.auth_status = auth_status;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setCity_number(String city_number) {
        this.city_number = city_number;
    }

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public void setIs_fav(String is_fav) {
        this.is_fav = is_fav;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public void setProvince_number(String province_number) {
        this.province_number = province_number;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
