/*
 * Collects the fields of a new seedling listing for submission, as private fields with plain
 * getters and setters and no logic of their own. Values such as price, inventory, presale time and
 * the image lists are plain strings, so any formatting or checks must happen before the setters
 * are called. The two booleans are primitives read through isIs_ accessors, and several strings
 * have defaults, so an object built with no setters still carries those values.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

import java.util.List;

@RequestPath("/uapi/seedling_add_do.htm")
public class FastPublishSubmitRequest extends Request {

    private String adv_service_level;
    /**
     * Holds base_name alongside base_name_number as two independent strings; nothing in this class
     * ties them together.
     */
    private String base_name;
    private String base_name_number;
    private String detail_image_list;
    private String image_list;
    /**
     * Inventory is a string too, so a value like "100" is stored as text with no range check.
     */
    private String inventory;
    private String is_egotiable;
    /**
     * Defaults to "1"; setIs_last_version can overwrite it, including with null.
     */
    private String is_last_version = "1";
    /**
     * Primitive boolean, so it is false until setIs_open(true) is called and can never be null.
     */
    private boolean is_open;
    /**
     * Explicitly false, which matches the primitive default; only setIs_sn_captured changes it.
     */
    private boolean is_sn_captured = false;


    /**
     * Null until set; it is stored and returned as the same list object the caller supplied, with
     * no copy made.
     */
    private List<SeedlingModelParamsBean> model_values;
    private String off_status;
    private String plant_category_number;
    private String presale_time;
    private String price;
    /**
     * Defaults to "0.00", but price itself has no default, so a request may carry a price_end with
     * a null price.
     */
    private String price_end = "0.00";


    private String remark;
    /**
     * Defaults to the empty string, but status below has no initializer here and so starts null,
     * unlike the edit and undefined-seedling requests, where status defaults to "".
     */
    private String sales_type = "";
    private String seedling_type_number;
    private String seedling_type_number2;
    /**
     * Camel-case name, unlike the snake_case fields around it; getSerialNumber and setSerialNumber
     * follow the field name as written.
     */
    private String serialNumber;

    private String status;



    private String unit;

    private String video_main;

    private String video_url;

    private String warehouse_number;

    public String getAdv_service_level() {
        return adv_service_level;
    }

    public String getBase_name() {
        return base_name;
    }

    public String getBase_name_number() {
        return base_name_number;
    }

    public String getDetail_image_list() {
        return detail_image_list;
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

    /**
     * Getter for a boolean field named is_open, so the accessor name repeats the prefix as
     * isIs_open.
     */
    public boolean isIs_open() {
        return is_open;
    }

    /**
     * Returns false unless setIs_sn_captured(true) has run.
     */
    public boolean isIs_sn_captured() {
        return is_sn_captured;
    }

    public void setAdv_service_level(String adv_service_level) {
        this.adv_service_level = adv_service_level;
    }

    public void setBase_name(String base_name) {
        this.base_name = base_name;
    }

    public void setBase_name_number(String base_name_number) {
        this.base_name_number = base_name_number;
    }

    public void setDetail_image_list(String detail_image_list) {
        this.detail_image_list = detail_image_list;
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

    public void setIs_open(boolean is_open) {
        this.is_open = is_open;
    }

    public void setIs_sn_captured(boolean is_sn_captured) {
        this.is_sn_captured = is_sn_captured;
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
