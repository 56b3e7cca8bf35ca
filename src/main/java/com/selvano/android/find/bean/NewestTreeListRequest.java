/*
 * Carries the parameters of an offer search call: keyword and category filters, location by
 * province, city, area and town, coordinates, paging, sort order, sales and review flags, and five
 * two-element integer range arrays. The no-argument constructor sets city_code to "-1" and creates
 * all five arrays filled with zeros. The long constructor copies its arguments straight into
 * fields and applies no defaults. All other state is set through plain setters and read back
 * through getters, two pairs of which override Request's build and platform accessors.
 */
package com.selvano.android.find.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

import java.util.List;

/**
 * Same path as HomeNewTreeListRequest; the two classes share the endpoint but not their fields.
 */
@RequestPath("/api/offer_search.htm")
public class NewestTreeListRequest extends Request {

    /**
     * 默认0；1为扫码结果
     */
    private String type_number;
    /**
     * 树种小类搜索使用
     */
    private String keyword;
    /**
     * Both coordinates are plain doubles, 0.0 after the no-argument constructor, so an unset
     * location cannot be told apart from 0.0 here.
     */
    private double lat;
    private double lon;
    private String warehouse_number;
    private String company_number;
    /**
     * Kept under the name order_filed, with getter and setter spelled the same way.
     */
    private String order_filed;
    private int page;
    private int page_size;
    private String plant_category;
    /**
     * build and platform back getBuild, setBuild, getPlatform and setPlatform, which override
     * Request, so code holding this object as a Request reads these fields.
     */
    private String build;
    private String version;
    private String platform;
    /**
     * 是否为同名合并查询
     */
    private String search_tong_ming_he_bing;
    /**
     * 拉丁名搜索 （sku详情页拉丁名点击跳转树种搜索接口）
     */
    private String latin_number;
    /**
     * base_name为大搜索时传入传入base（搜索关键词）用于匹配供应库树种分类一级目录，若无命中传空
     */
    private String base_name;
    /**
     * 销售方式 str  d_20 下订单 d_10 采购 d_30 定金  d_40 样木
     */
    private String sales_type;
    /**
     * 只需要仓库审核通过信息  0 不需要  1 需要  默认0
     */
    private String is_exam_field;

    /**
     * province_name is not assigned by either constructor and stays null until setProvince_name
     * runs.
     */
    private String province_name;
    private String city_name;
    private String is_index_recommend;
    private String is_cert;
    /**
     * The only location field in camel case among the snake-case names; the long constructor fills
     * it from its provinceNumber argument.
     */
    private String provinceNumber;
    private String store_amount;
    private String price;
    private String dbh;
    private String high;
    private String crown;
    private String town_name;
    private String town_number;
    /**
     * 树种大类
     */
    private String sub_seedling_type_number_list;

    /**
     * 普大搜索时使用
     */
    private List<String> sub_type_number_list;

    /**
     * "-1" after the no-argument constructor; the long constructor stores its city_code argument,
     * even when that argument is null.
     */
    private String city_code;

    /**
     * 商户所在城市
     */
    private String user_city_name;
    /**
     * 详细地址的区/县
     */
    private String city_area_number;

    /**
     * 商户所在省
     */
    private String user_province_name;
    /**
     * 请求来源
     */
    private String fromPage;

    /**
     * isGuarantee through view_type, and warehouse_name as well, are set by neither constructor;
     * they stay null until their setters are called.
     */
    private String isGuarantee;
    private String cityCodeList;
    private String provinceCodeList;
    private String inspectionAuthStatus;
    private String realStatus;
    /**
     * 通道
     */
    private String channel;
    /**
     * search_scope and sort_type sit beside order_filed; the class keeps them as independent
     * strings and never derives one from another.
     */
    private String search_scope;
    private String is_kc_filtrate;
    private String seedling_type_number;
    private String sort_type;
    private String is_seller_shouxin;
    private String data_type;
    private String view_type;
    private String areaName;
    /**
     * Defaults to false, and only setShowPromotionAdvVideo changes it.
     */
    private boolean showPromotionAdvVideo;//展示推广视频

    private String warehouse_name;

    public String getAreaName() {
        return areaName;
    }

    public String getBase_name() {
        return base_name;
    }

    /**
     * Overrides Request's getter, so the value comes from this class's build field, not from the
     * superclass.
     */
    @Override
    public String getBuild() {
        return build;
    }

    public String getChannel() {
        return channel;
    }

