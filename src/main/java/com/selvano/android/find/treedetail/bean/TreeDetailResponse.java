/*
 * Holds the detail data for one tree listing, as received in a server response, and turns several
 * raw fields into ready-to-show strings and flags. Most members are plain field accessors. The
 * derived getters read the raw fields each time they are called, so their results follow whatever
 * parsing or setters last stored. These cover the condition letter, price, storage, appearance,
 * validity and publish text, and the favourite, real-status and update-button checks. Two methods
 * serialize the picture lists with fastjson, one JSON string per picture. Lists are stored and
 * handed out as given, without copies.
 */
package com.selvano.android.find.treedetail.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.selvano.android.find.bean.TreeApperenceAttrBean;
import com.selvano.miaolib.http.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Field names keep their snake_case form, so accessor names follow them (getType_detail_2,
 * getIs_fav). Setters store values without any checks.
 */
public class TreeDetailResponse extends Response {

    /**
     * Boxed Integer, so it stays null when never set; unboxing it into an int would throw a
     * NullPointerException.
     */
    private Integer gmt_modify_day;
    private String recommend_label;

    private ScfBoxEntity scf_box;
    private boolean is_scf_user;

    /**
     * isShowUpdateTreeView treats only the value 1 as on. Any other number, including the default
     * 0, keeps that check false.
     */
    private int show_update_button;
    private int show_company_auth_button;

    /**
     * Compared against 180 in isShowUpdateTreeView. The default 0 fails that test.
     */
    private int recent_photo_edit;

    private String adv_video_url;
    private String adv_video_price;
    private String adv_video_title;
    private int adv_video_id;

    private String adv_status;

    private String vip_level;
    /**
     * vip过期时间
     */
    private String vip_age_limit;
    /**
     * vip权益图片
     */
    private String vip_equity_img;
    /**
     * vip权益个数
     */
    private String vip_equity_count;

    private int is_update_permitted;

    /**
     * 剪切好上传的视频
     */
    private String cut_video_url;

    private String base_name;

    private String logo;

    /**
     * plant_category is read by getPlantConditionDesc. unit_desc is appended by both
     * getStorageDesc and getPriceDesc.
     */
    private String sku_number;
    private String plant_category;
    private String unit_desc;

    private String increaseBy;

    // H5 分享相关数据
    private String share_url;
    private String share_code;

    // 价格区间
    private String price;
    private String not_permitted_msg;
    private String nick_name;
    private String company_number;
    private String warehouse_number;
    private String uid;
    /**
     * Kept as a String, so getStorageDesc joins it as text and never parses it as a number.
     */
    private String inventory;
    private String type_name;
    private String begin_letter;
    private String type_name2;
    private String type_number2;
    private String type_number;
    private String common_names;
    private String company_name;
    private String quick_expressions;
    private String company_service;

    private String company_age_limit;
    private String avatar;
    private String phone;

    /**
     * isFavorite reads this flag and counts only the exact string "Y" as true.
     */
    private String is_fav;
    private String status;
    private String latin_number;
    private boolean is_boss;
    private boolean is_admin;
    private boolean is_followed;

    private String popularity;
    private String sm;
    private String location;
    private String city_name;
    private String province_name;
    /**
     * When true, getPriceDesc returns the negotiable label and ignores price, price_end and
     * unit_desc.
     */
    private boolean is_egotiable;
    private String main_image;

    private String video_url;

    /**
     * Read through getRemark, which turns null into "".
     */
    private String remark;

    private String off_status;

    private String exam_field;

    // 专业种植证认证信息
    private String inspection_auth_status;
    /**
     * getIs_real returns this raw value, while getReal_status reduces it to a boolean.
     */
    private String real_status;
    private String inspection_auth_begin;
    private String guarantee_auth_status;

    private String company_inspection_auth_status;

    private String skuViewId;

    private String presale_time;

    private String sales_type;

