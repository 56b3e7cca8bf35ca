/*
 * Holds one seedling listing as text, number and flag fields, and builds display text from a few
 * of them. getPriceDesc combines is_egotiable, price, price_end (read through getPrice_end, which
 * maps the "0.00" default back to price) and unit_desc. getStorageDesc joins inventory and
 * unit_desc, and getAppearenceDesc walks details. getPlantConditionDesc, getValidDesc,
 * getPublishDesc and getLocation each map a single field. Fields without an initializer stay null,
 * false or 0 until a setter runs, and most of these derived getters return empty text in the null
 * or empty cases.
 */
package com.selvano.android.treeManager;

import android.text.TextUtils;

import com.selvano.android.find.bean.TreeApperenceAttrBean;
import com.selvano.android.find.treedetail.bean.ScfBoxEntity;
import com.selvano.android.find.treedetail.bean.TreeAddressDetailResponse;
import com.selvano.miaolib.http.Response;

import java.util.ArrayList;
import java.util.List;

public class CurSaleTreeObj extends Response {

    private String adv_status;

    private String avatar;
    private String base_name;
    private String begin_letter;
    private String city_name;

    private String common_names;
    private String company_name;
    private String company_number;
    /**
     * A primitive float, so it reads 0 when never set rather than null.
     */
    private float credibility;

    /**
     * No initializer: this is null until set, and getAppearenceDesc then gives empty text.
     */
    private List<TreeApperenceAttrBean> details;  //外观属性列表

    private String exam_field;
    /**
     * A boxed Boolean, unlike the primitive flags below, so getHas_auth can return null when it is
     * unset, and unboxing that null throws.
     */
    private Boolean has_auth;
    private String increaseBy;

    /**
     * The raw stock amount as text; getStorageDesc joins it directly to unit_desc with no
     * separator.
     */
    private String inventory;
    private String isCollection;

    private String last_start_up_time;
    private String latin_number;
    /**
     * Starts as an empty list, so getList_image is non-null unless setList_image stores null; the
     * same holds for mlist_image.
     */
    private List<String> list_image = new ArrayList<>();
    private String location;


    private String logo;
    private String main_image;
    private List<String> mlist_image = new ArrayList<>();
    private String nick_name;

    private String phone;
    private String plant_category;  //rongmiao、yizhi、dimiao 等

    private String popularity;


    private String presale_time;
    /**
     * The start of the price; getPriceDesc prints it exactly as stored, so its formatting comes
     * from whatever value was set.
     */
    private String price;
    /**
     * Defaults to "0.00" when no end price is set; getPrice_end then reads as the price, so
     * getPriceDesc gives a single price such as "¥12.00元/…" rather than a range ending at 0.00.
     */
    private String price_end = "0.00";
    private String province_name;
    private String publish_time;

    private String recommend_label; //推荐标签

    private String remark;
    private String sales_type;


    private String share_url;

    /**
     * The key the list screen passes to TreeDetailNewActivity when a row is tapped.
     */
    private String sku_number;

    private String status;
    /**
     * Has the same element type as details, but getAppearenceDesc only walks details, never this
     * list.
     */
    private List<TreeApperenceAttrBean> type_detail_2;
    private String type_name;
    private String type_name2;
    private String type_number;
    private String type_number2;
    private String uid;
    /**
     * The unit text appended after the price and after the stock; getPriceDesc uses empty text in
     * its place when it is empty or null.
     */
    private String unit_desc;

    /**
     * Shown through getValidDesc, which adds a fixed label in front and gives empty text when this
     * is empty or null.
     */
    private String valid_time;
    private String video_url;
    private String vip_level;
    private String warehouse_number;
    private TreeAddressDetailResponse warehouse_address;

    private String off_status;

    /**
     * Primitive flags default to false when never set; when is_egotiable is true, getPriceDesc
     * ignores every price field.
     */
    private boolean callTalk;
    private boolean is_admin;
    private boolean is_boss;
    private boolean is_egotiable;
    private boolean is_scf_user;
    private boolean user_auth_status;
    private boolean user_has_vip;