    public String getCityCodeList() {
        return cityCodeList;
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
     * Returns the array itself, not a copy; writing into it changes the request.
     */
    public int[] getCrownMinAndMax() {
        return crownMinAndMax;
    }

    public String getData_type() {
        return data_type;
    }

    public String getDbh() {
        return dbh;
    }

    public String getFromPage() {
        return fromPage;
    }

    /**
     * Like the other range getters, this hands out the live array, and after the long constructor
     * it can be null.
     */
    public int[] getHeightMinAndMax() {
        return heightMinAndMax;
    }

    public String getHigh() {
        return high;
    }

    public String getInspectionAuthStatus() {
        return inspectionAuthStatus;
    }

    public String getIsGuarantee() {
        return isGuarantee;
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

    public String getIs_kc_filtrate() {
        return is_kc_filtrate;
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

    public String getLatin_number() {
        return latin_number;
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

    /**
     * Overrides Request's getter and reads this class's platform field.
     */
    @Override
    public String getPlatform() {
        return platform;
    }

    public String getPrice() {
        return price;
    }

    public String getProvinceCodeList() {
        return provinceCodeList;
    }

    public String getProvinceNumber() {
        return provinceNumber;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getRealStatus() {
        return realStatus;
    }

    public int[] getRestCountMinAndMax() {
        return restCountMinAndMax;
    }

    public String getSales_type() {
        return sales_type;
    }

    public String getSearch_scope() {
        return search_scope;
    }

    public String getSearch_tong_ming_he_bing() {
        return search_tong_ming_he_bing;
    }

    public String getSeedling_type_number() {
        return seedling_type_number;
    }

    public int[] getSinglePriceMinAndMax() {
        return singlePriceMinAndMax;
    }

    public String getSort_type() {
        return sort_type;
    }

    public String getStore_amount() {
        return store_amount;
    }

    public String getSub_seedling_type_number_list() {
        return sub_seedling_type_number_list;
    }

    /**
     * Returns the stored list reference, null unless set, since neither constructor assigns it.
     */
    public List<String> getSub_type_number_list() {
        return sub_type_number_list;
    }

    public String getTown_name() {
        return town_name;
    }

    public String getTown_number() {
        return town_number;
    }

    public String getType_number() {
        return type_number;
    }

    public String getUser_city_name() {
        return user_city_name;
    }

    public String getUser_province_name() {
        return user_province_name;
    }

    public String getVersion() {
        return version;
    }

    public String getView_type() {
        return view_type;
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

    public boolean isShowPromotionAdvVideo() {
        return showPromotionAdvVideo;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setBase_name(String base_name) {
        this.base_name = base_name;
    }

    /**
     * Overrides Request's setter and writes only this class's field.
     */
    @Override
    public void setBuild(String build) {
        this.build = build;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCityCodeList(String cityCodeList) {
        this.cityCodeList = cityCodeList;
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
     * Keeps the caller's array reference, so later writes to that array show up in this request.
     */
    public void setCrownMinAndMax(int[] crownMinAndMax) {

        this.crownMinAndMax = crownMinAndMax;
    }

    public void setData_type(String data_type) {

        this.data_type = data_type;
    }

    public void setDbh(String dbh) {
        this.dbh = dbh;
    }

    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }

    public void setHeightMinAndMax(int[] heightMinAndMax) {
        this.heightMinAndMax = heightMinAndMax;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public void setInspectionAuthStatus(String inspectionAuthStatus) {
        this.inspectionAuthStatus = inspectionAuthStatus;
    }

    public void setIsGuarantee(String isGuarantee) {
        this.isGuarantee = isGuarantee;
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

    public void setIs_kc_filtrate(String is_kc_filtrate) {

        this.is_kc_filtrate = is_kc_filtrate;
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

    public void setLatin_number(String latin_number) {

        this.latin_number = latin_number;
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

    /**
     * Overrides Request's setter; the value lands in this class's platform field.
     */
    @Override
    public void setPlatform(String platform) {

        this.platform = platform;
    }

    public void setPrice(String price) {

        this.price = price;
    }

    public void setProvinceCodeList(String provinceCodeList) {

        this.provinceCodeList = provinceCodeList;
    }

    public void setProvinceNumber(String provinceNumber) {
        this.provinceNumber = provinceNumber;
    }

    public void setProvince_name(String province_name) {

        this.province_name = province_name;
    }

    public void setRealStatus(String realStatus) {

        this.realStatus = realStatus;
    }

    public void setRestCountMinAndMax(int[] restCountMinAndMax) {

        this.restCountMinAndMax = restCountMinAndMax;
    }

    public void setSales_type(String sales_type) {

        this.sales_type = sales_type;
    }

    public void setSearch_scope(String search_scope) {

        this.search_scope = search_scope;
    }

    public void setSearch_tong_ming_he_bing(String search_tong_ming_he_bing) {

        this.search_tong_ming_he_bing = search_tong_ming_he_bing;
    }

    public void setSeedling_type_number(String seedling_type_number) {

        this.seedling_type_number = seedling_type_number;
    }

    /**
     * The only writer of showPromotionAdvVideo.
     */
    public void setShowPromotionAdvVideo(boolean showPromotionAdvVideo) {

        this.showPromotionAdvVideo = showPromotionAdvVideo;
    }

    /**
     * Stores the given array as is, without checking its length; the no-argument constructor is
     * the only place that creates two-element arrays.
     */
    public void setSinglePriceMinAndMax(int[] singlePriceMinAndMax) {
        this.singlePriceMinAndMax = singlePriceMinAndMax;
    }

    public void setSort_type(String sort_type) {
        this.sort_type = sort_type;
    }

    public void setStore_amount(String store_amount) {
        this.store_amount = store_amount;
    }

    public void setSub_seedling_type_number_list(String sub_seedling_type_number_list) {
        this.sub_seedling_type_number_list = sub_seedling_type_number_list;
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public void setSub_type_number_list(List<String> sub_type_number_list) {
        this.sub_type_number_list = sub_type_number_list;
    }

    public void setTown_name(String town_name) {
        this.town_name = town_name;
    }

    public void setTown_number(String town_number) {
        this.town_number = town_number;
    }

    public void setType_number(String type_number) {
        this.type_number = type_number;
    }

    public void setUser_city_name(String user_city_name) {
        this.user_city_name = user_city_name;
    }

    public void setUser_province_name(String user_province_name) {
        this.user_province_name = user_province_name;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setView_type(String view_type) {
        this.view_type = view_type;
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

    /**
     * Unlike the no-argument constructor, this one sets no default for city_code and creates no
     * range arrays, so null arguments stay null. Fields it does not list, such as channel or
     * sort_type, keep their null or false defaults.
     */
    public NewestTreeListRequest(String areaName, String keyword, String warehouse_number, String company_number, String is_index_recommend, String is_cert, String city_code, String provinceNumber, String city_name, String plant_category, String store_amount, String price, String dbh, String high, String crown, double lat, double lon, String order_filed, int page, int page_size, String type_number, String province_code, String city_code2, String platform, String version, String search_tong_ming_he_bing, String latin_number, String base_name, String sales_type, String is_exam_field, String build, String city_area_number, String town_number, String town_name, int[] xiongMinAndMax, int[] heightMinAndMax, int[] crownMinAndMax, int[] restCountMinAndMax, int[] singlePriceMinAndMax) {

        this.areaName = areaName;
        this.keyword = keyword;
        this.warehouse_number = warehouse_number;
        this.company_number = company_number;
        this.is_index_recommend = is_index_recommend;
        this.is_cert = is_cert;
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
        this.platform = platform;
        this.version = version;
        this.search_tong_ming_he_bing = search_tong_ming_he_bing;
        this.latin_number = latin_number;
        this.base_name = base_name;
        this.sales_type = sales_type;
        this.is_exam_field = is_exam_field;
        this.build = build;
        this.city_area_number = city_area_number;
        this.town_number = town_number;
        this.town_name = town_name;
        this.xiongMinAndMax = xiongMinAndMax;
        this.heightMinAndMax = heightMinAndMax;
        this.crownMinAndMax = crownMinAndMax;
        this.restCountMinAndMax = restCountMinAndMax;
        this.singlePriceMinAndMax = singlePriceMinAndMax;
    }

    /**
     * Gives city_code the "-1" default and creates each range array with two zero entries, so the
     * range getters return non-null arrays until a setter replaces them.
     */
    public NewestTreeListRequest() {
        this.city_code = "-1";
        this.xiongMinAndMax = new int[2];
        this.heightMinAndMax = new int[2];
        this.crownMinAndMax = new int[2];
        this.restCountMinAndMax = new int[2];
        this.singlePriceMinAndMax = new int[2];
    }

    /*树高*/
    private int[] heightMinAndMax;

    /*地径*/
    private int[] crownMinAndMax;

    /*胸径*/
    private int[] xiongMinAndMax;

    /*价格*/
    private int[] singlePriceMinAndMax;

    /*剩余苗木*/
    private int[] restCountMinAndMax;
}
