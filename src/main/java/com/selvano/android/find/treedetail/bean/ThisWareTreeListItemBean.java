/*
 * Models one seedling item in a warehouse list: image, price and unit, name and number pairs, a
 * list of attribute rows, location, stock and base name. Besides those values it keeps display
 * state: section header text and count with the isSection flag, an editing flag, and two integer
 * counts. getPriceDesc, getInventoryInt and getUnit_desc are the only accessors that do more than
 * return a field; they turn price, stock and unit strings into display text or a number. It
 * implements Serializable, so an item can be written out through Java serialization with its
 * attribute list.
 */
package com.selvano.android.find.treedetail.bean;

import android.text.TextUtils;

import com.selvano.android.mytreewarehouse.bean.OnSaleListItemAttrBean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的苗仓，此仓库中的item实体
 */
public class ThisWareTreeListItemBean implements Serializable {
    /**
     * is_egotiable : false
     * main_image : /download/plant/2017_02/19a18e745cc94cae0403/01.jpg
     * price : 13300
     * type_name : 常青降香黄檀
     * type_name2 : 5-6
     * plant_category : 苗木
     * details : [{"column":"地径","operator":"","unit":"cm","value":"2-2.5"},{"column":"冠幅","operator":"x","unit":"米","value":"3-5"},{"column":"株高","operator":"x","unit":"米","value":"4-6"}]
     * unit_desc : 套
     * location : 9区01排010列
     * inventory : 1
     * base_name : 苗木基地
     */

    private boolean is_egotiable;
    /**
     * Defaults to "0.00" instead of null, so getPriceDesc can call equals on it when no value was
     * set; the match is on exact text, so "0" and "0.00" differ.
     */
    private String price_end = "0.00";
    private String main_image;
    /**
     * Price kept as text, such as 13300; no code here parses it.
     */
    private String price;
    private String type_name;
    private String type_name2;
    private String type_number;
    private String type_number2;
    private String plant_category;
    /**
     * Attribute rows; in the sample each has column, operator, unit and value.
     */
    private List<OnSaleListItemAttrBean> details;
    private String unit_desc;
    private String location;
    private String inventory;
    private String base_name;
    /**
     * Both section strings default to empty, so a non-section row never shows null here.
     */
    private String sectionText = "";
    private String sectionCount = "";
    private String sku_number;

    private String totalCount; // 当前仓库这种苗木的总量

    // 当前Item是否在编辑状态.
    private boolean isEditing = false;

    /**
     * Defaults to 0; the setter takes any int, negatives included.
     */
    private int miaopuCount; // miaopu 那边的此树的数量.
    /**
     * Kept only in memory; nothing here bounds it against inventory or miaopuCount.
     */
    private int inputCount = 0; // 内存中的，用户输入的数量.

    /**
     * Marks the row as a section header instead of a seedling item.
     */
    private boolean isSection = false; // 是否为区域显示
    // ------------------------------------------------------------------------- get set
    public String getBase_name() {
        return base_name;
    }

    public List<OnSaleListItemAttrBean> getDetails() {
        return details;
    }

    public int getInputCount() {
        return inputCount;
    }

    public String getInventory() {
        return inventory;
    }

    public int getInventoryInt() {
        // Non-numeric or null inventory gives 0: "3" gives 3, while "2.5", "" or null throw inside
        // parseInt and fall to the catch.
        try {
            return Integer.parseInt(inventory);
        } catch (Exception e) {
            return 0;
        }
    }

    public String getLocation() {
        return location;
    }

    public String getMain_image() {
        return main_image;
    }

    public int getMiaopuCount() {
        return miaopuCount;
    }

    public String getPlant_category() {
        return plant_category;
    }

    public String getPrice() {
        return price;
    }

    /**
     * 返回当前的 价格 描述
     *
     * @return String
     */
    public String getPriceDesc() {
        // A negotiable item returns fixed text alone, ignoring price, unit and price_end.
        if ( is_egotiable ) {
            return "面议";
        }
        else {
            // With price "13300", unit_desc "套" and the default price_end "0.00", the prices
            // differ, so the result is "¥13300元/套" plus the suffix; only when price equals
            // price_end is the suffix dropped. price_end must not be null here, since equals is
            // called on it.
            return "¥" + price + "元/" + ( TextUtils.isEmpty(unit_desc) ? "" : unit_desc ) + (!price_end.equals(price) ? "起售" : "");
        }
    }

    public String getPrice_end() {
        return price_end;
    }

    public String getSectionCount() {
        return sectionCount;
    }

    public String getSectionText() {
        return sectionText;
    }

    public String getSku_number() {
        return sku_number;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getType_name() {
        return type_name;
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

    public String getUnit_desc() {
        // Maps null to empty so display code can append it without a null check.
        return unit_desc == null ? "" : unit_desc;
    }

    /**
     * Reads the same flag that getPriceDesc checks first.
     */
    public boolean is_egotiable() {
        return is_egotiable;
    }

    public boolean isEditing() {
        return isEditing;
    }

    public boolean isSection() {
        return isSection;
    }

    public void setBase_name(String base_name) {
        this.base_name = base_name;
    }

    public void setDetails(List<OnSaleListItemAttrBean> details) {
        this.details = details;
    }

    /**
     * Only stores the flag; nothing in this class reads it apart from isEditing.
     */
    public void setEditing(boolean editing) {
        isEditing = editing;
    }

    public void setInputCount(int inputCount) {
        this.inputCount = inputCount;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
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

    public void setMiaopuCount(int miaopuCount) {
        this.miaopuCount = miaopuCount;
    }

    public void setPlant_category(String plant_category) {
        this.plant_category = plant_category;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Changing this alters whether getPriceDesc adds its suffix, since the suffix depends on this
     * value differing from price.
     */
    public void setPrice_end(String price_end) {
        this.price_end = price_end;
    }

    public void setSection(boolean section) {
        isSection = section;
    }

    public void setSectionCount(String sectionCount) {
        this.sectionCount = sectionCount;
    }

    public void setSectionText(String sectionText) {
        this.sectionText = sectionText;
    }

    public void setSku_number(String sku_number) {
        this.sku_number = sku_number;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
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

    public void setUnit_desc(String unit_desc) {
        this.unit_desc = unit_desc;
    }

}
