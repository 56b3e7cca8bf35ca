/*
 * Holds the search and filter parameters for a campaign list request as plain mutable fields, and
 * extends the shared Request type. Callers fill it either through the no-argument constructor plus
 * setters or through the all-fields constructor. Every accessor stores or returns its field with
 * no check or conversion. Most filters are Strings left null until set; city_code starts at "-1",
 * page and page_size at 0, and each of the five int arrays at two zeroes.
 */
package com.selvano.android.find.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * The endpoint comes from this annotation rather than from any field, so changing it affects every
 * use of this request type.
 */
@RequestPath(value = "/api/seedling/campaign_v2.htm")
public class CampaignRequest extends Request {
    private String areaName;
    private String keyword;
    private String warehouse_number;
    private String company_number;
    /**
     * Two String fields share one declaration; both start null.
     */
    private String is_index_recommend, is_cert;
    /**
     * The only String field with a non-null default. The full constructor overwrites it with its
     * argument, which may be null.
     */
    private String city_code = "-1";
    private String city_name;
    private String plant_category;
    private String store_amount;
    private String price;
    private String dbh;
    private String high;
    private String crown;
    private String lat;
    private String lon;
    private String order_filed;//排序
    /**
     * page and page_size default to 0 and accept any int, including negatives.
     */
    private int page;
    private int page_size;
    private String type_number;//品种

    private String type_number2;
    private String type_name2;
    private String platform;
    private String version;
    private String search_tong_ming_he_bing;
    private String latin_number;
    private String base_name;
    private String sales_type;
    private String is_exam_field;
    private String build;
    private String city_area_number;
    private String town_number;
    private String town_name;
    private String is_seller_shouxin;
    private String search_scope;

    /**
     * The full constructor takes this from the argument between city_code and city_name, which is
     * not its position in the field declarations.
     */
    private String provinceNumber;

    /**
     * Each array defaults to {0, 0}. Nothing enforces a length of two, and the setters accept null
     * or an array of any size.
     */
    private int[] xiongMinAndMax = new int[2];
    private int[] heightMinAndMax = new int[2];
    private int[] crownMinAndMax = new int[2];
    private int[] restCountMinAndMax = new int[2];
    private int[] singlePriceMinAndMax = new int[2];

    @Override
    public String getBuild() {
        return build;
    }

    @Override
    public void setBuild(String build) {
        this.build = build;
    }

    public String getIs_exam_field() {
        return is_exam_field;
    }

    public void setIs_exam_field(String is_exam_field) {
        this.is_exam_field = is_exam_field;
    }

    public String getSales_type() {
        return sales_type;
    }

    public void setSales_type(String sales_type) {
        this.sales_type = sales_type;
    }

    public String getBase_name() {
        return base_name;
    }

    public void setBase_name(String base_name) {
        this.base_name = base_name;
    }

    public String getLatin_number() {
        return latin_number;
    }

    public void setLatin_number(String latin_number) {
        this.latin_number = latin_number;
    }

    public String getSearch_tong_ming_he_bing() {
        return search_tong_ming_he_bing;
    }

    public void setSearch_tong_ming_he_bing(String search_tong_ming_he_bing) {
        this.search_tong_ming_he_bing = search_tong_ming_he_bing;
    }

    public String getSearch_scope() {
        return search_scope;
    }

    public void setSearch_scope(String search_scope) {
        this.search_scope = search_scope;
    }

    public String getIs_seller_shouxin() {
        return is_seller_shouxin;
    }

    public void setIs_seller_shouxin(String is_seller_shouxin) {
        this.is_seller_shouxin = is_seller_shouxin;
    }

    @Override
    public String getPlatform() {
        return platform;
    }

    @Override
    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getType_name2() {
        return type_name2;
    }

    public void setType_name2(String type_name2) {
        this.type_name2 = type_name2;
    }

    public String getType_number2() {
        return type_number2;
    }

    public void setType_number2(String type_number2) {
        this.type_number2 = type_number2;
    }

    public String getTown_name() {
        return town_name;
    }

    public void setTown_name(String town_name) {
        this.town_name = town_name;
    }

    public String getTown_number() {
        return town_number;
    }

    public void setTown_number(String town_number) {
        this.town_number = town_number;
    }

    public String getCity_area_number() {
        return city_area_number;
    }

