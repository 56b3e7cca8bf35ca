/*
 * Models one product listing with its seller, location, price, authentication, advertising and
 * section-header data, mostly as strings or flags with paired accessors. It extends the library
 * Response type and implements MultiItemEntity, so the same object can be a parsed response and a
 * row in a multi-type list, where getItemType picks a header or a regular layout from isSection. A
 * few getters derive display values instead of returning the field: names that fall back to empty
 * strings, a price line, a one-character planting label, and boolean views of flag strings.
 * Identity rests on sku_number alone, through equals and hashCode.
 */
package com.selvano.android.find.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.selvano.miaolib.http.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TreeAttrBean extends Response implements MultiItemEntity {

    public static final String PROMOTION = "promotion";
    public static final String CHOICEST = "choicest";
    public static final String NORMAL = "normal";
    public static final String PRESALE = "presale";

    /**
     * Sole basis of equals and hashCode, so two beans with the same sku_number, or both with none,
     * count as one listing in sets, maps and contains checks.
     */
    private String sku_number;
    private String base_name;
    private String latin_number;
    private String uid;
    private String company_name;
    private String company;
    private String company_number;
    private String company_logo;
    private String warehouse_number;
    private String warehouse_name;
    private String common_names;
    private String search_key_words;
    private String type_number;
    private String type_name;

    private String type_number2;
    private String type_name2;
    private String is_fav;

    private String plant_category;
    private String price;
    /**
     * Starts as "0.00" because getPriceDesc calls equals on it directly, so it must stay non-null;
     * when it equals price, the starting-price suffix is left off.
     */
    private String price_end = "0.00";
    private String inventory;
    private String longitude;
    private String latitude;
    private String province_number;
    private String province_name;
    private String city_number;
    private String city_name;
    private String city_area_number;
    private String city_area_name;
    private String status;
    private String is_hot;
    private String main_image;
    private String list_image;
    private String unit_desc;
    /**
     * When true, getPriceDesc returns its fixed negotiable label and ignores price, unit and
     * price_end. It lacks the private modifier, so same-package code can set it directly.
     */
    boolean is_egotiable;
    private boolean has_auth;
    /**
     * These start empty rather than null, so getOff_status and getSales_type return "" until a
     * setter stores something else.
     */
    private String off_status = "";
    private String sales_type = "";
    /**
     * getReal_status reads this as a flag, while getIs_real returns it unchanged.
     */
    private String real_status;
    private boolean user_has_vip;
    private int tong_ming_count;
    private String vip_level;
    private String create_company_year;
    private String guarantee_auth_status;
    private String inspection_auth_status;
    private boolean is_new;
    private String is_exam_field;
    private String is_seller_shouxin;    //是否 是 卖家 授信
    private String vip_age_limit;
    private String company_age_limit;
    private int isNewCreateCompany;

    private String adv_type;
    private String adv_photo_url;
    private int adv_video_id;
    private String adv_video_url;
    private String adv_video_price;
    private String adv_video_title;
    private String adv_company_name;
    private String adv_click_action;
    private String adv_button_pos_y;
    private String adv_button_pos_x;
    private String adv_button_param;
    private String adv_button_label;

    private String type;
    private String is_followed;//是否关注
    /**
     * Raw nested list with no element types, so callers must cast whatever they read from the
     * inner lists.
     */
    private List<List> screen_record; //筛选记录
    private List<String> mlist_image;

    /**
     * Defaults to false, so a listing reports no video unless setHas_video(true) is called.
     */
    private boolean has_video = false;
    private String is_new_item;
    private String title;
    private String adv_status;
    private boolean is_record_promotion_video;

    public boolean isIs_visit() {
        return is_visit;
    }

    public void setIs_visit(boolean is_visit) {
        this.is_visit = is_visit;
    }

    /**
     * Fields declared among the accessors are ordinary instance fields; where they sit has no
     * effect on the getters above that read them.
     */
    private boolean is_visit;

    public boolean isSection() {
        return isSection;
    }

    public void setSection(boolean section) {
        isSection = section;
    }

    /**
     * False by default, so every bean is a regular row with item type 1 until setSection(true)
     * marks it as a header.
     */
    private boolean isSection = false;


    /**
     * Maps null or empty to "". Since the field starts as "", only an explicit
     * setSectionText(null) reaches the fallback.
     */
    public String getSectionText() {
        if (TextUtils.isEmpty(sectionText)) {
            return "";
        } else {
            return sectionText;
        }
    }

    public void setSectionText(String sectionText) {
        this.sectionText = sectionText;
    }

    private String sectionText = "";


    public String getSectionCount() {
        return sectionCount;
    }

    public void setSectionCount(String sectionCount) {
        this.sectionCount = sectionCount;
    }

    /**
     * Starts empty, but getSectionCount returns it unchanged, so it can still be null after
     * setSectionCount(null).
     */
    private String sectionCount = "";
    private String totalCount;


    private int miaopuCount;

    public int getMiaopuCount() {
        return miaopuCount;
    }

    public void setMiaopuCount(int miaopuCount) {
        this.miaopuCount = miaopuCount;
    }

    private String distance;

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public boolean isUser_has_auth() {
        return user_has_auth;
    }

    public void setUser_has_auth(boolean user_has_auth) {
        this.user_has_auth = user_has_auth;
    }

    private boolean user_has_auth;

    public int getIsNewCreateCompany() {
        return isNewCreateCompany;
    }

    public void setIsNewCreateCompany(int isNewCreateCompany) {
        this.isNewCreateCompany = isNewCreateCompany;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }


    /**
     * getDetails returns this list as stored and may return null, unlike getSeedling_details,
     * which falls back to an empty list.
     */
    private List<TreeApperenceAttrBean> details;

    public List<TreeApperenceAttrBean> getDetails() {
        return details;
    }

    public void setDetails(List<TreeApperenceAttrBean> details) {
        this.details = details;
    }

    /**
     * Uses getClass, so a subclass instance never equals a plain TreeAttrBean, and compares only
     * sku_number through the null-safe Objects.equals. Example: two beans with sku_number "A1" but
     * different prices are equal, and two beans with no sku_number are equal too.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        TreeAttrBean that = (TreeAttrBean) obj;
        return Objects.equals(this.sku_number, that.sku_number);
    }

    /**
     * Hashes the same single field that equals compares, keeping the two consistent; a null
     * sku_number hashes to 31.
     */
    @Override
    public int hashCode() {
        return Objects.hash(sku_number);
    }

    /**
     * Adapters built on MultiItemEntity map this value to a layout, so the layouts registered
     * there must use the same 0 and 1.
     */
    @Override
    public int getItemType() {
        // 0: section header, 1: regular item
        if (isSection()) {
            return 0;
        } else {
            return 1;
        }
    }


    public String getSales_type() {
        return sales_type;
    }

    public void setSales_type(String sales_type) {
        this.sales_type = sales_type;
    }


    public String getSku_number() {
        return sku_number;
    }

    /**
     * Changing sku_number changes equality and hash, so a bean stored in a HashSet or as a HashMap
     * key is left in the wrong bucket if this runs while it is there.
     */
    public void setSku_number(String sku_number) {
        this.sku_number = sku_number;
    }


    public String getBase_name() {
        return base_name;
    }

    public void setBase_name(String base_name) {
        this.base_name = base_name;
    }

    public String getLatin_number() {
        return latin_number;
    }

    public void setLatin_number(String latin_number) {
        this.latin_number = latin_number;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Returns "" for a null or empty name so callers can display it without a null check. toString
     * prints the field itself, which can still show null.
     */
    public String getCompany_name() {
        if (TextUtils.isEmpty(company_name)) {
            return "";
        } else {
            return company_name;
        }
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCompany_number() {
        return company_number;
    }

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }

    public String getCompany_logo() {
        return company_logo;
    }

    public void setCompany_logo(String company_logo) {
        this.company_logo = company_logo;
    }

    public String getWarehouse_number() {
        return warehouse_number;
    }

    public void setWarehouse_number(String warehouse_number) {
        this.warehouse_number = warehouse_number;
    }

    public String getWarehouse_name() {
        return warehouse_name;
    }

    public void setWarehouse_name(String warehouse_name) {
        this.warehouse_name = warehouse_name;
    }

    public String getCommon_names() {
        return common_names;
    }

    public void setCommon_names(String common_names) {
        this.common_names = common_names;
    }

    public String getSearch_key_words() {
        return search_key_words;
    }

    public void setSearch_key_words(String search_key_words) {
        this.search_key_words = search_key_words;
    }

    public String getType_number() {
        return type_number;
    }

    public void setType_number(String type_number) {
        this.type_number = type_number;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getType_number2() {
        return type_number2;
    }

    public void setType_number2(String type_number2) {
        this.type_number2 = type_number2;
    }

    public String getType_name2() {
        return type_name2;
    }

    public void setType_name2(String type_name2) {
        this.type_name2 = type_name2;
    }

    public String getIs_fav() {
        return is_fav;
    }

    /**
     * True only for "Y" in either case. Null, "N" or any other value gives false, and null is safe
     * because equalsIgnoreCase is called on the constant.
     */
    public boolean isFavorite() {
        return "Y".equalsIgnoreCase(is_fav);
    }

    public void setIs_fav(String is_fav) {
        this.is_fav = is_fav;
    }

    public String getPlant_category() {
        return plant_category;
    }

    public void setPlant_category(String plant_category) {
        this.plant_category = plant_category;
    }

    /**
     * Maps three plant_category codes, ignoring case, to a one-character label; null or any other
     * code gives "". Example: "YiZhi" matches the second code and returns its label.
     */
    public String getPlantConditionDesc() {
        if ("rongmiao".equalsIgnoreCase(plant_category)) {
            return "容";
        } else if ("yizhi".equalsIgnoreCase(plant_category)) {
            return "移";
        } else if ("dimiao".equalsIgnoreCase(plant_category)) {
            return "地";
        } else {
            return "";
        }
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Builds the price line. It returns a fixed negotiable label when is_egotiable is set.
     * Otherwise it joins the ¥ sign, price, a slash, the unit, and a starting-price suffix
     * whenever price differs from price_end. Example: price "12.00", unit_desc "tree" and
     * price_end "0.00" give "¥12.00/tree" followed by the suffix; with price_end also "12.00" the
     * suffix is dropped.
     */
    public String getPriceDesc() {
        if (is_egotiable) {
            return "面议";
        } else {
            // Reads unit_desc directly and blanks it when null or empty, matching getUnit_desc.
            // The price check is exact string equality, so "12" and "12.00" count as different.
            return new StringBuilder().append("¥").append(price).append("/")
                    .append(TextUtils.isEmpty(unit_desc) ? "" : unit_desc)
                    .append(price_end.equals(price) ? "" : "起售")
                    .toString();
        }

    }

    public String getPrice_end() {
        return price_end;
    }

    public void setPrice_end(String price_end) {
        this.price_end = price_end;
    }

    public String getInventory() {
        return inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getProvince_number() {
        return province_number;
    }

    public void setProvince_number(String province_number) {
        this.province_number = province_number;
    }

    /**
     * Same empty-string fallback as getCompany_name.
     */
    public String getProvince_name() {
        if (TextUtils.isEmpty(province_name)) {
            return "";
        } else {
            return province_name;
        }
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_number() {
        return city_number;
    }

    public void setCity_number(String city_number) {
        this.city_number = city_number;
    }

    /**
     * Same empty-string fallback as getCompany_name.
     */
    public String getCity_name() {
        if (TextUtils.isEmpty(city_name)) {
            return "";
        } else {
            return city_name;
        }
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getCity_area_number() {
        return city_area_number;
    }

    public void setCity_area_number(String city_area_number) {
        this.city_area_number = city_area_number;
    }

    /**
     * Unlike getCity_name, there is no fallback here, so this can return null.
     */
    public String getCity_area_name() {
        return city_area_name;
    }

    public void setCity_area_name(String city_area_name) {
        this.city_area_name = city_area_name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
    }

    public String getMain_image() {
        return main_image;
    }

    public void setMain_image(String main_image) {
        this.main_image = main_image;
    }

    public String getList_image() {
        return list_image;
    }

    public void setList_image(String list_image) {
        this.list_image = list_image;
    }

    /**
     * Only null maps to ""; an empty value is already "".
     */
    public String getUnit_desc() {
        if (unit_desc == null) {
            return "";
        }
        return unit_desc;
    }

    public void setUnit_desc(String unit_desc) {
        this.unit_desc = unit_desc;
    }

    public boolean is_egotiable() {
        return is_egotiable;
    }

    public void setIs_egotiable(boolean is_egotiable) {
        this.is_egotiable = is_egotiable;
    }

    public boolean isHas_auth() {
        return has_auth;
    }

    public void setHas_auth(boolean has_auth) {
        this.has_auth = has_auth;
    }

    public String getOff_status() {
        return off_status;
    }

    public void setOff_status(String off_status) {
        this.off_status = off_status;
    }


    /**
     * Returns the stored list itself, not a copy, so changes made by callers are seen by this
     * bean.
     */
    public List<List> getScreen_record() {
        return screen_record;
    }

    public void setScreen_record(List<List> screen_record) {
        this.screen_record = screen_record;
    }

    public List<String> getMlist_image() {
        return mlist_image;
    }

    public void setMlist_image(List<String> mlist_image) {
        this.mlist_image = mlist_image;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIs_followed() {
        return is_followed;
    }

    public void setIs_followed(String is_followed) {
        this.is_followed = is_followed;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * Falls back to a new empty list without storing it. When the field is null, items added to
     * the returned list are lost, so call setSeedling_details first to keep them.
     */
    public List<TreeApperenceAttrBean> getSeedling_details() {
        if (seedling_details == null) {
            return new ArrayList<>();
        } else {
            return seedling_details;
        }
    }

    public void setSeedling_details(List<TreeApperenceAttrBean> seedling_details) {
        this.seedling_details = seedling_details;
    }

    private List<TreeApperenceAttrBean> seedling_details;

    /**
     * True only when real_status is "P" in either case, so null gives false. The setter takes the
     * string while this getter returns a boolean, so the two do not round-trip.
     */
    public boolean getReal_status() {
        return "P".equalsIgnoreCase(getIs_real());
    }

    public void setReal_status(String real_status) {
        this.real_status = real_status;
    }

    /**
     * Returns the stored real_status string that getReal_status tests.
     */
    public String getIs_real() {
        return real_status;
    }

    public boolean isNewSeedling() {
        return newSeedling;
    }

    public void setNewSeedling(boolean newSeedling) {
        this.newSeedling = newSeedling;
    }

    /**
     * Independent of is_new and is_new_item; no method here links the three, so each must be set
     * on its own.
     */
    private boolean newSeedling;


    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    private String serialNumber;

    public String getCreate_company_year() {
        return create_company_year;
    }

    public void setCreate_company_year(String create_company_year) {
        this.create_company_year = create_company_year;
    }

    public String getGuarantee_auth_status() {
        return guarantee_auth_status;
    }

    public void setGuarantee_auth_status(String guarantee_auth_status) {
        this.guarantee_auth_status = guarantee_auth_status;
    }

    public String getInspection_auth_status() {
        return inspection_auth_status;
    }

    public void setInspection_auth_status(String inspection_auth_status) {
        this.inspection_auth_status = inspection_auth_status;
    }

    public String getIs_exam_field() {
        return is_exam_field;
    }

    public void setIs_exam_field(String is_exam_field) {
        this.is_exam_field = is_exam_field;
    }

    public boolean isIs_new() {
        return is_new;
    }

    public void setIs_new(boolean is_new) {
        this.is_new = is_new;
    }

    public String getIs_new_item() {
        return is_new_item;
    }

    public void setIs_new_item(String is_new_item) {
        this.is_new_item = is_new_item;
    }

    public int getTong_ming_count() {
        return tong_ming_count;
    }

    public void setTong_ming_count(int tong_ming_count) {
        this.tong_ming_count = tong_ming_count;
    }

    public String getVip_level() {
        return vip_level;
    }

    public void setVip_level(String vip_level) {
        this.vip_level = vip_level;
    }

    public boolean isUser_has_vip() {
        return user_has_vip;
    }

    public void setUser_has_vip(boolean user_has_vip) {
        this.user_has_vip = user_has_vip;
    }

    public String getIs_seller_shouxin() {
        return is_seller_shouxin;
    }

    public void setIs_seller_shouxin(String is_seller_shouxin) {
        this.is_seller_shouxin = is_seller_shouxin;
    }

    public String getAdv_type() {
        return adv_type;
    }

    public void setAdv_type(String adv_type) {
        this.adv_type = adv_type;
    }

    public String getAdv_photo_url() {
        return adv_photo_url;
    }

    public void setAdv_photo_url(String adv_photo_url) {
        this.adv_photo_url = adv_photo_url;
    }

    public int getAdv_video_id() {
        return adv_video_id;
    }

    public void setAdv_video_id(int adv_video_id) {
        this.adv_video_id = adv_video_id;
    }

    public String getAdv_video_url() {
        return adv_video_url;
    }

    public void setAdv_video_url(String adv_video_url) {
        this.adv_video_url = adv_video_url;
    }

    public String getAdv_video_price() {
        return adv_video_price;
    }

    public void setAdv_video_price(String adv_video_price) {
        this.adv_video_price = adv_video_price;
    }

    public String getAdv_video_title() {
        return adv_video_title;
    }

    public void setAdv_video_title(String adv_video_title) {
        this.adv_video_title = adv_video_title;
    }

    public String getAdv_button_label() {
        return adv_button_label;
    }

    public void setAdv_button_label(String adv_button_label) {
        this.adv_button_label = adv_button_label;
    }

    public String getAdv_button_param() {
        return adv_button_param;
    }

    public void setAdv_button_param(String adv_button_param) {
        this.adv_button_param = adv_button_param;
    }

    public String getAdv_button_pos_x() {
        return adv_button_pos_x;
    }

    public void setAdv_button_pos_x(String adv_button_pos_x) {
        this.adv_button_pos_x = adv_button_pos_x;
    }

    public String getAdv_button_pos_y() {
        return adv_button_pos_y;
    }

    public void setAdv_button_pos_y(String adv_button_pos_y) {
        this.adv_button_pos_y = adv_button_pos_y;
    }

    public String getAdv_click_action() {
        return adv_click_action;
    }

    public void setAdv_click_action(String adv_click_action) {
        this.adv_click_action = adv_click_action;
    }

    public String getAdv_company_name() {
        return adv_company_name;
    }

    public void setAdv_company_name(String adv_company_name) {
        this.adv_company_name = adv_company_name;
    }

    public boolean isHas_video() {
        return has_video;
    }

    public void setHas_video(boolean has_video) {
        this.has_video = has_video;
    }

    public boolean isIs_record_promotion_video() {
        return is_record_promotion_video;
    }

    public void setIs_record_promotion_video(boolean is_record_promotion_video) {
        this.is_record_promotion_video = is_record_promotion_video;
    }

    public String getAdv_status() {
        return adv_status;
    }

    public void setAdv_status(String adv_status) {
        this.adv_status = adv_status;
    }

    public String getVip_age_limit() {
        return vip_age_limit;
    }

    public void setVip_age_limit(String vip_age_limit) {
        this.vip_age_limit = vip_age_limit;
    }

    public String getCompany_age_limit() {
        return company_age_limit;
    }

    public void setCompany_age_limit(String company_age_limit) {
        this.company_age_limit = company_age_limit;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    private String share_url;

    /**
     * Prints the fields themselves rather than the getter fallbacks, so an unset company_name
     * shows as null. Not every field is listed: company_logo, warehouse_name, real_status,
     * share_url and the adv_video fields, among others, are left out, so a new field appears here
     * only if added by hand.
     */
    @Override
    public String toString() {
        return "TreeAttrBean{" +
                "sku_number='" + sku_number + '\'' +
                ", base_name='" + base_name + '\'' +
                ", latin_number='" + latin_number + '\'' +
                ", uid='" + uid + '\'' +
                ", company_name='" + company_name + '\'' +
                ", company='" + company + '\'' +
                ", company_number='" + company_number + '\'' +
                ", warehouse_number='" + warehouse_number + '\'' +
                ", common_names='" + common_names + '\'' +
                ", search_key_words='" + search_key_words + '\'' +
                ", type_number='" + type_number + '\'' +
                ", type_name='" + type_name + '\'' +
                ", type_number2='" + type_number2 + '\'' +
                ", type_name2='" + type_name2 + '\'' +
                ", is_fav='" + is_fav + '\'' +
                ", plant_category='" + plant_category + '\'' +
                ", price='" + price + '\'' +
                ", price_end='" + price_end + '\'' +
                ", inventory='" + inventory + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", province_number='" + province_number + '\'' +
                ", province_name='" + province_name + '\'' +
                ", city_number='" + city_number + '\'' +
                ", city_name='" + city_name + '\'' +
                ", city_area_number='" + city_area_number + '\'' +
                ", city_area_name='" + city_area_name + '\'' +
                ", status='" + status + '\'' +
                ", is_hot='" + is_hot + '\'' +
                ", main_image='" + main_image + '\'' +
                ", list_image='" + list_image + '\'' +
                ", seedling_details=" + seedling_details +
                ", unit_desc='" + unit_desc + '\'' +
                ", is_egotiable=" + is_egotiable +
                ", has_auth=" + has_auth +
                ", off_status='" + off_status + '\'' +
                ", sales_type='" + sales_type + '\'' +
                ", user_has_vip=" + user_has_vip +
                ", tong_ming_count=" + tong_ming_count +
                ", vip_level='" + vip_level + '\'' +
                ", adv_type='" + adv_type + '\'' +
                ", adv_photo_url='" + adv_photo_url + '\'' +
                ", adv_click_action='" + adv_click_action + '\'' +
                ", adv_button_pos_y='" + adv_button_pos_y + '\'' +
                ", adv_button_pos_x='" + adv_button_pos_x + '\'' +
                ", adv_button_param='" + adv_button_param + '\'' +
                ", adv_button_label='" + adv_button_label + '\'' +
                ", type='" + type + '\'' +
                ", is_followed='" + is_followed + '\'' +
                ", screen_record=" + screen_record +
                ", has_video=" + has_video +
                ", title='" + title + '\'' +
                ", adv_status='" + adv_status + '\'' +
                ", is_visit=" + is_visit +
                ", isSection=" + isSection +
                ", sectionText='" + sectionText + '\'' +
                ", sectionCount='" + sectionCount + '\'' +
                ", totalCount='" + totalCount + '\'' +
                ", miaopuCount=" + miaopuCount +
                ", distance='" + distance + '\'' +
                ", user_has_auth=" + user_has_auth +
                '}';
    }
}
