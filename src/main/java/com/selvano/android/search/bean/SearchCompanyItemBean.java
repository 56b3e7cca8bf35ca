/*
 * One company row of the company search results: all fields are Strings with plain accessors, and
 * isFavorite turns the is_fav flag into a boolean. It is Serializable, so a row can be passed to
 * another screen.
 */
package com.selvano.android.search.bean;

import java.io.Serializable;

/**
 * One company of the company search; is_fav is "Y" while the user follows it.
 */
public class SearchCompanyItemBean implements Serializable {
    private String company_number;
    private String name;
    private String logo;
    private String province_name;
    private String city_name;
    /**
     * Kept as text as sent, so the count is not parsed or summed here.
     */
    private String fans;
    /** "P" when the company is verified */
    private String auth_status;
    private String is_fav;

    public String getCompany_number() {
        return company_number;
    }

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getFans() {
        return fans;
    }

    public void setFans(String fans) {
        this.fans = fans;
    }

    public String getAuth_status() {
        return auth_status;
    }

    public void setAuth_status(String auth_status) {
        this.auth_status = auth_status;
    }

    public String getIs_fav() {
        return is_fav;
    }

    /**
     * Setting is_fav here is what changes isFavorite; set "Y" to show the company as followed.
     */
    public void setIs_fav(String is_fav) {
        this.is_fav = is_fav;
    }

    /**
     * True while the user follows this company.
     */
    public boolean isFavorite() {
        // Case-sensitive and null-safe: "Y" gives true, while "y", "N" or an unset is_fav (null)
        // all give false.
        return "Y".equals(is_fav);
    }
}
