// Stand-in for the Baidu map SDK's PoiCitySearchOption (com.baidu.mapapi.search.poi), which is not
// served: a keyword search in one city.
package com.baidu.mapapi.search.poi;

/**
 * A keyword search in one city, one page at a time.
 */
public class PoiCitySearchOption {

    String city;
    String keyword;
    int pageNum;

    public PoiCitySearchOption city(String city) {
        this.city = city;
        return this;
    }

    public PoiCitySearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public PoiCitySearchOption pageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }
}
