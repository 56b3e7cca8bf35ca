/*
 * Holds one page of tree search results: paging counters, a sort type string, and two separate
 * lists of SeedlingListEntity, seedling_list and sns_follow_seedling. Most members only store and
 * return values. The nested entity also turns raw values into display text: getPlant_category maps
 * a category code to one character, and getPrice builds a price label from price, price_end and
 * unit_desc. The raw values stay reachable through getPlant_category_o, getPriceInit and
 * getPriceI, so code that needs the stored value must use those rather than the display getters.
 */
package com.selvano.android.search.bean;

import android.text.TextUtils;

import com.selvano.android.mytreewarehouse.bean.OnSaleListItemAttrBean;
import com.selvano.android.mytreewarehouse.bean.SeedlingOffReasonBean;
import com.selvano.miaolib.http.Response;

import java.io.Serializable;
import java.util.List;


public class SearchTreeListResponse extends Response {
    /**
     * The four paging ints are stored as given and default to 0; nothing here checks that page
     * lies within total_page or that a list's size matches page_size.
     */
    private int total_cnt;
    private int page_size;
    private int total_page;
    private int page;
    /**
     * Both lists stay null, not empty, until a setter runs, and the getters return the stored list
     * itself rather than a copy.
     */
    private List<SeedlingListEntity> seedling_list;
    /**
     * A second list of the same entity type, kept apart from seedling_list; nothing here merges
     * the two or removes entries found in both.
     */
    private List<SeedlingListEntity> sns_follow_seedling;
    /**
     * Stored and returned unchanged; no value is checked or mapped here.
     */
    private String sort_type;

    public int getTotal_cnt() {
        return total_cnt;
    }

