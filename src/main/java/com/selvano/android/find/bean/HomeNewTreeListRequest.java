/*
 * Parameter holder for the same offer search path as NewestTreeListRequest, but it does not extend
 * Request and offers setters only, with no getters.
 */
package com.selvano.android.find.bean;

import com.selvano.miaolib.http.RequestPath;

@RequestPath("/api/offer_search.htm")
public class HomeNewTreeListRequest {


    /**
     * 树种大类
     */
    private String plantCategory;
    private String type;
    private String companyNumber;
    private String provinceNumber;
    private String cityName;
    /**
     * Starts as "-1" until setCityCode replaces it.
     */
    private String cityCode = "-1";
    private int page;
    private int pageSize;
    private String sortType;
    private int type2;

    /**
     * The int passed here is stored in type2, not in the String field named type.
     */
    public void setType(int type) {
        this.type2 = type;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setProvinceNumber(String provinceNumber) {
        this.provinceNumber = provinceNumber;
    }

    /**
     * The keyword is kept in the field named type.
     */
    public void setKeyword(String keyword) {
        this.type = keyword;
    }

    public void setCompanyNumber(String companyNumber) {
        this.companyNumber = companyNumber;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setPlantCategory(String plantCategory) {
        this.plantCategory = plantCategory;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    /**
     * Each range array holds two ints, all zero on creation, and no method in this class reads or
     * replaces them.
     */
    private int[] heightMinAndMax = new int[2];
    private int[] crownMinAndMax = new int[2];
    private int[] restCountMinAndMax = new int[2];
    private int[] singlePriceMinAndMax = new int[2];
    private int[] xiongMinAndMax = new int[2];

}
