/*
 * Company search request: ten fields set by the caller and sent to the path in its RequestPath
 * annotation, with plain accessors and no checks. The page fields select one page of results; the
 * other fields carry the keyword, where the search comes from and the user's place.
 */
package com.selvano.android.search.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Searches companies by keyword, one page at a time, near the user's place when it is known.
 */
@RequestPath("/api/company_search.htm")
public class SearchCompanyRequest extends Request {
    private String keyword;
    private String fromPage;
    /**
     * The place comes in two forms, codes (city_code, provinceNumber) and names
     * (user_province_name, user_city_name), each set on its own; unset ones stay null.
     */
    private String city_code;
    private String provinceNumber;
    private String user_province_name;
    private String user_city_name;
    /**
     * Coordinates are Strings, so the caller formats them, for example 31.23 as "31.23".
     */
    private String lat;
    private String lon;
    /**
     * Primitive ints, so unset they are 0 rather than null; the caller sets them for each page it
     * loads.
     */
    private int page;
    private int page_size;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getFromPage() {
        return fromPage;
    }

    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public String getProvinceNumber() {
        return provinceNumber;
    }

    public void setProvinceNumber(String provinceNumber) {
        this.provinceNumber = provinceNumber;
    }

    public String getUser_province_name() {
        return user_province_name;
    }

    public void setUser_province_name(String user_province_name) {
        this.user_province_name = user_province_name;
    }

    public String getUser_city_name() {
        return user_city_name;
    }

    public void setUser_city_name(String user_city_name) {
        this.user_city_name = user_city_name;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }
}
