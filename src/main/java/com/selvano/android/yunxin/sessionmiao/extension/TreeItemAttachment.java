/*
 * Holds a product listing as fourteen string fields and converts it to and from a JSON object that
 * nests them under the "product" key. packData and parseData are the two directions and share the
 * same key constants, so a round trip restores every field. The String constructor parses text of
 * that same shape directly. getPriceDesc builds a display label from price, unit_desc and
 * price_end.
 */
package com.selvano.android.yunxin.sessionmiao.extension;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class TreeItemAttachment extends CustomAttachment {

    /**
     * These are JSON keys, each spelled like the field it carries; packData and parseData both use
     * them, so renaming one changes the format in both directions.
     */
    public static final String BN = "base_name";
    public static final String MI = "main_image";
    public static final String CIN = "city_name";
    public static final String II = "inventory";
    public static final String PN = "province_name";
    public static final String HA = "has_auth";
    public static final String UD = "unit_desc";
    public static final String SN = "sku_number";
    public static final String PC = "plant_category";
    public static final String PP = "price";
    public static final String PPE = "price_end";
    public static final String CON = "company_name";
    public static final String LL = "location";
    public static final String DS = "details_str";
    public static final String PRO = "product";

    /**
     * Fields start as empty strings, so a fresh instance packs empty values; parseData, though,
     * stores null for any key absent from its input.
     */
    private String base_name = "";// 品种
    private String main_image = "";// 主图
    private String city_name = "";// 市
    private String inventory = "";// 销售范围
    private String province_name = "";// 省
    private String has_auth = "";// 是否已认证
    private String unit_desc = "";// 价格单位
    private String sku_number = "";// sku id
    private String plant_category = "";
    private String price = "";// 价格1
    /**
     * Unlike price, this defaults to "0.00", so on a fresh instance the two differ and
     * getPriceDesc appends the "起售" suffix.
     */
    private String price_end = "0.00";// 价格2
    private String company_name = "";// 商铺名称
    private String location = "";// 地址地点
    private String details_str = "";

    public TreeItemAttachment() {
        // Passes 5 to the CustomAttachment constructor; the String constructor runs this before
        // parsing.
        super(5);
    }


    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(BN, base_name);
        data.put(MI, main_image);
        data.put(CIN, city_name);
        data.put(II, inventory);
        data.put(PN, province_name);
        data.put(HA, has_auth);
        data.put(UD, unit_desc);
        data.put(SN, sku_number);
        data.put(PC, plant_category);
        data.put(PP, price);
        data.put(PPE, price_end);
        data.put(CON, company_name);
        data.put(LL, location);
        data.put(DS, details_str);

        // All fields sit one level down under the "product" key, and parseData expects exactly
        // this nesting.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(PRO, data);
        return jsonObject;
    }

    @Override
    protected void parseData(JSONObject jsonObject) {
        // Input lacking a "product" object makes data null, and the next line then throws a
        // NullPointerException.
        JSONObject data = jsonObject.getJSONObject(PRO);
        base_name = data.getString(BN);
        main_image = data.getString(MI);
        city_name = data.getString(CIN);
        inventory = data.getString(II);
        province_name = data.getString(PN);
        has_auth = data.getString(HA);
        unit_desc = data.getString(UD);
        sku_number = data.getString(SN);
        plant_category = data.getString(PC);
        price = data.getString(PP);
        price_end = data.getString(PPE);
        company_name = data.getString(CON);
        location = data.getString(LL);
        details_str = data.getString(DS);
    }

    public TreeItemAttachment(String jsonStr) {
        this();
        // Null text keeps the defaults from the field initialisers; any other text must be JSON
        // whose top level holds the "product" key, because it goes straight to parseData.
        if (jsonStr == null) return;
        JSONObject jsonObject = JSON.parseObject(jsonStr);
        parseData(jsonObject);
    }

    public String getBase_name() {
        return base_name;
    }

    public void setBase_name(String base_name) {
        this.base_name = base_name;
    }

    public String getMain_image() {
        return main_image;
    }

    public void setMain_image(String main_image) {
        this.main_image = main_image;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getInventory() {
        return inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getHas_auth() {
        return has_auth;
    }

    public void setHas_auth(String has_auth) {
        this.has_auth = has_auth;
    }

    public String getUnit_desc() {
        return unit_desc;
    }

    public void setUnit_desc(String unit_desc) {
        this.unit_desc = unit_desc;
    }

    public String getSku_number() {
        return sku_number;
    }

    public void setSku_number(String sku_number) {
        this.sku_number = sku_number;
    }

    public String getPlant_category() {
        return plant_category;
    }

    public void setPlant_category(String plant_category) {
        this.plant_category = plant_category;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice_end() {
        // Null is reported as an empty string, so getPriceDesc can call equals on the result
        // without a null check.
        return price_end == null ? "" : price_end;
    }

    public void setPrice_end(String price_end) {
        this.price_end = price_end;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDetails_str() {
        return details_str;
    }

    public void setDetails_str(String details_str) {
        this.details_str = details_str;
    }

    public String getPriceDesc() {
        // For example, price "12", unit_desc "kg" and price_end "15" give "¥12元/kg起售"; with
        // price_end "12" the suffix is dropped; price "0" gives "面议" whatever the other fields
        // hold. An empty unit_desc adds nothing after the slash.
        return "0".equals(price) ? "面议" : "¥" + price + "元/" + (TextUtils.isEmpty(unit_desc) ? "" : unit_desc) + (getPrice_end().equals(price) ? "" : "起售");
    }
}
