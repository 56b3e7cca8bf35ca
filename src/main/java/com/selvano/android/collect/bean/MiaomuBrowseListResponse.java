/*
 * Holds one page of browse records: paging counters and a list of UserVisitEntity rows, each
 * carrying its own list of DetailsEntity attributes. All three classes are plain holders with
 * getters and setters, and they put no checks on what is set. Only UserVisitEntity formats
 * anything. Its getPlant_category turns a category code into a one-character label, and its
 * getPrice assembles a display price from price, unit_desc and price_end, so these two getters can
 * return something other than what was stored.
 */
package com.selvano.android.collect.bean;

import android.text.TextUtils;

import com.selvano.miaolib.http.Response;

import java.io.Serializable;
import java.util.List;

public class MiaomuBrowseListResponse extends Response {

    /**
     * The paging counters are stored as given; nothing in this class computes them or checks them
     * against user_visit.
     */
    private int page;
    private int page_size;
    private int total_cnt;
    private int total_page;
    /**
     * No initial list is assigned, so this field starts as null and getUser_visit returns null
     * until a list is set.
     */
    private List<UserVisitEntity> user_visit;
    /**
     * SECTION is 1 and ITEM is 0, the int values that UserVisitEntity.isSection can be compared
     * with.
     */
    public static final int SECTION = 1;
    public static final int ITEM = 0;

    public int getPage() {
        return page;
    }

    public int getPage_size() {
        return page_size;
    }

    public int getTotal_cnt() {
        return total_cnt;
    }

    public int getTotal_page() {
        return total_page;
    }

