/*
 * Carries the edited fields of an existing seedling listing for submission, with one private field
 * per value and a plain getter and setter for each. Most values are strings, including prices,
 * inventory and the image lists, so the class does no parsing or validation; model_values holds a
 * list of parameter beans stored by reference. Several fields start with defaults, so they are
 * non-null unless a setter clears them, and build overrides accessors inherited from Request.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

import java.util.List;

/**
 * 快捷发布-编辑-提交修改
 */
@RequestPath("/uapi/seedling_edit_do.htm")
public class FastPublishEditSubmitRequest extends Request {

    private String adv_service_level;
    private String base_name_number;
    private String build;
    private String detail_image_list;

    /**
     * Has no counterpart in FastPublishSubmitRequest, and neither does seedling_number; the add
     * request has base_name and is_sn_captured instead.
     */
    private String edit_mode;
    private String image_list;

    private String inventory;
    private String is_egotiable;
    /**
     * Defaults to "1", so a request built without calling setIs_last_version still carries that
     * value.
     */
    private String is_last_version = "1";
    /**
     * Boxed Boolean, so it is null until set, unlike the primitive is_open of
     * FastPublishSubmitRequest, which defaults to false; unboxing getIs_open() into a boolean
     * while it is unset throws NullPointerException.
     */
    private Boolean is_open;
    /**
     * Null until setModel_values is called; the setter keeps the caller's list itself, so later
     * changes to that list show up here.
     */
    private List<SeedlingModelParamsBean> model_values;
    private String off_status;
    private String plant_category_number;
    private String presale_time;
    /**
     * Price is kept as a string with no numeric check, so any text passed to setPrice is stored as
     * given.
     */
    private String price;
    /**
     * Defaults to "0.00", a two-decimal string, while price has no default and starts null.
     */
    private String price_end = "0.00";


    private String remark;
    /**
     * Both sales_type and status default to the empty string rather than null.
     */
    private String sales_type = "";
    private String seedling_number;
    private String seedling_type_number;
    private String seedling_type_number2;
    private String serialNumber;

    private String status = "";

    private String unit;


    private String video_main;

    private String video_url;

    private String warehouse_number;

    public String getAdv_service_level() {
        return adv_service_level;
    }

    public String getBase_name_number() {
        return base_name_number;
    }

    /**
     * Overrides the inherited getter, so any call through a Request reference returns this class's
     * own build field, which is null until setBuild runs.
     */
    @Override
    public String getBuild() {
        return build;
    }

    public String getDetail_image_list() {
        return detail_image_list;
    }

    public String getEdit_mode() {
        return edit_mode;
    }

    public String getImage_list() {
        return image_list;
    }

    public String getInventory() {
        return inventory;
    }

    public String getIs_egotiable() {
        return is_egotiable;
    }

    public String getIs_last_version() {
        return is_last_version;
    }

    public Boolean getIs_open() {
        return is_open;
    }

    public List<SeedlingModelParamsBean> getModel_values() {
        return model_values;
    }

    public String getOff_status() {
        return off_status;
    }

    public String getPlant_category_number() {
        return plant_category_number;
    }

    public String getPresale_time() {
        return presale_time;
    }

    public String getPrice() {
        return price;
    }

    public String getPrice_end() {
        return price_end;
    }

    public String getRemark() {
        return remark;
    }

    public String getSales_type() {
        return sales_type;
    }

    public String getSeedling_number() {
        return seedling_number;
    }

    public String getSeedling_type_number() {
        return seedling_type_number;
    }

    public String getSeedling_type_number2() {
        return seedling_type_number2;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getStatus() {
        return status;
    }

    public String getUnit() {
        return unit;
    }

    public String getVideo_main() {
        return video_main;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getWarehouse_number() {
        return warehouse_number;
    }

    public void setAdv_service_level(String adv_service_level) {
        this.adv_service_level = adv_service_level;
    }

    public void setBase_name_number(String base_name_number) {
        this.base_name_number = base_name_number;
    }

    /**
     * Overrides the inherited setter and writes only this class's field without calling super, so
     * whatever the superclass keeps for build is not updated.
     */
    @Override
    public void setBuild(String build) {
        this.build = build;
    }

    public void setDetail_image_list(String detail_image_list) {
        this.detail_image_list = detail_image_list;
    }

    public void setEdit_mode(String edit_mode) {
        this.edit_mode = edit_mode;
    }

    public void setImage_list(String image_list) {
        this.image_list = image_list;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public void setIs_egotiable(String is_egotiable) {
        this.is_egotiable = is_egotiable;
    }

    public void setIs_last_version(String is_last_version) {
        this.is_last_version = is_last_version;
    }

    public void setIs_open(Boolean is_open) {
        this.is_open = is_open;
    }

    public void setModel_values(List<SeedlingModelParamsBean> model_values) {
        this.model_values = model_values;
    }

    public void setOff_status(String off_status) {
        this.off_status = off_status;
    }

    public void setPlant_category_number(String plant_category_number) {
        this.plant_category_number = plant_category_number;
    }

    public void setPresale_time(String presale_time) {
        this.presale_time = presale_time;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPrice_end(String price_end) {
        this.price_end = price_end;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSales_type(String sales_type) {
        this.sales_type = sales_type;
    }

    public void setSeedling_number(String seedling_number) {
        this.seedling_number = seedling_number;
    }

    public void setSeedling_type_number(String seedling_type_number) {
        this.seedling_type_number = seedling_type_number;
    }

    public void setSeedling_type_number2(String seedling_type_number2) {
        this.seedling_type_number2 = seedling_type_number2;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setVideo_main(String video_main) {
        this.video_main = video_main;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public void setWarehouse_number(String warehouse_number) {
        this.warehouse_number = warehouse_number;
    }
}
