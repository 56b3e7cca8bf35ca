/*
 * Holds one seedling listing as a Serializable set of plain fields with a getter and setter for
 * each. Most getters return the stored value unchanged. A few build display text instead:
 * getPlant_category turns the category code into a one-character label, getPrice builds a price
 * line from price, unit_desc and price_end, and getStock turns inventory into text. The raw values
 * stay readable through getPlant_category_o, getPriceI and getPriceInit. Nothing is checked when a
 * value is set; the derived text is worked out again on each read, so setter order does not
 * matter.
 */
package com.selvano.android.search.bean;

import android.text.TextUtils;

import com.selvano.android.mytreewarehouse.bean.OnSaleListItemAttrBean;
import com.selvano.android.mytreewarehouse.bean.SeedlingOffReasonBean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every field, including the details and seedling_off_reason_list lists.
 * Writing an instance therefore fails with NotSerializableException if those lists hold elements
 * that are not Serializable.
 */
public class SeedlingListEntity implements Serializable{

    /**  * 审核是否通过  */
    private boolean has_auth;

    /**
     * Fields keep the snake_case names of the received data. sales_type is the only field with a
     * non-null start value (the empty string). Every other reference field starts null, boolean
     * fields start false and int fields start 0 until a setter fills them.
     */
    private String adv_service_level;
    /**  * 品种  */
    private String base_name;
    /**  * 拼音  */
    private String begin_letter;
    /**  * 城市  */
    private String city_name;
    /**  * 公司名称  */
    private String company_name;
    /**  * 公司编号  */
    private String company_number;
    /**  * 联系方式  */
    private String contacts_phone;
    /**  * 货卖规格列表  */
    private List<OnSaleListItemAttrBean> details;
    /**  * 关注时间  */
    private String follow_date;
    /**  * 库存  */
    private int inventory;
    /**  * 是否管理员  */
    private boolean is_admin;
    /**  * 是否老板  */
    private boolean is_boss;
    /**  * 是否面议  */
    private boolean is_egotiable;
    /**  * 当前位置，用来存放省市名称  */
    private String location;
    /**  * 苗圃首页图  */
    private String main_image;
    /**  * 苗圃图片列表  */
    private List<String> mlist_image;
    /**  * 修改记录状态  */
    private String off_status;
    /**  * 发布货卖数  */
    private int onsale_seedling_qty;
    /**  * 展示更新时间  */
    private String photoTime;
    /**  * 苗木类型：rongmiao -> 容、yizhi -> 移、dimiao -> 地  */
    private String plant_category;
    /**  * 价格  */
    private String price;
    /**  * 价格  */
    private String price_end;
    /**  * 省份  */
    private String province_name;
    /**  * 发布时间  */
    private String publish_time;
    /**货卖类型*/
    private String sales_type = "";
    /**  * 货卖编号  */
    private String seedling_number;
    /**失效原因*/
    private List<SeedlingOffReasonBean> seedling_off_reason_list;
    /**  * 分享的url  */
    private String share_url;
    /**  * SKU编号  */
    private String sku_number;
    /**  * 扩展字段  */
    private String sm;
    // 排序号
    private int sort_num;
    /**   货卖状态  */
    private String status;
    private String time;
    /**  * 品种名称  */
    private String type_name;
    private String type_name2;
    /**  * 品种编号  */
    private String type_number2;
    /**  * 发布人id  */
    private String uid;
    /**  * 单位描述  */
    private String unit_desc;
    /**  * 是否vip  */
    private boolean user_has_vip;
    /**  * 是否审核  */
    private boolean user_has_auth;
    /**  * 当前有效期限  */
    private String valid_time;
    /**   有效期  */
    private int valid_day;
    /**  * vip会员等级  */
    private String vip_level;
    /**  * 苗圃名称  */
    private String warehouse_name;
    /**  * 苗圃编号  */
    private String warehouse_number;

    public String getAdv_service_level() {
        return adv_service_level;
    }

    public String getBase_name() {
        return base_name;
    }