    public List<UserVisitEntity> getUser_visit() {
        return user_visit;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setTotal_cnt(int total_cnt) {
        this.total_cnt = total_cnt;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public void setUser_visit(List<UserVisitEntity> user_visit) {
        this.user_visit = user_visit;
    }

    /**
     * A single browse row; apart from getPlant_category and getPrice, every getter returns its
     * field unchanged.
     */
    public static class UserVisitEntity implements Serializable{

        private String base_name;
        private String city_name;
        private String company_name;
        private String contacts_phone;
        private boolean has_auth;
        /**
         * Kept as a String rather than a boolean, so callers see whatever text was set.
         */
        private String is_follow_for_seedling;
        /**
         * An int here, while MiaomuCollectBean stores inventory as a String.
         */
        private int inventory;
        private String main_image;
        private String plant_category;
        private String price;
        /**
         * Defaults to "0.00" so getPrice has a value to compare before price_end is set; a price
         * of "0.00" then gets no 起售 suffix.
         */
        private String price_end="0.00";
        private String province_name;
        private String sales_type;
        private String seedling_number;
        private String status;
        private String type_name;
        private String type_name2;
        private String type_number;
        private String type_number2;
        private String uid;
        private String unit_desc;
        /**
         * user_has_auth, user_has_vip and user_vip_status are three separate flags that are read
         * back unchanged; none is derived from another or from vip_level.
         */
        private boolean user_has_auth;
        private boolean user_has_vip;
        private boolean user_vip_status;
        private String vip_level;
        /**
         * Kept as raw text; no date parsing happens here.
         */
        private String visit_date;
        /**
         * No initial list, unlike the details field of MiaomuCollectBean, so it is null until set.
         */
        private List<DetailsEntity> details;
        /**
         * An int that defaults to 0, the same value as the outer ITEM; setIsSection accepts any
         * value.
         */
        private int isSection;

        public String getBase_name() {
            return base_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getContacts_phone() {
            return contacts_phone;
        }

        public boolean isHas_auth() {
            return has_auth;
        }

        public String getIs_follow_for_seedling() {
            return is_follow_for_seedling;
        }

        public int getInventory() {
            return inventory;
        }

        public int getIsSection() {
            return isSection;
        }

        public String getMain_image() {
            return main_image;
        }

        /**
         * Matching ignores case, so "YiZhi" and "yizhi" both give 移; null, empty or any other code
         * gives an empty string, never null.
         */
        public String getPlant_category() {
            if ("rongmiao".equalsIgnoreCase(plant_category))
                return "容";
            if ("yizhi".equalsIgnoreCase(plant_category))
                return "移";
            if ("dimiao".equalsIgnoreCase(plant_category))
                return "地";
            return "";
        }

        /**
         * Only the exact string "0" gives 面议, so "0.00" takes the formatted branch. Otherwise the
         * result is ¥, then price, then 元/, then the unit (empty when unit_desc is null or empty),
         * then 起售 unless price_end equals price. For example, price "120", unit_desc "株" and
         * price_end "150" give ¥120元/株起售, while price_end "120" gives ¥120元/株. price must be set,
         * since equals is called on it.
         */
        public String getPrice() {
            if (price.equals("0"))
                return "面议";
            else
                return "¥" + price + "元/" + (TextUtils.isEmpty(unit_desc) ? "" : unit_desc) + (price_end.equals("" + price) ? "" : "起售");
        }

        public String getPrice_end() {
            return price_end;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getSales_type() {
            return sales_type;
        }

        public String getSeedling_number() {
            return seedling_number;
        }

        public String getStatus() {
            return status;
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

        public boolean isUser_has_auth() {
            return user_has_auth;
        }

        public boolean isUser_has_vip() {
            return user_has_vip;
        }

        public boolean isUser_vip_status() {
            return user_vip_status;
        }

        public String getVip_level() {
            return vip_level;
        }

        public String getVisit_date() {
            return visit_date;
        }

        public List<DetailsEntity> getDetails() {
            return details;
        }

        public void setBase_name(String base_name) {
            this.base_name = base_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public void setContacts_phone(String contacts_phone) {
            this.contacts_phone = contacts_phone;
        }

        public void setHas_auth(boolean has_auth) {
            this.has_auth = has_auth;
        }

        public void setIs_follow_for_seedling(String is_follow_for_seedling) {
            this.is_follow_for_seedling = is_follow_for_seedling;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }

        public void setIsSection(int isSection) {
            this.isSection = isSection;
        }

        public void setMain_image(String main_image) {
            this.main_image = main_image;
        }

        /**
         * Stores the raw code; the mapping happens on each getPlant_category call, so the getter
         * does not echo this value.
         */
        public void setPlant_category(String plant_category) {
            this.plant_category = plant_category;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * Replaces the "0.00" default and so decides whether getPrice appends 起售.
         */
        public void setPrice_end(String price_end) {
            this.price_end = price_end;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public void setSales_type(String sales_type) {
            this.sales_type = sales_type;
        }

        public void setSeedling_number(String seedling_number) {
            this.seedling_number = seedling_number;
        }

        public void setStatus(String status) {
            this.status = status;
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
         * A null or empty unit leaves getPrice with 元/ followed directly by the suffix, for
         * example ¥120元/起售.
         */
        public void setUnit_desc(String unit_desc) {
            this.unit_desc = unit_desc;
        }

        public void setUser_has_auth(boolean user_has_auth) {
            this.user_has_auth = user_has_auth;
        }

        public void setUser_has_vip(boolean user_has_vip) {
            this.user_has_vip = user_has_vip;
        }

        public void setUser_vip_status(boolean user_vip_status) {
            this.user_vip_status = user_vip_status;
        }

        public void setVip_level(String vip_level) {
            this.vip_level = vip_level;
        }

        public void setVisit_date(String visit_date) {
            this.visit_date = visit_date;
        }

        public void setDetails(List<DetailsEntity> details) {
            this.details = details;
        }

        /**
         * One attribute of a row: name, number, unit and a begin/end value pair, all plain strings
         * with no parsing and no range check between them.
         */
        public static class DetailsEntity implements Serializable{

            private String name;
            private String number;
            private String unit;
            private String value_begin;
            private String value_end;

            public String getName() {
                return name;
            }

            public String getNumber() {
                return number;
            }


            public String getUnit() {
                return unit;
            }

            /**
             * value_begin and value_end are Strings, so any numeric comparison between them is
             * left to callers.
             */
            public String getValue_begin() {
                return value_begin;
            }

            public String getValue_end() {
                return value_end;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setValue_begin(String value_begin) {
                this.value_begin = value_begin;
            }

            public void setValue_end(String value_end) {
                this.value_end = value_end;
            }
        }
    }
}
