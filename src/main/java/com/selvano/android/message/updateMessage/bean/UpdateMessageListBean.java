/*
 * Holds one entry of the update-message list as it comes back in the list response's data. It
 * carries stock, name, price range, unit, warehouse, image, status, SKU number and a list of
 * detail parameters. Its type field marks the entry as a list item or a section, using the two
 * constants. Only getPrice derives anything; every other accessor returns or stores its field
 * unchanged.
 */
package com.selvano.android.message.updateMessage.bean;

import android.text.TextUtils;

import com.selvano.miaolib.http.Response;

import java.util.ArrayList;
import java.util.List;

public class UpdateMessageListBean extends Response {
    /**
     * ITEM and SECTION are the values meant for type. Because an int field defaults to 0, an entry
     * whose type is never set counts as ITEM.
     */
    public static final int ITEM = 0;
    public static final int SECTION = 1;
    private String inventory;
    private String base_name;
    private String price;
    /**
     * Starts as "0.00" so that getPrice always has a value to compare price against.
     */
    private String price_end = "0.00";
    private String warehouse_name;
    private String main_image;
    private String status;
    private String sku_number;
    private String unitDesc;
    private String system_time;
    /**
     * Starts as an empty list, so getDetails returns an empty list rather than null until
     * setDetails replaces it.
     */
    private List<UpdateMessageListParamsBean> details = new ArrayList<>();
    private long auto_soldout_time;
    private int type;

    public long getAuto_soldout_time() {
        return auto_soldout_time;
    }

    public String getBase_name() {
        return base_name;
    }

    public List<UpdateMessageListParamsBean> getDetails() {
        return details;
    }

    public String getInventory() {
        return inventory;
    }

    public String getMain_image() {
        return main_image;
    }

    /**
     * A price of exactly "0.00" returns the negotiable-price label. Otherwise the text is built as
     * "¥" + price + "元/" + unitDesc, with an empty or null unit left out. The suffix is added only
     * when price_end differs from price. For example, price "12.50", unit "株" and price_end
     * "20.00" give "¥12.50元/株起售". With price_end also "12.50", the result is "¥12.50元/株".
     */
    public String getPrice() {
        if("0.00".equals(price)){
            return "面议";
        }
        return "¥" + price + "元/" +(TextUtils.isEmpty(unitDesc)  ? "" : unitDesc) + (price_end.equals(price) ? "" : "起售");
    }

    public String getPrice_end() {
        return price_end;
    }

    public String getSku_number() {
        return sku_number;
    }

    public String getStatus() {
        return status;
    }

    public String getSystem_time() {
        return system_time;
    }

    public int getType() {
        return type;
    }

    public String getUnitDesc() {
        return unitDesc;
    }

    public String getWarehouse_name() {
        return warehouse_name;
    }

    public void setAuto_soldout_time(long auto_soldout_time) {
        this.auto_soldout_time = auto_soldout_time;
    }

    public void setBase_name(String base_name) {
        this.base_name = base_name;
    }

    public void setDetails(List<UpdateMessageListParamsBean> details) {
        this.details = details;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public void setMain_image(String main_image) {
        this.main_image = main_image;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPrice_end(String price_end) {
        this.price_end = price_end;
    }

    public void setSku_number(String sku_number) {
        this.sku_number = sku_number;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSystem_time(String system_time) {
        this.system_time = system_time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnitDesc(String unitDesc) {
        this.unitDesc = unitDesc;
    }

    public void setWarehouse_name(String warehouse_name) {
        this.warehouse_name = warehouse_name;
    }
}
