/*
 * Carries a product listing as fourteen string fields: name, image, city, province, stock, auth
 * flag, unit, SKU, category, low and high price, company, location and details. packData puts all
 * fourteen under "product" and parseData reads all fourteen back, so a new field needs a key
 * constant, a put and a getString. getPriceDesc combines price, price_end and unit_desc into
 * display text.
 */
package com.selvano.android.yunxin.sessionmiao.extension;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * 品种分享下单消息
 */

public class PlaceOrderTreeItemAttachment extends CustomAttachment {

    public static final String PRO = "product";
    /**
     * 植物种名
     */
    public final static String BN = "base_name";
    /**
     * 苗木主图
     */
    public final static String MI = "main_image";
    /**
     * 规格
     */
    public static final String DS = "details_str";
    /**
     * 城市
     */
    public final static String CIN = "city_name";
    /**
     * 库存
     */
    public final static String II = "inventory";
    /**
     * 省份
     */
    public final static String PN = "province_name";
    /**
     * 是否认证
     */
    public final static String HA = "has_auth";
    /**
     * 报价单位
     */
    public final static String UD = "unit_desc";
    /**
     * 品种编号
     */
    public final static String SN = "sku_number";
    /**
     * 植物分类
     */
    public final static String PC = "plant_category";
    /**
     * 最低价
     */
    public final static String PP = "price";
    /**
     * 最高价
     */
    public final static String PPE = "price_end";
    /**
     * 公司名称
     */
    public final static String CON = "company_name";
    /**
     * 地址
     */
    public final static String LL = "location";


    private String base_name = "";
    private String main_image = "";
    private String city_name = "";
    private String inventory = "";
    private String province_name = "";
    private String has_auth = "";
    private String unit_desc = "";
    private String sku_number = "";
    private String plant_category = "";
    private String price = "";
    /**
     * This is the only field whose default is not empty. With the default price "", getPriceDesc
     * therefore sees a difference and adds the 起售 suffix.
     */
    private String price_end = "0.00";
    private String company_name = "";
    private String location = "";
    private String details_str="";

    public PlaceOrderTreeItemAttachment() {
        super(CustomAttachmentType.PlaceOrderTreeItme);
    }


    /**
     * CustomAttachParser builds the attachment from the message's data object as a string.
     * parseData runs here and again through fromJson, so it must be repeatable on the same input.
     */
    public PlaceOrderTreeItemAttachment(String data) {
        this();
        if (data == null) {
            return;
        }
        JSONObject dataObject = JSON.parseObject(data);
        parseData(dataObject);
    }

    public String getBase_name() {
        return base_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getDetails_str() {
        return details_str;
    }

    public String getHas_auth() {
        return has_auth;
    }

    public String getInventory() {
        return inventory;
    }

    public String getLocation() {
        return location;
    }

    public String getMain_image() {
        return main_image;
    }

    public String getPlant_category() {
        return plant_category;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Price "0" gives 面议 whatever the other fields hold. Otherwise the text is ¥, the price, 元/
     * and the unit, with the unit empty when unit_desc is null or empty, and 起售 is appended when
     * price_end differs from price. Example: price "12", price_end "20" and unit "株" give
     * "¥12元/株起售"; with price_end "12" the result stays "¥12元/株".
     */
    public String getPriceDesc() {
        // The comparison is on exact text, so "0.00" or "0.0" do not count as zero and get a price
        // string.
        if ("0".equals(price)) {
            return "面议";
        }
        String desc = "¥" + price + "元/" + (TextUtils.isEmpty(unit_desc) ? "" : unit_desc);
        // getPrice_end turns null into "". A price_end missing from received JSON therefore
        // differs from any non-empty price and adds the suffix.
        if (!getPrice_end().equals(price)) {
            desc += "起售";
        }
        return desc;
    }

    public String getPrice_end() {
        return price_end == null ? "" : price_end;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getSku_number() {
        return sku_number;
    }

    public String getUnit_desc() {
        return unit_desc;
    }

    @Override
    protected JSONObject packData() {
        JSONObject obj = new JSONObject();
        obj.put(BN, base_name);
        obj.put(MI, main_image);
        obj.put(CIN, city_name);
        obj.put(II, inventory);
        obj.put(PN, province_name);
        obj.put(HA, has_auth);
        obj.put(UD, unit_desc);
        obj.put(SN, sku_number);
        obj.put(PC, plant_category);
        obj.put(PP, price);
        obj.put(PPE, price_end);
        obj.put(CON, company_name);
        obj.put(LL, location);
        obj.put(DS, details_str);

        JSONObject data = new JSONObject();
        data.put(PRO, obj);

        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // A missing key sets its field to null and replaces the empty-string default. Of the
        // getters, only getPrice_end maps null back to "".
        JSONObject obj = data.getJSONObject(PRO);
        base_name = obj.getString(BN);
        main_image = obj.getString(MI);
        city_name = obj.getString(CIN);
        inventory = obj.getString(II);
        province_name = obj.getString(PN);
        has_auth = obj.getString(HA);
        unit_desc = obj.getString(UD);
        sku_number = obj.getString(SN);
        plant_category = obj.getString(PC);
        price = obj.getString(PP);
        // price_end is read like the other fields, so after parsing its "0.00" default remains
        // only if the sender put that value.
        price_end = obj.getString(PPE);
        company_name = obj.getString(CON);
        location = obj.getString(LL);
        details_str = obj.getString(DS);
    }

    public void setBase_name(String base_name) {
        this.base_name = base_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setDetails_str(String details_str) {
        this.details_str = details_str;
    }

    public void setHas_auth(String has_auth) {
        this.has_auth = has_auth;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMain_image(String main_image) {
        this.main_image = main_image;
    }

    public void setPlant_category(String plant_category) {
        this.plant_category = plant_category;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPrice_end(String price_end) {
        this.price_end = price_end;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public void setSku_number(String sku_number) {
        this.sku_number = sku_number;
    }

    public void setUnit_desc(String unit_desc) {
        this.unit_desc = unit_desc;
    }
}