    public void setCity_area_number(String city_area_number) {
        this.city_area_number = city_area_number;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public String getIs_index_recommend() {
        return is_index_recommend;
    }

    public void setIs_index_recommend(String is_index_recommend) {
        this.is_index_recommend = is_index_recommend;
    }

    public String getIs_cert() {
        return is_cert;
    }

    public void setIs_cert(String is_cert) {
        this.is_cert = is_cert;
    }

    public String getCity_code() {
        return city_code;
    }

    /**
     * Replacing the "-1" default with null is accepted without any check.
     */
    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getPlant_category() {
        return plant_category;
    }

    public void setPlant_category(String plant_category) {
        this.plant_category = plant_category;
    }

    public String getStore_amount() {
        return store_amount;
    }

    public void setStore_amount(String store_amount) {
        this.store_amount = store_amount;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDbh() {
        return dbh;
    }

    public void setDbh(String dbh) {
        this.dbh = dbh;
    }

    public String getHigh() {
        return high;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public String getCrown() {
        return crown;
    }

    public void setCrown(String crown) {
        this.crown = crown;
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

    public String getOrder_filed() {
        return order_filed;
    }

    public void setOrder_filed(String order_filed) {
        this.order_filed = order_filed;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getWarehouse_number() {
        return warehouse_number;
    }

    public void setWarehouse_number(String warehouse_number) {
        this.warehouse_number = warehouse_number;
    }

    public String getCompany_number() {
        return company_number;
    }

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getType_number() {
        return type_number;
    }

    public void setType_number(String type_number) {
        this.type_number = type_number;
    }

    /**
     * Returns the stored array itself, so writing into the result changes this request's range as
     * well.
     */
    public int[] getXiongMinAndMax() {
        return xiongMinAndMax;
    }

    /**
     * Stores the caller's array reference, so later writes by the caller show up in this request.
     */
    public void setXiongMinAndMax(int[] xiongMinAndMax) {
        this.xiongMinAndMax = xiongMinAndMax;
    }

    public int[] getHeightMinAndMax() {
        return heightMinAndMax;
    }

    public void setHeightMinAndMax(int[] heightMinAndMax) {
        this.heightMinAndMax = heightMinAndMax;
    }

    public int[] getCrownMinAndMax() {
        return crownMinAndMax;
    }

    public void setCrownMinAndMax(int[] crownMinAndMax) {
        this.crownMinAndMax = crownMinAndMax;
    }

    public int[] getRestCountMinAndMax() {
        return restCountMinAndMax;
    }

    public void setRestCountMinAndMax(int[] restCountMinAndMax) {
        this.restCountMinAndMax = restCountMinAndMax;
    }

    public int[] getSinglePriceMinAndMax() {
        return singlePriceMinAndMax;
    }

    public void setSinglePriceMinAndMax(int[] singlePriceMinAndMax) {
        this.singlePriceMinAndMax = singlePriceMinAndMax;
    }

    /**
     * Leaves every field at its declared default, ready for setter-by-setter filling.
     */
    public CampaignRequest() {
    }

    /**
     * Takes 39 positional arguments in an order that differs from the field order, with
     * provinceNumber following city_code. Most are Strings, so swapping two of them still
     * compiles. is_seller_shouxin and search_scope are not parameters and stay null.
     */
    public CampaignRequest(String areaName, String keyword, String warehouse_number, String company_number, String is_index_recommend,
                           String is_cert, String city_code, String provinceNumber, String city_name, String plant_category, String store_amount, String price,
                           String dbh, String high, String crown, String lat, String lon, String order_filed, int page, int page_size,
                           String type_number, String type_number2, String type_name2, String platform, String version,
                           String search_tong_ming_he_bing, String latin_number, String base_name, String sales_type,
                           String is_exam_field, String build, String city_area_number, String town_number, String town_name,
                           int[] xiongMinAndMax, int[] heightMinAndMax, int[] crownMinAndMax, int[] restCountMinAndMax, int[] singlePriceMinAndMax) {
        this.areaName = areaName;
        this.keyword = keyword;
        this.warehouse_number = warehouse_number;
        this.company_number = company_number;
        this.is_index_recommend = is_index_recommend;
        this.is_cert = is_cert;
        // Overwrites the "-1" default even when the argument is null.
        this.city_code = city_code;
        this.provinceNumber = provinceNumber;
        this.city_name = city_name;
        this.plant_category = plant_category;
        this.store_amount = store_amount;
        this.price = price;
        this.dbh = dbh;
        this.high = high;
        this.crown = crown;
        this.lat = lat;
        this.lon = lon;
        this.order_filed = order_filed;
        this.page = page;
        this.page_size = page_size;
        this.type_number = type_number;
        this.type_number2 = type_number2;
        this.type_name2 = type_name2;
        this.platform = platform;
        this.version = version;
        this.search_tong_ming_he_bing = search_tong_ming_he_bing;
        this.latin_number = latin_number;
        this.base_name = base_name;
        this.sales_type = sales_type;
        this.is_exam_field = is_exam_field;
        // build and platform are written straight into the fields, not through the overridden
        // setters, so a subclass override of setBuild or setPlatform is not invoked here.
        this.build = build;
        this.city_area_number = city_area_number;
        this.town_number = town_number;
        this.town_name = town_name;
        // Arrays are stored by reference, and passing null replaces the {0, 0} default with null.
        this.xiongMinAndMax = xiongMinAndMax;
        this.heightMinAndMax = heightMinAndMax;
        this.crownMinAndMax = crownMinAndMax;
        this.restCountMinAndMax = restCountMinAndMax;
        this.singlePriceMinAndMax = singlePriceMinAndMax;
    }

    public String getProvinceNumber() {
        return provinceNumber;
    }

    /**
     * Besides the full constructor, this is the only way to set provinceNumber.
     */
    public void setProvinceNumber(String provinceNumber) {
        this.provinceNumber = provinceNumber;
    }
}