    private float credibility;
    /**
     * data pic Url
     */
    private List<String> list_image = new ArrayList<>();
    /**
     * 展示用的数据类型
     */
    private List<String> mlist_image = new ArrayList<>();

    /**
     * Starts as "0.00" rather than null. getPriceDesc builds the range form whenever price differs
     * from this string.
     */
    private String price_end = "0.00";
    /**
     * Both picture lists start empty, so the JSON-string getters return an empty list until data
     * arrives. A null passed to either setter would make those loops throw.
     */
    private List<PicInfoResponse> imagesInfo = new ArrayList<>();
    private List<PicInfoResponse> listImagesInfo = new ArrayList<>();

    private String isCollection;
    /**
     * 仓库的地址信息
     */
    private TreeAddressDetailResponse warehouse_address;

    private String last_start_up_time;
    /**
     * Has no default, unlike the image lists; getAppearenceDesc gives "" when it is null.
     */
    private List<TreeApperenceAttrBean> details;
    private String publish_time;
    private String valid_time;

    /**
     * Boxed Boolean, so it can be null as well as true or false; callers that unbox it must handle
     * null.
     */
    private Boolean has_auth;

    private boolean callTalk;

    private boolean user_auth_status;
    private boolean user_has_vip;

    /**
     * Same element type as details, but no derived description is built from it here.
     */
    private List<TreeApperenceAttrBean> type_detail_2;

    public List<PicInfoResponse> getListImagesInfo() {
        return listImagesInfo;
    }

    public void setListImagesInfo(List<PicInfoResponse> listImagesInfo) {
        this.listImagesInfo = listImagesInfo;
    }

    public List<TreeApperenceAttrBean> getType_detail_2() {
        return type_detail_2;
    }

    public void setType_detail_2(List<TreeApperenceAttrBean> type_detail_2) {
        this.type_detail_2 = type_detail_2;
    }

    public boolean isCallTalk() {
        return callTalk;
    }

    public void setCallTalk(boolean callTalk) {
        this.callTalk = callTalk;
    }

    public String getMain_business() {
        return main_business;
    }

    public void setMain_business(String main_business) {
        this.main_business = main_business;
    }

    private String main_business;

    private String gmt_create;

    private String gmt_modify;

    /**
     * Maps the plant_category code to a one-character label, ignoring case: "RongMiao" and
     * "rongmiao" both give "容". An unknown code, an empty one or null gives "".
     */
    public String getPlantConditionDesc() {
        // Each test calls equalsIgnoreCase on the literal, so a null plant_category matches
        // nothing and falls through without throwing.
        if ("rongmiao".equalsIgnoreCase(plant_category)) {
            return "容";
        } else if ("yizhi".equalsIgnoreCase(plant_category)) {
            return "移";
        } else if ("dimiao".equalsIgnoreCase(plant_category)) {
            return "地";
        } else if ("penmiao".equalsIgnoreCase(plant_category)) {
            return "盆";
        } else if ("daimiao".equalsIgnoreCase(plant_category)) {
            return "袋";
        } else if ("luogen".equalsIgnoreCase(plant_category)) {
            return "裸";
        } else if ("beimiao".equalsIgnoreCase(plant_category)) {
            return "杯";
        } else if ("shanshui".equalsIgnoreCase(plant_category)) {
            return "山";
        } else if ("zhigan".equalsIgnoreCase(plant_category)) {
            return "直";
        } else if ("xiewo".equalsIgnoreCase(plant_category)) {
            return "斜";
        } else if ("xuanya".equalsIgnoreCase(plant_category)) {
            return "悬";
        } else if ("qugan".equalsIgnoreCase(plant_category)) {
            return "曲";
        } else if ("yuansheng".equalsIgnoreCase(plant_category)) {
            return "原";
        } else if ("shushi".equalsIgnoreCase(plant_category)) {
            return "树";
        }
        return "";
    }

