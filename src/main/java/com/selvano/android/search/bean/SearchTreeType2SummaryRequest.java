/*
 * Carries the filter, paging and location fields of a tree summary request to the path named in
 * its RequestPath annotation. Each field has a plain getter and setter with no validation, so any
 * combination of filters may be set. Most fields start as null, 0 or 0.0. The exceptions are
 * city_code, which starts as "-1", and the five range fields, which start as two-element int
 * arrays. type_number2 is reachable through two getters, getType_number2 and getType2_number.
 */
package com.selvano.android.search.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;


@RequestPath("/api/offer_search_type2_summary.htm")
public class SearchTreeType2SummaryRequest extends Request {
    /**
     * Defaults to "-1" rather than null, so a request whose city is never set still carries this
     * value; setCity_code(null) replaces it with null.
     */
    private String city_code = "-1";
    private String company_number;
    private String type_number;
    private String type_number2;
    private String channel;
    private String is_seller_shouxin;
    private String plant_category;
    /**
     * Each range array starts as a new two-element array holding 0 and 0. Each request object gets
     * its own arrays, so requests never share the defaults.
     */
    private int[] xiongMinAndMax = new int[2];
    private int[] crownMinAndMax = new int[2];
    private int[] heightMinAndMax = new int[2];
    private int[] restCountMinAndMax = new int[2];
    private int[] singlePriceMinAndMax = new int[2];
    /**
     * A separate string; nothing here keeps it in step with singlePriceMinAndMax.
     */
    private String price;
    private String warehouse_number;
    private String warehouse_name;
    private String keyword;
    private String order_filed;
    private String areaName;
    private String provinceNumber;
    private String city_name;
    private String town_number;
    private String town_name;
    private String type_name2;
    private String base_name;
    private String store_amount;
    /**
     * page and page_size default to 0 and are not checked for range.
     */
    private int page_size;
    private int page;
    private String city_area_number;
    private String high;
    private String dbh ;
    private String crown;
    /**
     * These flag-like fields are strings, not booleans, so whatever value is set is kept as given
     * and stays null until set.
     */
    private String is_index_recommend;
    private String is_cert;
    private String is_exam_field;

    /**
     * lat and lon default to 0.0 until set; nothing here records whether they were set.
     */
    private double lat;
    private double lon;

    public String getAreaName() {
        return areaName;
    }

    public String getBase_name() {
        return base_name;
    }

    public String getChannel() {
        return channel;
    }

    public String getCity_area_number() {
        return city_area_number;
    }

    public String getCity_code() {
        return city_code;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getCompany_number() {
        return company_number;
    }

    public String getCrown() {
        return crown;
    }

    /**
     * Returns the array itself, not a copy, so writing to getCrownMinAndMax()[0] changes this
     * request; the other four range getters behave the same way.
     */
    public int[] getCrownMinAndMax() {
        return crownMinAndMax;
    }

    public String getDbh() {
        return dbh;
    }

    public int[] getHeightMinAndMax() {
        return heightMinAndMax;
    }

    public String getHigh() {
        return high;
    }

    public String getIs_cert() {
        return is_cert;
    }

    public String getIs_exam_field() {
        return is_exam_field;
    }

    public String getIs_index_recommend() {
        return is_index_recommend;
    }

    public String getIs_seller_shouxin() {
        return is_seller_shouxin;
    }

    public String getKeyword() {
        return keyword;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getOrder_filed() {
        return order_filed;
    }

    public int getPage() {
        return page;
    }

    public int getPage_size() {
        return page_size;
    }

    public String getPlant_category() {
        return plant_category;
    }

    public String getPrice() {
        return price;
    }

    public String getProvinceNumber() {
        return provinceNumber;
    }

    public int[] getRestCountMinAndMax() {
        return restCountMinAndMax;
    }

    public int[] getSinglePriceMinAndMax() {
        return singlePriceMinAndMax;
    }

    public String getStore_amount() {
        return store_amount;
    }

    public String getTown_name() {
        return town_name;
    }

    public String getTown_number() {
        return town_number;
    }

    /**
     * Returns type_number2, the same field as getType_number2, so setType_number2 changes what
     * both return.
     */
    public String getType2_number() {
        return type_number2;
    }

    public String getType_name2() {
        return type_name2;
    }

    public String getType_number() {
        return type_number;
    }

    public String getType_number2() {
        return type_number2;
    }

    public String getWarehouse_name() {
        return warehouse_name;
    }

    public String getWarehouse_number() {
        return warehouse_number;
    }

    public int[] getXiongMinAndMax() {
        return xiongMinAndMax;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setBase_name(String base_name) {
        this.base_name = base_name;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCity_area_number(String city_area_number) {
        this.city_area_number = city_area_number;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }

    public void setCrown(String crown) {
        this.crown = crown;
    }

    /**
     * Stores the caller's array by reference with no length or order check. Later changes to that
     * array show up in this request, and a shorter array or null replaces the two-element default.
     * The other range setters behave the same way.
     */
    public void setCrownMinAndMax(int[] crownMinAndMax) {
        this.crownMinAndMax = crownMinAndMax;
    }

    public void setDbh(String dbh) {
        this.dbh = dbh;
    }

    public void setHeightMinAndMax(int[] heightMinAndMax) {
        this.heightMinAndMax = heightMinAndMax;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public void setIs_cert(String is_cert) {
        this.is_cert = is_cert;
    }

    public void setIs_exam_field(String is_exam_field) {
        this.is_exam_field = is_exam_field;
    }

    public void setIs_index_recommend(String is_index_recommend) {
        this.is_index_recommend = is_index_recommend;
    }

    public void setIs_seller_shouxin(String is_seller_shouxin) {
        this.is_seller_shouxin = is_seller_shouxin;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setOrder_filed(String order_filed) {
        this.order_filed = order_filed;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setPlant_category(String plant_category) {
        this.plant_category = plant_category;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProvinceNumber(String provinceNumber) {
        this.provinceNumber = provinceNumber;
    }

    public void setRestCountMinAndMax(int[] restCountMinAndMax) {
        this.restCountMinAndMax = restCountMinAndMax;
    }

    public void setSinglePriceMinAndMax(int[] singlePriceMinAndMax) {
        this.singlePriceMinAndMax = singlePriceMinAndMax;
    }

    public void setStore_amount(String store_amount) {
        this.store_amount = store_amount;
    }

    public void setTown_name(String town_name) {
        this.town_name = town_name;
    }

    public void setTown_number(String town_number) {
        this.town_number = town_number;
    }

    public void setType_name2(String type_name2) {
        this.type_name2 = type_name2;
    }

    public void setType_number(String type_number) {
        this.type_number = type_number;
    }

    public void setType_number2(String type_number2) {
        this.type_number2 = type_number2;
    }

    public void setWarehouse_name(String warehouse_name) {
        this.warehouse_name = warehouse_name;
    }

    public void setWarehouse_number(String warehouse_number) {
        this.warehouse_number = warehouse_number;
    }

    public void setXiongMinAndMax(int[] xiongMinAndMax) {
        this.xiongMinAndMax = xiongMinAndMax;
    }
}