    private ScfBoxEntity scf_box;




    /**
     * Plain ints that default to 0; this class gives their values no meaning of its own.
     */
    private int show_update_button;
    private int is_update_permitted;
    private String not_permitted_msg;

    /**
     * isFavorite compares this with the exact string "Y"; any other value, including lowercase or
     * null, reads as false.
     */
    private String is_fav;

    public String getAdv_status() {
        return adv_status;
    }

    /**
     * Builds one segment per attribute from name and value_begin, adding "-", value_end and the
     * unit only when value_end is non-empty, and ends every segment with two spaces. Example:
     * attributes (H, 100, 150, cm) and (W, 20, empty, cm) give "H100-150cm  W20  ". The result
     * therefore keeps a trailing double space, and a single value shows no unit.
     */
    public String getAppearenceDesc(){
        StringBuilder sb = new StringBuilder();

        if (details == null) {
            return sb.toString();
        }
        for (TreeApperenceAttrBean bean : details) {
            sb.append(bean.getName());
            sb.append(bean.getValue_begin());
            // TextUtils.isEmpty treats null and "" alike, so either one leaves the segment without
            // a range or unit.
            if (!TextUtils.isEmpty(bean.getValue_end())) {
                sb.append("-");
                sb.append(bean.getValue_end());
                sb.append(bean.getUnit());
            }
            sb.append("  ");
        }
        return sb.toString();
    }