    /**
     * Null or empty valid_time gives ""; any other value gets the label prefix, so "X" becomes
     * "下架时间：X".
     */
    public String getValidDesc() {
        if (TextUtils.isEmpty(valid_time)) {
            return "";
        }
        return "下架时间：" + valid_time;
    }

    /**
     * Only turns null into ""; any other value is returned unchanged, with no label.
     */
    public String getPublishDesc() {
        if (TextUtils.isEmpty(publish_time)) {
            return "";
        }

        return publish_time;
    }

    public Boolean getHas_auth() {
        return has_auth;
    }

    public void setHas_auth(Boolean has_auth) {
        this.has_auth = has_auth;
    }

    public String getValid_time() {
        return valid_time;
    }

    public void setValid_time(String valid_time) {
        this.valid_time = valid_time;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    /**
     * Inventory and unit are joined with no separator: "500" and "株" give "500株". An empty
     * inventory gives "", and an empty unit is left out.
     */
    public String getStorageDesc() {
        if (TextUtils.isEmpty(inventory)) {
            return "";
        }
        return inventory + (TextUtils.isEmpty(unit_desc) ? "" : unit_desc);
    }

    /**
     * Three forms, checked in order: negotiable first, then a range when the two prices differ,
     * else a single price. With price "10", price_end "20" and unit "株" it gives "¥10元 - 20元/株".
     * With price and price_end both "10" it gives "¥10元/株".
     */
    public String getPriceDesc() {
        if (is_egotiable) {
            return "面议";
        }else if (!TextUtils.equals(price, price_end)) {
            StringBuilder builder = new StringBuilder();
            builder.append("¥");
            builder.append(price);
            builder.append("元");
            builder.append(" - ");
            builder.append(price_end);
            builder.append("元/");
            // An empty or null unit appends nothing, so the text then ends in "元/".
            builder.append(!TextUtils.isEmpty(unit_desc) ? unit_desc : "");
            return builder.toString();
        }else {
            StringBuilder builder = new StringBuilder();
            builder.append("¥");
            builder.append(price);
            builder.append("元");
            builder.append("/");
            // Same unit rule as the range form: no unit leaves the text ending in "/".
            builder.append(!TextUtils.isEmpty(unit_desc) ? unit_desc : "");
            return builder.toString();
        }
    }

    /**
     * Joins each attribute as name plus begin value, then "-", end value and unit only when an end
     * value exists. Each entry, including the last, is followed by two spaces. Example: name "H",
     * begin "1", end "2", unit "m" gives "H1-2m  "; with an empty end it gives "H1  ".
     */
    public String getAppearenceDesc() {
        StringBuilder builder = new StringBuilder();
        if (details == null) {
            return "";
        }
        for (TreeApperenceAttrBean bean : details) {
            builder.append(bean.getName());
            builder.append(bean.getValue_begin());
            if (!TextUtils.isEmpty(bean.getValue_end())) {
                builder.append("-");
                builder.append(bean.getValue_end());
                // The unit is appended only together with an end value, so a single-value
                // attribute shows no unit.
                builder.append(bean.getUnit());
            }
            // Appended after every entry, so the result ends in two spaces whenever details has at
            // least one item.
            builder.append("  ");
        }
        return builder.toString();
    }

    public List<TreeApperenceAttrBean> getDetails() {
        return details;
    }

    public void setDetails(List<TreeApperenceAttrBean> details) {
        this.details = details;
    }

    /**
     * Case-sensitive and called on the literal: "y" gives false, and null gives false without
     * throwing.
     */
    public boolean isFavorite() {
        return "Y".equals(is_fav);
    }

    public String getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(String isCollection) {
        this.isCollection = isCollection;
    }

    public String getLast_start_up_time() {
        return last_start_up_time;
    }

    public void setLast_start_up_time(String last_start_up_time) {
        this.last_start_up_time = last_start_up_time;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    private String distance;


    public String getLatin_number() {
        return latin_number;
    }

    public void setLatin_number(String latin_number) {
        this.latin_number = latin_number;
    }

    /**
     * Returns the raw real_status string; getReal_status below is the boolean form.
     */
    public String getIs_real() {
        return real_status;
    }

    /**
     * True only for "P" in any case. Null or any other value gives false, because equalsIgnoreCase
     * is called on the literal.
     */
    public boolean getReal_status() {
        return "P".equalsIgnoreCase(getIs_real());
    }

    public List<PicInfoResponse> getImagesInfo() {
        return imagesInfo;
    }

    public void setImagesInfo(List<PicInfoResponse> imagesInfo) {
        this.imagesInfo = imagesInfo;
    }


    public String getPrice_end() {
        return price_end;
    }

    public void setPrice_end(String price_end) {
        this.price_end = price_end;
    }

    /**
     * Serializes each entry of imagesInfo to its own JSON string with fastjson, keeping list
     * order. A new list is built on every call.
     */
    public List<String> getImage_data_list_Str() {
        List<String> strings = new ArrayList<>();
        for (PicInfoResponse picInfoBean : getImagesInfo()) {
            String string = JSON.toJSONString(picInfoBean);
            strings.add(string);
        }
        return strings;
    }

    /**
     * Same as getImage_data_list_Str, but reads listImagesInfo instead of imagesInfo.
     */
    public List<String> getMainImageDataList() {
        List<String> strings = new ArrayList<>();
        for (PicInfoResponse picInfoBean : getListImagesInfo()) {
            String string = JSON.toJSONString(picInfoBean);
            strings.add(string);
        }
        return strings;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }


    public List<String> getMlist_image() {
        return mlist_image;
    }

    public void setMlist_image(List<String> mlist_image) {
        this.mlist_image = mlist_image;
    }

    public List<String> getList_image() {
        return list_image;
    }

    public void setList_image(List<String> list_image) {
        this.list_image = list_image;
    }

    public String getPresale_time() {
        return presale_time;
    }

    public void setPresale_time(String presale_time) {
        this.presale_time = presale_time;
    }

    public String getSales_type() {
        return sales_type;
    }

    public void setSales_type(String sales_type) {
        this.sales_type = sales_type;
    }

    public float getCredibility() {
        return credibility;
    }

    public void setCredibility(float credibility) {
        this.credibility = credibility;
    }

    public String getPlant_category() {
        return plant_category;
    }

    public void setPlant_category(String plant_category) {
        this.plant_category = plant_category;
    }


    public String getBase_name() {
        return base_name;
    }

    public void setBase_name(String base_name) {
        this.base_name = base_name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getSkuViewId() {
        return skuViewId;
    }

    public void setSkuViewId(String skuViewId) {
        this.skuViewId = skuViewId;
    }

    public String getSku_number() {
        return sku_number;
    }

    public void setSku_number(String sku_number) {
        this.sku_number = sku_number;
    }

    public String getUnit_desc() {
        return unit_desc;
    }

    public void setUnit_desc(String unit_desc) {
        this.unit_desc = unit_desc;
    }


    public String getWarehouse_number() {
        return warehouse_number;
    }

    public void setWarehouse_number(String warehouse_number) {
        this.warehouse_number = warehouse_number;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getCompany_number() {
        return company_number;
    }

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }

    public TreeAddressDetailResponse getWarehouse_address() {
        return warehouse_address;
    }

    public void setWarehouse_address(TreeAddressDetailResponse warehouse_address) {
        this.warehouse_address = warehouse_address;
    }

    public String getInspection_auth_begin() {
        return inspection_auth_begin;
    }

    public void setInspection_auth_begin(String inspection_auth_begin) {
        this.inspection_auth_begin = inspection_auth_begin;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_code() {
        return share_code;
    }

    public void setShare_code(String share_code) {
        this.share_code = share_code;
    }

    /**
     * This getter and is_egotiable() below read the same field.
     */
    public boolean isIs_egotiable() {
        return is_egotiable;
    }

    public boolean is_egotiable() {
        return is_egotiable;
    }

    public void setIs_egotiable(boolean is_egotiable) {
        this.is_egotiable = is_egotiable;
    }

    public String getMain_image() {
        return main_image;
    }

    public void setMain_image(String main_image) {
        this.main_image = main_image;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    /**
     * Null or empty remark both come back as "", so callers never get null here.
     */
    public String getRemark() {
        String remarkStr = TextUtils.isEmpty(remark) ? "" : remark;
        return remarkStr;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOff_status() {
        return off_status;
    }

    public void setOff_status(String off_status) {
        this.off_status = off_status;
    }

    public String getInspection_auth_status() {
        return inspection_auth_status;
    }

    public void setInspection_auth_status(String inspection_auth_status) {
        this.inspection_auth_status = inspection_auth_status;
    }

    /**
     * Takes the raw string, while getReal_status returns a boolean; read the stored string back
     * through getIs_real.
     */
    public void setReal_status(String real_status) {
        this.real_status = real_status;
    }

    public String getCompany_inspection_auth_status() {
        return company_inspection_auth_status;
    }

    public void setCompany_inspection_auth_status(String company_inspection_auth_status) {
        this.company_inspection_auth_status = company_inspection_auth_status;
    }

    /**
     * Null or empty location both come back as "".
     */
    public String getLocation() {
        String array = TextUtils.isEmpty(location) ? "" : location;
        return array;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getGmt_create() {
        return gmt_create;
    }

    public void setGmt_create(String gmt_create) {
        this.gmt_create = gmt_create;
    }

    public String getGmt_modify() {
        return gmt_modify;
    }

    public void setGmt_modify(String gmt_modify) {
        this.gmt_modify = gmt_modify;
    }

    public String getExam_field() {
        return exam_field;
    }

    public void setExam_field(String exam_field) {
        this.exam_field = exam_field;
    }

    public String getIs_fav() {
        return is_fav;
    }

    public void setIs_fav(String is_fav) {
        this.is_fav = is_fav;
    }

    public String getGuarantee_auth_status() {
        return guarantee_auth_status;
    }

    public void setGuarantee_auth_status(String guarantee_auth_status) {
        this.guarantee_auth_status = guarantee_auth_status;
    }

    public String getNot_permitted_msg() {
        return not_permitted_msg;
    }

    public void setNot_permitted_msg(String not_permitted_msg) {
        this.not_permitted_msg = not_permitted_msg;
    }

    public String getVip_level() {
        return vip_level;
    }

    public void setVip_level(String vip_level) {
        this.vip_level = vip_level;
    }

    public String getVip_age_limit() {
        return vip_age_limit;
    }

    public void setVip_age_limit(String vip_age_limit) {
        this.vip_age_limit = vip_age_limit;
    }

    public String getVip_equity_img() {
        return vip_equity_img;
    }

    public void setVip_equity_img(String vip_equity_img) {
        this.vip_equity_img = vip_equity_img;
    }

    public String getVip_equity_count() {
        return vip_equity_count;
    }

    public void setVip_equity_count(String vip_equity_count) {
        this.vip_equity_count = vip_equity_count;
    }

    public String getIncreaseBy() {
        return increaseBy;
    }


    public String getCut_video_url() {
        return cut_video_url;
    }

    public void setCut_video_url(String cut_video_url) {
        this.cut_video_url = cut_video_url;
    }

    public int getIs_update_permitted() {
        return is_update_permitted;
    }

    public void setIs_update_permitted(int is_update_permitted) {
        this.is_update_permitted = is_update_permitted;
    }

    public void setIncreaseBy(String increaseBy) {
        this.increaseBy = increaseBy;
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

    public int getAdv_video_id() {
        return adv_video_id;
    }

    public void setAdv_video_id(int adv_video_id) {
        this.adv_video_id = adv_video_id;
    }

    public String getAdv_status() {
        return adv_status;
    }

    public void setAdv_status(String adv_status) {
        this.adv_status = adv_status;
    }

    public int getRecent_photo_edit() {
        return recent_photo_edit;
    }

    public void setRecent_photo_edit(int recent_photo_edit) {
        this.recent_photo_edit = recent_photo_edit;
    }

    /**
     * True only when show_update_button is 1 and recent_photo_edit is at least 180. Example: 1 and
     * 200 give true, 1 and 179 give false, and 0 with any count gives false.
     */
    public boolean isShowUpdateTreeView() {
        return show_update_button == 1 && recent_photo_edit >= 180;
    }

    public ScfBoxEntity getScf_box() {
        return scf_box;
    }

    public void setScf_box(ScfBoxEntity scf_box) {
        this.scf_box = scf_box;
    }

    public int getShow_update_button() {
        return show_update_button;
    }

    public void setShow_update_button(int show_update_button) {
        this.show_update_button = show_update_button;
    }

    public int getShow_company_auth_button() {
        return show_company_auth_button;
    }

    public void setShow_company_auth_button(int show_company_auth_button) {
        this.show_company_auth_button = show_company_auth_button;
    }

    public Integer getGmt_modify_day() {
        return gmt_modify_day;
    }

    public void setGmt_modify_day(Integer gmt_modify_day) {
        this.gmt_modify_day = gmt_modify_day;
    }

    public String getRecommend_label() {
        return recommend_label;
    }

    public void setRecommend_label(String recommend_label) {
        this.recommend_label = recommend_label;
    }

    public boolean isIs_scf_user() {
        return is_scf_user;
    }

    public void setIs_scf_user(boolean is_scf_user) {
        this.is_scf_user = is_scf_user;
    }

    public String getQuick_expressions() {
        return quick_expressions;
    }

    public void setQuick_expressions(String quick_expressions) {
        this.quick_expressions = quick_expressions;
    }

    public String getCompany_age_limit() {
        return company_age_limit;
    }

    public void setCompany_age_limit(String company_age_limit) {
        this.company_age_limit = company_age_limit;
    }

    /**
     * This getter and isIs_boss() read the same field; is_admin() and isIs_admin() below pair up
     * the same way.
     */
    public boolean is_boss() {
        return is_boss;
    }

    public boolean isIs_boss() {
        return is_boss;
    }

    public void setIs_boss(boolean is_boss) {
        this.is_boss = is_boss;
    }

    public boolean is_admin() {
        return is_admin;
    }

    public boolean isIs_admin() {
        return is_admin;
    }

    public void setIs_admin(boolean is_admin) {
        this.is_admin = is_admin;
    }

    public boolean isIs_followed() {
        return is_followed;
    }

    public void setIs_followed(boolean is_followed) {
        this.is_followed = is_followed;
    }

    public boolean isUser_auth_status() {
        return user_auth_status;
    }

    public void setUser_auth_status(boolean user_auth_status) {
        this.user_auth_status = user_auth_status;
    }

    public boolean isUser_has_vip() {
        return user_has_vip;
    }

    public void setUser_has_vip(boolean user_has_vip) {
        this.user_has_vip = user_has_vip;
    }

    public String getPopularity() {
        return popularity;
    }

    public void setPopularity(String popularity) {
        this.popularity = popularity;
    }

    public String getSm() {
        return sm;
    }

    public void setSm(String sm) {
        this.sm = sm;
    }

    public String getBegin_letter() {
        return begin_letter;
    }

    public void setBegin_letter(String begin_letter) {
        this.begin_letter = begin_letter;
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

    public String getCommon_names() {
        return common_names;
    }

    public void setCommon_names(String common_names) {
        this.common_names = common_names;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getType_number() {
        return type_number;
    }

    public void setType_number(String type_number) {
        this.type_number = type_number;
    }

    public String getInventory() {
        return inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getCompany_service() {
        return company_service;
    }

    public void setCompany_service(String company_service) {
        this.company_service = company_service;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