    public void setTotal_cnt(int total_cnt) {
        this.total_cnt = total_cnt;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<SeedlingListEntity> getSeedling_list() {
        return seedling_list;
    }

    public void setSeedling_list(List<SeedlingListEntity> seedling_list) {
        this.seedling_list = seedling_list;
    }

    public String getSort_type() {
        return sort_type;
    }

    public void setSort_type(String sort_type) {
        this.sort_type = sort_type;
    }

    public List<SeedlingListEntity> getSns_follow_seedling() {
        return sns_follow_seedling;
    }

    public void setSns_follow_seedling(List<SeedlingListEntity> sns_follow_seedling) {
        this.sns_follow_seedling = sns_follow_seedling;
    }

    /**
     * Serializable, so Java serialization of an entity also writes its details, mlist_image and
     * seedling_off_reason_list lists; that only succeeds when those list objects and their
     * elements are serializable too.
     */
    public static class SeedlingListEntity implements Serializable {


        private String seedling_number;
        private String uid;
        private String city_name;
        private String company_name;
        private String company_number;
        private String contacts_phone;
        private String location;
        private String time;
        private String follow_date;
        private String publish_time;
        private String warehouse_name;
        private String warehouse_number;
        private String type_name;
        private String type_name2;
        private String type_number2;
        /**
         * Holds the raw category code; getPlant_category returns a mapped display character, while
         * getPlant_category_o returns this value unchanged.
         */
        private String plant_category;
        private String main_image;
        private String province_name;
        private String status;

        /**
         * price and price_end are strings, not numbers, and getPrice compares them as text.
         */
        private String price;
        private String price_end;
        private String vip_level;
        private String integrity_score;
        private String begin_letter;
        private String sku_number;
        private String base_name;
        private String adv_service_name;
        /**
         * Starts as the empty string, so getSales_type returns "" rather than null until
         * setSales_type stores something else, which may be null.
         */
        private String sales_type = "";
        private List<OnSaleListItemAttrBean> details;
        private String adv_status;
        private boolean is_egotiable;
        private String adv_service_level;
        private String prompt_statement;
        private String valid_time;
        /**
         * The boolean fields default to false and the int fields to 0, so an unset flag reads the
         * same as an explicit false and an unset count the same as 0.
         */
        private boolean has_video;
        private boolean is_boss;
        private boolean user_has_vip;
        private boolean user_has_auth;
        private boolean has_auth;
        private boolean is_admin;
        private int inventory;


        /**
         * Held as given; getMlist_image returns this list directly and returns null when nothing
         * was set.
         */
        private List<String> mlist_image;
        private int sort_num;
        private String share_url;
        private int valid_day;
        /**
         * photoTime and gmt_photo_time are separate fields with separate accessors; setting one
         * does not change the other.
         */
        private String photoTime;
        private String gmt_photo_time;
        private int recent_photo_edit;
        private int onsale_seedling_qty;
        private List<SeedlingOffReasonBean> seedling_off_reason_list;
        /**
         * Exposed raw by getUnit_desc and also appended inside getPrice, where a null or empty
         * value adds nothing after "元/".
         */
        private String unit_desc;
        private String off_status;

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

        public String getBase_name() {
            return base_name;
        }

        public void setBase_name(String base_name) {
            this.base_name = base_name;
        }

        public String getBegin_letter() {
            return begin_letter;
        }

        public void setBegin_letter(String begin_letter) {
            this.begin_letter = begin_letter;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getCompany_number() {
            return company_number;
        }

        public void setCompany_number(String company_number) {
            this.company_number = company_number;
        }

        public String getContacts_phone() {
            return contacts_phone;
        }

        public void setContacts_phone(String contacts_phone) {
            this.contacts_phone = contacts_phone;
        }

        public List<OnSaleListItemAttrBean> getDetails() {
            return details;
        }

        public void setDetails(List<OnSaleListItemAttrBean> details) {
            this.details = details;
        }

        public String getFollow_date() {
            return follow_date;
        }

        public void setFollow_date(String follow_date) {
            this.follow_date = follow_date;
        }

        public String getIntegrity_score() {
            return integrity_score;
        }

        public void setIntegrity_score(String integrity_score) {
            this.integrity_score = integrity_score;
        }

        public int getInventory() {
            return inventory;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getMain_image() {
            return main_image;
        }

        public void setMain_image(String main_image) {
            this.main_image = main_image;
        }

        public List<String> getMlist_image() {
            return mlist_image;
        }

        public void setMlist_image(List<String> mlist_image) {
            this.mlist_image = mlist_image;
        }

        public String getPhotoTime() {
            return photoTime;
        }

        public void setPhotoTime(String photoTime) {
            this.photoTime = photoTime;
        }

        public String getGmt_photo_time() {
            return gmt_photo_time;
        }

        public void setGmt_photo_time(String gmt_photo_time) {
            this.gmt_photo_time = gmt_photo_time;
        }

        public int getRecent_photo_edit() {
            return recent_photo_edit;
        }

        public void setRecent_photo_edit(int recent_photo_edit) {
            this.recent_photo_edit = recent_photo_edit;
        }

        /**
         * Returns a display character, not the stored code. The match ignores case, so "RongMiao"
         * gives "容", "YIZHI" gives "移" and "dimiao" gives "地". Any other value, including null,
         * gives the empty string, because equalsIgnoreCase on a literal returns false for a null
         * argument.
         */
        public String getPlant_category() {
            // Starts empty so that an unmatched code falls through to "" rather than null.
            String name = "";
            if ("rongmiao".equalsIgnoreCase(plant_category)) {
                name = "容";
            } else if ("yizhi".equalsIgnoreCase(plant_category)) {
                name = "移";
            } else if ("dimiao".equalsIgnoreCase(plant_category)) {
                name = "地";
            }
            return name;
        }

        /**
         * Raw accessor for plant_category. Use it when the code itself is needed, for example when
         * copying an entity: passing getPlant_category's result to setPlant_category would store
         * the display character, and getPlant_category would then return "".
         */
        public String getPlant_category_o() {
            return plant_category;
        }

        /**
         * Accepts any string. Only the three codes above give a non-empty getPlant_category
         * result, but other values are still kept and returned by getPlant_category_o.
         */
        public void setPlant_category(String plant_category) {
            this.plant_category = plant_category;
        }

        /**
         * Builds display text, not a number. Only the exact string "0" gives the 面议 label, so
         * "0.0" or "0.00" is still formatted as a price. Otherwise the text is "¥" + price + "元/",
         * then unit_desc, where an empty or null unit_desc adds nothing. The suffix 起售 is added
         * when price_end is set and differs from price. Example: price "12", unit_desc "株" and price_end "20"
         * give "¥12元/株起售". With price_end "12" the result is "¥12元/株". A null price_end adds
         * no suffix.
         */
        public String getPrice() {
            // Both checks compare strings exactly, so price "12" with price_end "12.0" still adds
            // 起售, and price "00" is formatted as a price rather than shown as 面议.
            return "0".equals(price) ? "面议" : "¥" + price + "元/" + (TextUtils.isEmpty(unit_desc) ? "" : unit_desc)
                    + (price_end != null && !price_end.equals(price) ? "起售" : "");
        }

        /**
         * Returns the stored price string unchanged, unlike getPrice, which returns formatted
         * text; getPriceI returns the same value.
         */
        public String getPriceInit() {
            return price;
        }

        /**
         * Same value as getPriceInit; both read price directly.
         */
        public String getPriceI() {
            return price;
        }

        /**
         * Raw end price as stored; getPrice uses it only to decide whether to append 起售.
         */
        public String getPrice_end() {
            return price_end;
        }

        public void setPrice_end(String price_end) {
            this.price_end = price_end;
        }

        /**
         * Stores the raw value that getPriceInit and getPriceI return and that getPrice formats.
         * Passing getPrice's output back in would store formatted text, which getPrice would then
         * wrap again with "¥" and "元/".
         */
        public void setPrice(String price) {
            this.price = price;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public void setPublish_time(String publish_time) {
            this.publish_time = publish_time;
        }

        public String getSales_type() {
            return sales_type;
        }

        public void setSales_type(String sales_type) {
            this.sales_type = sales_type;
        }

        public String getSeedling_number() {
            return seedling_number;
        }

        public void setSeedling_number(String seedling_number) {
            this.seedling_number = seedling_number;
        }

        public List<SeedlingOffReasonBean> getSeedling_off_reason_list() {
            return seedling_off_reason_list;
        }

        public void setSeedling_off_reason_list(List<SeedlingOffReasonBean> seedling_off_reason_list) {
            this.seedling_off_reason_list = seedling_off_reason_list;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public String getSku_number() {
            return sku_number;
        }

        public void setSku_number(String sku_number) {
            this.sku_number = sku_number;
        }

        public int getSort_num() {
            return sort_num;
        }

        public void setSort_num(int sort_num) {
            this.sort_num = sort_num;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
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

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        /**
         * Returns the raw unit, which may be null even though getPrice treats null as empty.
         */
        public String getUnit_desc() {
            return unit_desc;
        }

        public void setUnit_desc(String unit_desc) {
            this.unit_desc = unit_desc;
        }

        public int getValid_day() {
            return valid_day;
        }

        public void setValid_day(int valid_day) {
            this.valid_day = valid_day;
        }

        public String getValid_time() {
            return valid_time;
        }

        public void setValid_time(String valid_time) {
            this.valid_time = valid_time;
        }

        public String getVip_level() {
            return vip_level;
        }

        public void setVip_level(String vip_level) {
            this.vip_level = vip_level;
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

        public boolean isHas_video() {
            return has_video;
        }

        public void setHas_video(boolean has_video) {
            this.has_video = has_video;
        }

        public boolean isIs_boss() {
            return is_boss;
        }

        public void setIs_boss(boolean is_boss) {
            this.is_boss = is_boss;
        }

        public boolean isIs_admin() {
            return is_admin;
        }

        public void setIs_admin(boolean is_admin) {
            this.is_admin = is_admin;
        }

        /**
         * Reads the same field as isHas_auth, so the two can never disagree.
         */
        public boolean getHas_auth() {
            return has_auth;
        }

        public boolean isHas_auth() {
            return has_auth;
        }

        public void setHas_auth(boolean has_auth) {
            this.has_auth = has_auth;
        }

        public boolean isUser_has_auth() {
            return user_has_auth;
        }

        public void setUser_has_auth(boolean user_has_auth) {
            this.user_has_auth = user_has_auth;
        }

        public boolean isUser_has_vip() {
            return user_has_vip;
        }

        public void setUser_has_vip(boolean user_has_vip) {
            this.user_has_vip = user_has_vip;
        }

        /**
         * Reads the same field as isIs_egotiable; either accessor gives the same result.
         */
        public boolean getIs_egotiable() {
            return is_egotiable;
        }

        public boolean isIs_egotiable() {
            return is_egotiable;
        }

        public void setIs_egotiable(boolean is_egotiable) {
            this.is_egotiable = is_egotiable;
        }

        public String getOff_status() {
            return off_status;
        }

        public void setOff_status(String off_status) {
            this.off_status = off_status;
        }

        public String getPrompt_statement() {
            return prompt_statement;
        }

        public void setPrompt_statement(String prompt_statement) {
            this.prompt_statement = prompt_statement;
        }

        public int getOnsale_seedling_qty() {
            return onsale_seedling_qty;
        }

        public void setOnsale_seedling_qty(int onsale_seedling_qty) {
            this.onsale_seedling_qty = onsale_seedling_qty;
        }

        /**
         * Duplicates isIs_boss; both read is_boss.
         */
        public boolean getIs_boss() {
            return is_boss;
        }

        /**
         * Duplicates isIs_admin; both read is_admin.
         */
        public boolean getIs_admin() {
            return is_admin;
        }
    }
}