    public String getAvatar() {
        return avatar;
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

    public String getCommon_names() {
        return common_names;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getCompany_number() {
        return company_number;
    }

    public float getCredibility() {
        return credibility;
    }

    /**
     * Returns the stored list itself, unformatted; getAppearenceDesc gives the display text.
     */
    public List<TreeApperenceAttrBean> getDetails() {
        return details;
    }

    public String getExam_field() {
        return exam_field;
    }

    public Boolean getHas_auth() {
        return has_auth;
    }

    public String getIncreaseBy() {
        return increaseBy;
    }

    public String getInventory() {
        return inventory;
    }

    public String getIsCollection() {
        return isCollection;
    }

    public String getIs_fav() {
        return is_fav;
    }

    public int getIs_update_permitted() {
        return is_update_permitted;
    }

    public String getLast_start_up_time() {
        return last_start_up_time;
    }

    public String getLatin_number() {
        return latin_number;
    }

    /**
     * Returns the field itself, so changes made through the returned list alter this object.
     */
    public List<String> getList_image() {
        return list_image;
    }

    /**
     * Turns null into empty text, so callers can display or concatenate the result without a null
     * check.
     */
    public String getLocation() {
        if (TextUtils.isEmpty(location)) {
            return "";
        }
        return location;
    }

    public String getLogo() {
        return logo;
    }

    public String getMain_image() {
        return main_image;
    }

    public List<String> getMlist_image() {
        return mlist_image;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getNot_permitted_msg() {
        return not_permitted_msg;
    }

    public String getOff_status() {
        return off_status;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * 容、移、地 描述
     */
    public String getPlantConditionDesc() {
        // Matching ignores case, so "RongMiao" gives the same mark as "rongmiao"; any other value,
        // including null, gives empty text.
        if ("rongmiao".equalsIgnoreCase(plant_category)) {
            return "容";
        }
        if ("yizhi".equalsIgnoreCase(plant_category)) {
            return "移";
        }
        if ("dimiao".equalsIgnoreCase(plant_category)) {
            return "地";
        }
        return "";
    }


    public String getPlant_category() {
        return plant_category;
    }

    public String getPopularity() {
        return popularity;
    }

    public String getPresale_time() {
        return presale_time;
    }

    public String getPrice() {
        return price;
    }

    /**
     * 价格描述
     */
    public String getPriceDesc() {
        String desc;
        // The is_egotiable flag takes priority over any price and returns "面议". Otherwise a range
        // is shown when price differs from getPrice_end: price "10", price_end "15" and unit_desc
        // "kg" give "¥10元 - 15元/kg". The range end prints the field directly, which matches
        // getPrice_end in this branch because the "0.00" default would have made the two equal.
        // The comparison is on text, so "10" and "10.00" count as different.
        if (is_egotiable) {
            return "面议";
        } else if (!TextUtils.equals(price, getPrice_end())) {
            desc = "¥" + price + "元 - " + price_end + "元/" + (!TextUtils.isEmpty(unit_desc) ? unit_desc : "");
        } else {
            desc = "¥" + price + "元/" + (!TextUtils.isEmpty(unit_desc) ? unit_desc : "");
        }
        return desc;
    }



    /**
     * Treats the "0.00" default as no end price and falls back to price, so a caller that compares
     * price with this sees the two as equal. Any other value, including null, is returned
     * unchanged.
     */
    public String getPrice_end() {
        return "0.00".equals(price_end) ? price : price_end;
    }

    public String getProvince_name() {
        return province_name;
    }

    /**
     * Returns empty text for a null or empty time; otherwise it returns the time text unchanged.
     */
    public String getPublishDesc() {
        if (TextUtils.isEmpty(publish_time)) {
            return "";
        }
        return  publish_time + "";
    }

    public String getPublish_time() {
        return publish_time;
    }

    public String getRecommend_label() {
        return recommend_label;
    }

    public String getRemark() {
        return remark;
    }

    public String getSales_type() {
        return sales_type;
    }

    public ScfBoxEntity getScf_box() {
        return scf_box;
    }

    public String getShare_url() {
        return share_url;
    }

    public int getShow_update_button() {
        return show_update_button;
    }

    public String getSku_number() {
        return sku_number;
    }

    public String getStatus() {
        return status;
    }

    /**
     * 库存描述（库存量带单位）
     */
    public String getStorageDesc() {
        // Example: inventory "200" and unit_desc "kg" give "200kg". An empty or null inventory
        // gives empty text whatever the unit is.
        return (TextUtils.isEmpty(inventory) ? "" : (inventory + unit_desc));
    }

    public List<TreeApperenceAttrBean> getType_detail_2() {
        return type_detail_2;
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

    public String getUid() {
        return uid;
    }

    public String getUnit_desc() {
        return unit_desc;
    }

    public String getValidDesc() {
        if (TextUtils.isEmpty(valid_time)) {
            return "";
        }
        return "下架时间：" + valid_time;
    }


    public String getValid_time() {
        return valid_time;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getVip_level() {
        return vip_level;
    }

    public TreeAddressDetailResponse getWarehouse_address() {
        return warehouse_address;
    }

    public String getWarehouse_number() {
        return warehouse_number;
    }

    public boolean isCallTalk() {
        return callTalk;
    }

    public boolean isFavorite() {
        return "Y".equals(is_fav);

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

    public boolean isIs_scf_user() {
        return is_scf_user;
    }

    public boolean isUser_auth_status() {
        return user_auth_status;
    }

    public boolean isUser_has_vip() {
        return user_has_vip;
    }

    /**
     * This method and the next two return the same fields as isIs_admin, isIs_boss and
     * isIs_egotiable, so either name reads the same value.
     */
    public boolean is_admin() {
        return is_admin;
    }

    public boolean is_boss() {
        return is_boss;
    }

    public boolean is_egotiable() {
        return is_egotiable;
    }

    public void setAdv_status(String adv_status) {
        this.adv_status = adv_status;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBase_name(String base_name) {
        this.base_name = base_name;
    }

    public void setBegin_letter(String begin_letter) {
        this.begin_letter = begin_letter;
    }

    public void setCallTalk(boolean callTalk) {
        this.callTalk = callTalk;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setCommon_names(String common_names) {
        this.common_names = common_names;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }

    public void setCredibility(float credibility) {
        this.credibility = credibility;
    }

    public void setDetails(List<TreeApperenceAttrBean> details) {
        this.details = details;
    }

    public void setExam_field(String exam_field) {
        this.exam_field = exam_field;
    }

    public void setHas_auth(Boolean has_auth) {
        this.has_auth = has_auth;
    }

    public void setIncreaseBy(String increaseBy) {
        this.increaseBy = increaseBy;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public void setIsCollection(String isCollection) {
        this.isCollection = isCollection;
    }

    public void setIs_admin(boolean is_admin) {
        this.is_admin = is_admin;
    }

    public void setIs_boss(boolean is_boss) {
        this.is_boss = is_boss;
    }

    /**
     * When true, getPriceDesc returns its fixed text regardless of price and price_end.
     */
    public void setIs_egotiable(boolean is_egotiable) {
        this.is_egotiable = is_egotiable;
    }

    public void setIs_fav(String is_fav) {
        this.is_fav = is_fav;
    }

    public void setIs_scf_user(boolean is_scf_user) {
        this.is_scf_user = is_scf_user;
    }

    public void setIs_update_permitted(int is_update_permitted) {
        this.is_update_permitted = is_update_permitted;
    }

    public void setLast_start_up_time(String last_start_up_time) {
        this.last_start_up_time = last_start_up_time;
    }

    public void setLatin_number(String latin_number) {
        this.latin_number = latin_number;
    }

    /**
     * Replaces the initial empty list; passing null makes getList_image return null.
     */
    public void setList_image(List<String> list_image) {
        this.list_image = list_image;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }


    public void setMain_image(String main_image) {
        this.main_image = main_image;
    }

    public void setMlist_image(List<String> mlist_image) {
        this.mlist_image = mlist_image;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setNot_permitted_msg(String not_permitted_msg) {
        this.not_permitted_msg = not_permitted_msg;
    }

    public void setOff_status(String off_status) {
        this.off_status = off_status;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlant_category(String plant_category) {
        this.plant_category = plant_category;
    }

    public void setPopularity(String popularity) {
        this.popularity = popularity;
    }

    public void setPresale_time(String presale_time) {
        this.presale_time = presale_time;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Setting "0.00" makes getPrice_end fall back to price again, so the price prints as a single
     * value.
     */
    public void setPrice_end(String price_end) {
        this.price_end = price_end;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }



    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public void setRecommend_label(String recommend_label) {
        this.recommend_label = recommend_label;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSales_type(String sales_type) {
        this.sales_type = sales_type;
    }

    public void setScf_box(ScfBoxEntity scf_box) {
        this.scf_box = scf_box;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setShow_update_button(int show_update_button) {
        this.show_update_button = show_update_button;
    }

    public void setSku_number(String sku_number) {
        this.sku_number = sku_number;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    public void setType_detail_2(List<TreeApperenceAttrBean> type_detail_2) {
        this.type_detail_2 = type_detail_2;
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

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * This value is used by both getPriceDesc and getStorageDesc.
     */
    public void setUnit_desc(String unit_desc) {
        this.unit_desc = unit_desc;
    }

    public void setUser_auth_status(boolean user_auth_status) {
        this.user_auth_status = user_auth_status;
    }

    public void setUser_has_vip(boolean user_has_vip) {
        this.user_has_vip = user_has_vip;
    }


    /**
     * A non-empty value makes getValidDesc return its labelled text.
     */
    public void setValid_time(String valid_time) {
        this.valid_time = valid_time;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public void setVip_level(String vip_level) {
        this.vip_level = vip_level;
    }

    public void setWarehouse_address(TreeAddressDetailResponse warehouse_address) {
        this.warehouse_address = warehouse_address;
    }

    public void setWarehouse_number(String warehouse_number) {
        this.warehouse_number = warehouse_number;
    }
}
