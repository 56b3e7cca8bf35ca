/*
 * Describes one seedling listing in a sale list: its status, image, classification names and
 * numbers, price range, inventory, sharing data, advertising service state and off-shelf reasons.
 * It also carries selection and display flags such as isChecked, isEditing and expand, plus
 * chosen-spec counters. Several getters normalise missing values: getOff_status and getUnit_desc
 * turn null into an empty string, getPrice turns null or empty into "0", getDetails never returns
 * null, and getInventoryInt falls back to 0. getPriceDesc builds the display price text from
 * getPrice, is_egotiable, unit_desc and price_end.
 */
package com.selvano.android.mytreewarehouse.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OnSaleListItemBean implements Serializable{
    private String status;
    private String main_image;
    private String plant_category;
    private String sku_number;
    private String type_name2;
    private String type_number2;
    private String type_name;
    private String type_number;
    private String base_name;
    private String common_name_number;
    private String location;
    private int spec_count;
    /**
     * Starts at 0 and changes only through setCheck_mult_num.
     */
    private int check_mult_num = 0; //选择的规格个数
    /**
     * Defaults to "0.00"; getPriceDesc compares it as text against getPrice(), so "0.00" and "0"
     * count as different values.
     */
    private String price_end = "0.00"; //最大价格
    private String price;
    private String inventory;
    private String unit_desc;
    private String time;
    private String photoTime;
    private String serialNumber;
    private boolean is_admin;
    private String vip_level;
    private List<SeedlingOffReasonBean> seedling_off_reason_list;
    /**
     * Defaults to an empty string, so getSales_type returns "" rather than null until a setter
     * passes null.
     */
    private String sales_type = "";
    private boolean is_egotiable;
    private String not_permitted_msg;
    private int is_update_permitted;
    private String is_report;
    private boolean has_video;
    /**
     * Starts empty; setDetails may replace it with null, a case getDetails covers.
     */
    private List<OnSaleListItemAttrBean> details = new ArrayList<>();
    private String share_code;
    private String integrity_score;
    private String gmt_photo_time;
    private String share_url;
    private String warehouse_name;
    private String warehouse_number;
    private int recent_photo_edit;
    private String tong_ming_count;
    private String valid_day;
    private String valid_time;
    private int saleCountFlag;
    /**
     * Selection state, false until setChecked is called; isEditing on the next line likewise
     * starts false.
     */
    private boolean isChecked;
    private boolean isEditing = false;
    private String off_status;
    private String adv_service_level;
    private String adv_service_name;
    private String adv_status;
    private boolean expand;
    private String prompt_statement;
    private String status_str;

    public String getAdv_service_level() {
        return adv_service_level;
    }

    public void setAdv_service_level(String adv_service_level) {
        this.adv_service_level = adv_service_level;
    }

    public String getAdv_service_name() {
        return adv_service_name;
    }

    public void setAdv_service_name(String adv_service_name) {
        this.adv_service_name = adv_service_name;
    }

    public String getAdv_status() {
        return adv_status;
    }

    public void setAdv_status(String adv_status) {
        this.adv_status = adv_status;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public String getPrompt_statement() {
        return prompt_statement;
    }

    public void setPrompt_statement(String prompt_statement) {
        this.prompt_statement = prompt_statement;
    }

    public String getStatus_str() {
        return status_str;
    }

    public void setStatus_str(String status_str) {
        this.status_str = status_str;
    }

    public String getOff_status() {
        // A null off_status reads as "", so callers can call equals on the result without a null
        // check.
        if (off_status == null)
            return "";
        return off_status;
    }

    public void setOff_status(String off_status) {
        this.off_status = off_status;
    }

    public String getSales_type() {
        return sales_type;
    }

    public void setSales_type(String sales_type) {
        this.sales_type = sales_type;
    }

    /**
     * The accessor keeps the field name is_egotiable; a true value makes getPriceDesc show "面议"
     * whatever the price.
     */
    public boolean is_egotiable() {
        return is_egotiable;
    }

    public void setIs_egotiable(boolean is_egotiable) {
        this.is_egotiable = is_egotiable;
    }

    public String getNot_permitted_msg() {
        return not_permitted_msg;
    }

    public void setNot_permitted_msg(String not_permitted_msg) {
        this.not_permitted_msg = not_permitted_msg;
    }

    public int getIs_update_permitted() {
        return is_update_permitted;
    }

    public void setIs_update_permitted(int is_update_permitted) {
        this.is_update_permitted = is_update_permitted;
    }

    public String getTong_ming_count() {
        return tong_ming_count;
    }

    public void setTong_ming_count(String tong_ming_count) {
        this.tong_ming_count = tong_ming_count;
    }

    public String getValid_day() {
        return valid_day;
    }

    public void setValid_day(String valid_day) {
        this.valid_day = valid_day;
    }

    public String getValid_time() {
        return valid_time;
    }

    public void setValid_time(String valid_time) {
        this.valid_time = valid_time;
    }

    public String getIs_report() {
        return is_report;
    }

    public void setIs_report(String is_report) {
        this.is_report = is_report;
    }

    public int getSaleCountFlag() {
        return saleCountFlag;
    }

    public void setSaleCountFlag(int saleCountFlag) {
        this.saleCountFlag = saleCountFlag;
    }

    public int getRecent_photo_edit() {
        return recent_photo_edit;
    }

    public void setRecent_photo_edit(int recent_photo_edit) {
        this.recent_photo_edit = recent_photo_edit;
    }

    public String getGmt_photo_time() {
        return gmt_photo_time;
    }

    public void setGmt_photo_time(String gmt_photo_time) {
        this.gmt_photo_time = gmt_photo_time;
    }

    public boolean isHas_video() {
        return has_video;
    }

    public void setHas_video(boolean has_video) {
        this.has_video = has_video;
    }

    public String getWarehouse_name() {
        return warehouse_name;
    }

    public void setWarehouse_name(String warehouse_name) {
        this.warehouse_name = warehouse_name;
    }

    public String getWarehouse_number() {
        return warehouse_number;
    }

    public void setWarehouse_number(String warehouse_number) {
        this.warehouse_number = warehouse_number;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public List<OnSaleListItemAttrBean> getDetails() {
        // When details is null a fresh list is returned on each call and not stored, so items
        // added to it are lost; setDetails is needed to keep a list.
        return details == null ? new ArrayList<OnSaleListItemAttrBean>() : details;
    }

    public void setDetails(List<OnSaleListItemAttrBean> details) {
        this.details = details;
    }

    public String getIntegrity_score() {
        return integrity_score;
    }

    public void setIntegrity_score(String integrity_score) {
        this.integrity_score = integrity_score;
    }

    public String getShare_code() {
        return share_code;
    }

    public void setShare_code(String share_code) {
        this.share_code = share_code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMain_image() {
        return main_image;
    }

    public void setMain_image(String main_image) {
        this.main_image = main_image;
    }

    public String getPlant_category() {
        return plant_category;
    }

    public void setPlant_category(String plant_category) {
        this.plant_category = plant_category;
    }

    public String getSku_number() {
        return sku_number;
    }

    public void setSku_number(String sku_number) {
        this.sku_number = sku_number;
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

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getType_number() {
        return type_number;
    }

    public void setType_number(String type_number) {
        this.type_number = type_number;
    }

    public String getBase_name() {
        return base_name;
    }

    public void setBase_name(String base_name) {
        this.base_name = base_name;
    }

    public String getCommon_name_number() {
        return common_name_number;
    }

    public void setCommon_name_number(String common_name_number) {
        this.common_name_number = common_name_number;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getSpec_count() {
        return spec_count;
    }

    public void setSpec_count(int spec_count) {
        this.spec_count = spec_count;
    }

    public int getCheck_mult_num() {
        return check_mult_num;
    }

    public void setCheck_mult_num(int check_mult_num) {
        this.check_mult_num = check_mult_num;
    }

    public String getPrice() {
        // TextUtils.isEmpty covers both null and "", mapping them to "0"; any other text, such as
        // "0.00", is returned unchanged.
        return  TextUtils.isEmpty(price)? "0" :price;
    }

    // Negotiable or zero price shows "面议"; otherwise "起售" is appended when the max price differs
    public String getPriceDesc() {
        // Worked cases with price_end "20": price "12.5" and unit_desc "株" give "¥12.5元/株起售", and
        // with price_end also "12.5" the suffix is dropped, giving "¥12.5元/株". If is_egotiable is
        // true, or price is null, empty or exactly "0", the result is "面议" whatever the other
        // fields hold. A null unit_desc leaves nothing after "元/".
        return (is_egotiable||"0".equals(getPrice())) ? "面议" : "¥" + getPrice() + "元/"+(TextUtils.isEmpty(unit_desc)?"":unit_desc) + (!price_end.equals(getPrice())?"起售":"");
    }

    public String getPrice_end() {
        return price_end;
    }

    public void setPrice_end(String price_end) {
        this.price_end = price_end;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getInventory() {
        return inventory;
    }

    /**
     * Any parse failure yields 0: null, "", "12.5" or a value beyond int range all return 0, the
     * same as a genuine "0".
     */
    public int getInventoryInt() {
        try {
            return Integer.parseInt(inventory);
        }catch (Exception e)
        {
            return 0;
        }
    }
    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public String getUnit_desc() {
        // Null becomes "", matching how getPriceDesc treats a missing unit.
        if (unit_desc== null){
            return "";
        }
        return unit_desc;
    }

    public void setUnit_desc(String unit_desc) {
        this.unit_desc = unit_desc;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPhotoTime() {
        return photoTime;
    }

    public void setPhotoTime(String photoTime) {
        this.photoTime = photoTime;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * Boolean getter named getIs_admin rather than with an is prefix; is_admin defaults to false.
     */
    public boolean getIs_admin() {
        return is_admin;
    }

    public void setIs_admin(boolean is_admin) {
        this.is_admin = is_admin;
    }

    public String getVip_level() {
        return vip_level;
    }

    public void setVip_level(String vip_level) {
        this.vip_level = vip_level;
    }

    public boolean isEditing() {
        return isEditing;
    }

    public void setEditing(boolean editing) {
        isEditing = editing;
    }

    public String getCheck_sku_num() {
        return check_sku_num;
    }

    public void setCheck_sku_num(String check_sku_num) {
        this.check_sku_num = check_sku_num;
    }

    /**
     * Defaults to "", so getCheck_sku_num returns a non-null string until it is set to null.
     */
    private String check_sku_num= "";



    /**
     * Unlike getDetails this returns the raw field, which is null until
     * setSeedling_off_reason_list runs.
     */
    public List<SeedlingOffReasonBean> getSeedling_off_reason_list() {
        return seedling_off_reason_list;
    }

    public void setSeedling_off_reason_list(List<SeedlingOffReasonBean> seedling_off_reason_list) {
        this.seedling_off_reason_list = seedling_off_reason_list;
    }
}
