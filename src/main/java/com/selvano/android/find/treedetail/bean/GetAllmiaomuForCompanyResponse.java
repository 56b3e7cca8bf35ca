/*
 * Response for a company seedling listing: paging counters plus a list of SeedingsEntityForCom
 * entries. Each entry describes one listed seedling and carries a list of DetailsEntity attribute
 * ranges. Most members are plain accessors. The only logic is in getPrice, which builds the
 * display price text, and in getReal_status, which turns the raw real_status string into a
 * boolean. Several boolean flags have both an is- and a get- accessor that read the same field.
 */
package com.selvano.android.find.treedetail.bean;

import android.text.TextUtils;

import com.selvano.miaolib.http.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetAllmiaomuForCompanyResponse extends Response {

    /**
     * The four paging counters are ints and read 0 when the payload leaves them out.
     */
    private int page;
    private int page_size;
    private int total_cnt;
    private int total_page;
    /**
     * seedings starts as an empty list, so callers can loop over it without a null check unless
     * setSeedings is passed null.
     */
    private List<SeedingsEntityForCom> seedings = new ArrayList<>();

    public int getPage() {
        return page;
    }

    public int getPage_size() {
        return page_size;
    }

    public List<SeedingsEntityForCom> getSeedings() {
        return seedings;
    }

    public int getTotal_cnt() {
        return total_cnt;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setSeedings(List<SeedingsEntityForCom> seedings) {
        this.seedings = seedings;
    }

    public void setTotal_cnt(int total_cnt) {
        this.total_cnt = total_cnt;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }


    /**
     * Serializable so one entry can go into an Intent extra. Its nested DetailsEntity is
     * Serializable too, which lets the details list be serialized along with it.
     */
    public static class SeedingsEntityForCom implements Serializable {

        private String base_name;
        private int inventory;
        private String real_status;
        private String location;
        /**
         * sales_type and price default to empty strings and price_end defaults to "0.00". getPrice
         * reads price and price_end, so these defaults decide its text when the payload leaves
         * them out.
         */
        private String sales_type = "";
        private String sku_number;
        private String type_name;
        private String type_name2;
        private String main_image;
        /**
         * If neither price is set, getPrice compares "0.00" with "", finds them different and adds
         * 起售, giving "¥元/起售" when unit_desc is also empty.
         */
        private String price = "";
        private String price_end = "0.00";
        private String unit_desc;
        private int credibility;
        private int spec_count;
        private boolean has_auth;
        private boolean is_admin;
        private boolean is_boss;
        private boolean user_has_vip;
        private int onsale_seedling_qty;
        private int valid_day;
        private String vip_level;
        private int sort_num;
        /**
         * Unlike seedings above, details has no default, so it is null until set.
         */
        private List<DetailsEntity> details;
        private String warehouse_name;
        private String warehouse_number;
        private String status;
        /**
         * When true, getPrice returns only the fixed text 面议 and ignores the price fields.
         */
        private boolean is_egotiable;
        private String plant_category;
        private String tong_ming_count;
        private String type_number2;
        private String latin_number;
        private String type_number;
        private String adv_status;
        private String off_status;

        public String getAdv_status() {
            return adv_status;
        }

        public void setAdv_status(String adv_status) {
            this.adv_status = adv_status;
        }

        public String getOff_status() {
            return off_status;
        }

        public void setOff_status(String off_status) {
            this.off_status = off_status;
        }

        public String getType_number() {
            return type_number;
        }

        public void setType_number(String type_number) {
            this.type_number = type_number;
        }

        public String getLatin_number() {
            return latin_number;
        }

        public void setLatin_number(String latin_number) {
            this.latin_number = latin_number;
        }

        public String getType_number2() {
            return type_number2;
        }

        public void setType_number2(String type_number2) {
            this.type_number2 = type_number2;
        }

        public String getTong_ming_count() {
            return tong_ming_count;
        }

        public void setTong_ming_count(String tong_ming_count) {
            this.tong_ming_count = tong_ming_count;
        }

        public String getPlant_category() {
            return plant_category;
        }

        public void setPlant_category(String plant_category) {
            this.plant_category = plant_category;
        }

        /**
         * isIs_egotiable and getIs_egotiable both return this same field.
         */
        public boolean isIs_egotiable() {
            return is_egotiable;
        }

        public void setIs_egotiable(boolean is_egotiable) {
            this.is_egotiable = is_egotiable;
        }

        public boolean getIs_egotiable() {
            return is_egotiable;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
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

        public int getSort_num() {
            return sort_num;
        }

        public void setSort_num(int sort_num) {
            this.sort_num = sort_num;
        }

        public String getBase_name() {
            return base_name;
        }

        public void setBase_name(String base_name) {
            this.base_name = base_name;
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

        public String getSales_type() {
            return sales_type;
        }

        public void setSales_type(String sales_type) {
            this.sales_type = sales_type;
        }

        public String getSku_number() {
            return sku_number;
        }

        public void setSku_number(String sku_number) {
            this.sku_number = sku_number;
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

        public String getMain_image() {
            return main_image;
        }

        public void setMain_image(String main_image) {
            this.main_image = main_image;
        }

        /**
         * The negotiable flag is checked first. Otherwise the text is "¥" + price + "元/" +
         * unit_desc, with a null or empty unit_desc replaced by an empty string, and 起售 is added
         * when price_end differs from price. Example: price "12.00", price_end "15.00", unit_desc
         * "pcs" gives "¥12.00元/pcs起售"; with price_end "12.00" the result is "¥12.00元/pcs".
         */
        public String getPrice() {
            if (is_egotiable) {
                return "面议";
            }

            // equals is called on price_end, so setting price_end to null makes this line throw,
            // while a null price simply counts as different.
            return "¥" + price + "元/" + (TextUtils.isEmpty(unit_desc) ? "" : unit_desc) + (!price_end.equals(price) ? "起售" : "");
        }

        /**
         * Returns the raw price string with no currency, unit or suffix, unlike getPrice.
         */
        public String getPriceP() {
            return price;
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

        public String getUnit_desc() {
            return unit_desc;
        }

        public void setUnit_desc(String unit_desc) {
            this.unit_desc = unit_desc;
        }

        public int getCredibility() {
            return credibility;
        }

        public void setCredibility(int credibility) {
            this.credibility = credibility;
        }

        public int getSpec_count() {
            return spec_count;
        }

        public void setSpec_count(int spec_count) {
            this.spec_count = spec_count;
        }

        /**
         * getHas_auth and isHas_auth both read has_auth, and the same doubling applies to is_boss,
         * is_admin and user_has_vip below.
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

        public boolean isIs_admin() {
            return is_admin;
        }

        public void setIs_admin(boolean is_admin) {
            this.is_admin = is_admin;
        }

        public boolean getIs_boss() {
            return is_boss;
        }

        public boolean getIs_admin() {
            return is_admin;
        }

        public boolean isIs_boss() {
            return is_boss;
        }

        public void setIs_boss(boolean is_boss) {
            this.is_boss = is_boss;
        }

        public boolean getUser_has_vip() {
            return user_has_vip;
        }

        public boolean isUser_has_vip() {
            return user_has_vip;
        }

        public void setUser_has_vip(boolean user_has_vip) {
            this.user_has_vip = user_has_vip;
        }

        public int getOnsale_seedling_qty() {
            return onsale_seedling_qty;
        }

        public void setOnsale_seedling_qty(int onsale_seedling_qty) {
            this.onsale_seedling_qty = onsale_seedling_qty;
        }

        public int getValid_day() {
            return valid_day;
        }

        public void setValid_day(int valid_day) {
            this.valid_day = valid_day;
        }

        public String getVip_level() {
            return vip_level;
        }

        public void setVip_level(String vip_level) {
            this.vip_level = vip_level;
        }

        public List<DetailsEntity> getDetails() {
            return details;
        }

        public void setDetails(List<DetailsEntity> details) {
            this.details = details;
        }

        /**
         * Returns the raw real_status string, while getReal_status reduces it to a boolean.
         */
        public String getIs_real() {
            return real_status;
        }

        public boolean getReal_status() {
            // True only for "P" in either case. "p" gives true, any other value gives false, and
            // null gives false because equalsIgnoreCase(null) is false.
            return "P".equalsIgnoreCase(getIs_real());
        }

        public void setReal_status(String real_status) {
            this.real_status = real_status;
        }

        /**
         * One attribute of a seedling: a name, a unit, a number, and a begin and end value kept as
         * strings, so a range stays exactly as the payload sent it.
         */
        public static class DetailsEntity implements Serializable {

            private String name;
            private String unit;
            private String number;
            private String value_begin;
            private String value_end;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getValue_begin() {
                return value_begin;
            }

            public void setValue_begin(String value_begin) {
                this.value_begin = value_begin;
            }

            public String getValue_end() {
                return value_end;
            }

            public void setValue_end(String value_end) {
                this.value_end = value_end;
            }
        }
    }
}