    public String getBegin_letter() {
        return begin_letter;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getCompany_number() {
        return company_number;
    }

    public String getContacts_phone() {
        return contacts_phone;
    }

    public List<OnSaleListItemAttrBean> getDetails() {
        return details;
    }

    public String getFollow_date() {
        return follow_date;
    }

    /**
     * Reads the same field as isHas_auth. has_auth, is_admin, is_boss and is_egotiable each have
     * both a get form and an is form, while user_has_auth and user_has_vip have only the is form.
     */
    public boolean getHas_auth() {
        return has_auth;
    }

    public int getInventory() {
        return inventory;
    }

    public boolean getIs_admin() {
        return is_admin;
    }

    public boolean getIs_boss() {
        return is_boss;
    }

    public boolean getIs_egotiable() {
        return is_egotiable;
    }

    public String getLocation() {
        return location;
    }

    public String getMain_image() {
        return main_image;
    }

    public List<String> getMlist_image() {
        return mlist_image;
    }

    public String getOff_status() {
        return off_status;
    }

    public int getOnsale_seedling_qty() {
        return onsale_seedling_qty;
    }

    public String getPhotoTime() {
        return photoTime;
    }

    /**
     * The match ignores case, so "RongMiao" also gives "容". A null field or any other code gives
     * "", and no exception is thrown because equalsIgnoreCase is called on the literal.
     */
    public String getPlant_category() {
        return "rongmiao".equalsIgnoreCase(plant_category)?"容":
                "yizhi".equalsIgnoreCase(plant_category)?"移":
                        "dimiao".equalsIgnoreCase(plant_category)?"地":"";
    }

    /**
     * Returns the code exactly as set, for callers that need the value rather than the
     * one-character label.
     */
    public String getPlant_category_o() {
        return plant_category;
    }

    /**
     * Only the exact string "0" is shown as negotiable; "0.00" does not match and is formatted as
     * a normal price. Example: price "12", unit_desc "株" and price_end "20" give "¥12元/株起售", while
     * price_end "12" gives "¥12元/株". An empty or null unit_desc leaves nothing after the slash.
     * Once price is not "0", price_end must be non-null, because equals is called on it.
     */
    public String getPrice() {
        if("0".equals(price)){
            return "面议";
        }
        return "¥"+price + "元/"+(TextUtils.isEmpty(unit_desc)?"":unit_desc)+(price_end.equals(price)?"":"起售");
    }
    /**
     * Returns price unformatted, with none of the currency, unit or negotiable handling of
     * getPrice.
     */
    public String getPriceI() {
        return price;
    }

    /**
     * Returns the same unformatted price as getPriceI.
     */
    public String getPriceInit() {
        return price;
    }

    /**
     * Returns the upper price as set. getPrice only compares it with price to decide whether to
     * append the 起售 suffix.
     */
    public String getPrice_end() {
        return price_end;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getPublish_time() {
        return publish_time;
    }

    /**
     * Returns "" when no setter has run, since the field starts as the empty string; a null is
     * returned only if one was set.
     */
    public String getSales_type() {
        return sales_type;
    }

    public String getSeedling_number() {
        return seedling_number;
    }

    public List<SeedlingOffReasonBean> getSeedling_off_reason_list() {
        return seedling_off_reason_list;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getSku_number() {
        return sku_number;
    }

    public String getSm() {
        return sm;
    }

    public int getSort_num() {
        return sort_num;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Builds the text through getInventory, so 35 gives "35" and an unset inventory gives "0".
     */
    public String getStock() {
        return ""+getInventory();
    }

    public String getTime() {
        return time;
    }

    public String getType_name() {
        return type_name;
    }

    public String getType_name2() {
        return type_name2;
    }

    public String getType_number2() {
        return type_number2;
    }

    public String getUid() {
        return uid;
    }

    public String getUnit_desc() {
        return unit_desc;
    }

    public int getValid_day() {
        return valid_day;
    }

    public String getValid_time() {
        return valid_time;
    }

    public String getVip_level() {
        return vip_level;
    }

    public String getWarehouse_name() {
        return warehouse_name;
    }

    public String getWarehouse_number() {
        return warehouse_number;
    }

    public boolean isHas_auth() {
        return has_auth;
    }

    public boolean isIs_admin() {
        return is_admin;
    }

    public boolean isIs_boss() {
        return is_boss;
    }

    public boolean isIs_egotiable() {
        return is_egotiable;
    }

    public boolean isUser_has_auth() {
        return user_has_auth;
    }

    public boolean isUser_has_vip() {
        return user_has_vip;
    }

    public void setAdv_service_level(String adv_service_level) {
        this.adv_service_level = adv_service_level;
    }

    public void setBase_name(String base_name) {
        this.base_name = base_name;
    }

    public void setBegin_letter(String begin_letter) {
        this.begin_letter = begin_letter;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }

    public void setContacts_phone(String contacts_phone) {
        this.contacts_phone = contacts_phone;
    }

    /**
     * Stores the caller's list reference itself. Later changes the caller makes to that list show
     * through getDetails, and the same holds for setMlist_image and setSeedling_off_reason_list.
     */
    public void setDetails(List<OnSaleListItemAttrBean> details) {
        this.details = details;
    }

    public void setFollow_date(String follow_date) {
        this.follow_date = follow_date;
    }

    public void setHas_auth(boolean has_auth) {
        this.has_auth = has_auth;
    }

    /**
     * There is no range check, so a negative count is kept and shows up as is in getStock.
     */
    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public void setIs_admin(boolean is_admin) {
        this.is_admin = is_admin;
    }

    public void setIs_boss(boolean is_boss) {
        this.is_boss = is_boss;
    }

    public void setIs_egotiable(boolean is_egotiable) {
        this.is_egotiable = is_egotiable;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMain_image(String main_image) {
        this.main_image = main_image;
    }

    public void setMlist_image(List<String> mlist_image) {
        this.mlist_image = mlist_image;
    }

    public void setOff_status(String off_status) {
        this.off_status = off_status;
    }

    public void setOnsale_seedling_qty(int onsale_seedling_qty) {
        this.onsale_seedling_qty = onsale_seedling_qty;
    }

    public void setPhotoTime(String photoTime) {
        this.photoTime = photoTime;
    }

    /**
     * Stores the raw code; the mapping to a label happens only when getPlant_category is read.
     */
    public void setPlant_category(String plant_category) {
        this.plant_category = plant_category;
    }

    /**
     * getPrice compares this value with price_end, so the two should be set together when the
     * starting-price suffix matters.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public void setPrice_end(String price_end) {
        this.price_end = price_end;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    /**
     * Passing null here replaces the empty-string default, and getSales_type then returns null.
     */
    public void setSales_type(String sales_type) {
        this.sales_type = sales_type;
    }

    public void setSeedling_number(String seedling_number) {
        this.seedling_number = seedling_number;
    }

    public void setSeedling_off_reason_list(List<SeedlingOffReasonBean> seedling_off_reason_list) {
        this.seedling_off_reason_list = seedling_off_reason_list;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setSku_number(String sku_number) {
        this.sku_number = sku_number;
    }

    public void setSm(String sm) {
        this.sm = sm;
    }

    public void setSort_num(int sort_num) {
        this.sort_num = sort_num;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public void setType_name2(String type_name2) {
        this.type_name2 = type_name2;
    }

    public void setType_number2(String type_number2) {
        this.type_number2 = type_number2;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUnit_desc(String unit_desc) {
        this.unit_desc = unit_desc;
    }

    public void setUser_has_auth(boolean user_has_auth) {
        this.user_has_auth = user_has_auth;
    }

    public void setUser_has_vip(boolean user_has_vip) {
        this.user_has_vip = user_has_vip;
    }

    public void setValid_day(int valid_day) {
        this.valid_day = valid_day;
    }

    public void setValid_time(String valid_time) {
        this.valid_time = valid_time;
    }

    public void setVip_level(String vip_level) {
        this.vip_level = vip_level;
    }

    public void setWarehouse_name(String warehouse_name) {
        this.warehouse_name = warehouse_name;
    }

    public void setWarehouse_number(String warehouse_number) {
        this.warehouse_number = warehouse_number;
    }
}
