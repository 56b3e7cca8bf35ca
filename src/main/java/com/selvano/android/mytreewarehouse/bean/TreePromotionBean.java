/*
 * Holds one page of warehouse seedling listings: the status counters, the paging values and a list
 * of SeedlingListBean rows, each of which nests DetailsBean and SeedlingAdvBean lists. Every class
 * here is a holder of fields with matching getters and setters, and every one implements
 * Serializable, so a filled tree can go through Java serialization as long as the List objects it
 * holds are serializable too. The only logic is SeedlingListBean.getPriceDesc, which combines
 * is_egotiable, price, price_end and unit_desc into the display price text. Nothing keeps the
 * counters in step with the list or with each other.
 */
package com.selvano.android.mytreewarehouse.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level holder: the counters, paging fields and seedling_list are set on their own, so a
 * caller that changes one must update any others it depends on.
 */
public class TreePromotionBean implements Serializable {
    /**
     * Defaults to 0 when never set, like every int field in these classes.
     */
    private int auto_soldout_day;
    private int choicest_count;//精品苗
    /**
     * Read through isHas_time_out, following the is-prefix pattern for boolean getters used across
     * this file.
     */
    private boolean has_time_out;

    private int onsale_count;//在售

    /**
     * Stored exactly as given; nothing here checks that page_index stays within total_Page or is
     * non-negative.
     */
    private int page_index;
    private int presale_count;//预售
    private int promotion_count;//待促销
    private int review_count;//待审核
    private int waitsale_count;//待售苗

    /**
     * The capital P is part of the accessor names getTotal_Page and setTotal_Page, so renaming the
     * field means renaming them as well.
     */
    private int total_Page;

    /**
     * Null until setSeedling_list is called; the bean keeps the list reference it is given rather
     * than a copy.
     */
    private List<SeedlingListBean> seedling_list;


    public int getAuto_soldout_day() {
        return auto_soldout_day;
    }

    public int getChoicest_count() {
        return choicest_count;
    }

    public int getOnsale_count() {
        return onsale_count;
    }

    public int getPage_index() {
        return page_index;
    }

    public int getPresale_count() {
        return presale_count;
    }

    public int getPromotion_count() {
        return promotion_count;
    }

    public int getReview_count() {
        return review_count;
    }

    /**
     * Returns the held list itself, so adding or removing items through the result changes this
     * bean's contents.
     */
    public List<SeedlingListBean> getSeedling_list() {
        return seedling_list;
    }

    public int getTotal_Page() {
        return total_Page;
    }

    public int getWaitsale_count() {
        return waitsale_count;
    }

    public boolean isHas_time_out() {
        return has_time_out;
    }

    public void setAuto_soldout_day(int auto_soldout_day) {
        this.auto_soldout_day = auto_soldout_day;
    }

    public void setChoicest_count(int choicest_count) {
        this.choicest_count = choicest_count;
    }

    public void setHas_time_out(boolean has_time_out) {
        this.has_time_out = has_time_out;
    }

    public void setOnsale_count(int onsale_count) {
        this.onsale_count = onsale_count;
    }

    public void setPage_index(int page_index) {
        this.page_index = page_index;
    }

    public void setPresale_count(int presale_count) {
        this.presale_count = presale_count;
    }

    public void setPromotion_count(int promotion_count) {
        this.promotion_count = promotion_count;
    }

    public void setReview_count(int review_count) {
        this.review_count = review_count;
    }

    public void setSeedling_list(List<SeedlingListBean> seedling_list) {
        this.seedling_list = seedling_list;
    }

    public void setTotal_Page(int total_Page) {
        this.total_Page = total_Page;
    }

    public void setWaitsale_count(int waitsale_count) {
        this.waitsale_count = waitsale_count;
    }

    /**
     * One listing row; being a static nested class, it can be created and serialized without an
     * outer TreePromotionBean instance.
     */
    public static class SeedlingListBean implements Serializable {
        /**
         * The adv_ counters are all Strings, so any arithmetic on them needs parsing by the
         * caller, and a missing value stays null rather than 0.
         */
        private String adv_broadcast_count;
        private String adv_called_count;
        private String adv_clicked_count;
        private String adv_end_time;
        private String adv_service_level;
        private String adv_service_name;
        private String adv_show_count;
        private String adv_sku_id;
        private String adv_start_time;
        private String adv_status;
        private String base_name;
        private String common_name_number;
        private String company_number;
        /**
         * Unlike the adv_ counters, credibility and inventory are ints and default to 0.
         */
        private int credibility;
        /**
         * Null until set; each DetailsBean element is a group of five strings with no checks
         * between them.
         */
        private List<DetailsBean> details;
        private String gmt_photo_time;

        private int inventory;


        /**
         * is_admin and is_egotiable are public while the other fields are private, so code can
         * read or write them directly as well as through their accessors.
         */
        public boolean is_admin;
        private boolean is_boss;

        public boolean is_egotiable;
        private boolean is_line_up_for_Adv;
        private boolean is_sn_captured;
        private String location;
        private String main_image;
        private String off_status;
        private int onsale_seedling_qty;
        private String plant_category;

        private String price;


        /**
         * Builds the display price. Worked example: is_egotiable false, price "12", unit_desc "株",
         * price_end "20" gives "¥12元/株起售"; with price_end "12" the result is "¥12元/株". The
         * comparison is on the strings, so price "12" with price_end "12.0" still gets "起售".
         */
        public String getPriceDesc() {
            // When negotiable, the result is "面议" and price, price_end and unit_desc are not read.
            if (is_egotiable) {
                return "面议";
            } else {
                // A null price_end is shown as a single price, without "起售". An empty
                // or null unit_desc leaves the text ending in "元/".
                return "¥" + price +
                        "元/" + (TextUtils.isEmpty(unit_desc) ? "" : unit_desc) + (price_end == null || price_end.equals(price) ? "" : "起售");
            }
        }


        /**
         * getPriceDesc reads this only to decide whether "起售" is appended; it never appears in the
         * text itself.
         */
        private String price_end;
        private String publish_time;
        private String sales_type;
        private List<SeedlingAdvBean> seedling_adv;
        private String sku_number;
        private int sort_num;
        private int spec_count;
        private String status;
        private String time;
        private String type_name2;
        /**
         * getPriceDesc tests this with TextUtils.isEmpty, so null and "" both add nothing after
         * "元/".
         */
        private String unit_desc;
        private boolean user_has_vip;
        private int valid_day;
        private String valid_time;
        private String vip_level;
        private String warehouse_number;

        /**
         * Starts false on each new instance; it is read and written only through isChecked and
         * setChecked, whose names do not follow the field-name pattern of the other accessors.
         */
        private boolean isChecked = false;

        public String getAdv_broadcast_count() {
            return adv_broadcast_count;
        }

        public String getAdv_called_count() {
            return adv_called_count;
        }

        public String getAdv_clicked_count() {
            return adv_clicked_count;
        }

        public String getAdv_end_time() {
            return adv_end_time;
        }

        public String getAdv_service_level() {
            return adv_service_level;
        }

        public String getAdv_service_name() {
            return adv_service_name;
        }

        public String getAdv_show_count() {
            return adv_show_count;
        }

        public String getAdv_sku_id() {
            return adv_sku_id;
        }

        public String getAdv_start_time() {
            return adv_start_time;
        }

        public String getAdv_status() {
            return adv_status;
        }

        public String getBase_name() {
            return base_name;
        }

        public String getCommon_name_number() {
            return common_name_number;
        }

        public String getCompany_number() {
            return company_number;
        }

        public int getCredibility() {
            return credibility;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public String getGmt_photo_time() {
            return gmt_photo_time;
        }

        public int getInventory() {
            return inventory;
        }

        public String getLocation() {
            return location;
        }

        public String getMain_image() {
            return main_image;
        }

        public String getOff_status() {
            return off_status;
        }

        public int getOnsale_seedling_qty() {
            return onsale_seedling_qty;
        }

        public String getPlant_category() {
            return plant_category;
        }

        public String getPrice() {
            return price;
        }

        public String getPrice_end() {
            return price_end;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public String getSales_type() {
            return sales_type;
        }

        public List<SeedlingAdvBean> getSeedling_adv() {
            return seedling_adv;
        }

        public String getSku_number() {
            return sku_number;
        }

        public int getSort_num() {
            return sort_num;
        }

        public int getSpec_count() {
            return spec_count;
        }

        public String getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }

        public String getType_name2() {
            return type_name2;
        }

        public String getUnit_desc() {
            return unit_desc;
        }

        public int getValid_day() {
            return valid_day;
        }

        public String getValid_time() {
            return valid_time;
        }

        public String getVip_level() {
            return vip_level;
        }

        public String getWarehouse_number() {
            return warehouse_number;
        }

        public boolean isChecked() {
            return isChecked;
        }

        /**
         * has_auth is declared further down, after DetailsBean, but is an ordinary field of
         * SeedlingListBean like the rest.
         */
        public boolean isHas_auth() {
            return has_auth;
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

        public boolean isIs_line_up_for_Adv() {
            return is_line_up_for_Adv;
        }

        public boolean isIs_sn_captured() {
            return is_sn_captured;
        }

        public boolean isUser_has_vip() {
            return user_has_vip;
        }

        public void setAdv_broadcast_count(String adv_broadcast_count) {
            this.adv_broadcast_count = adv_broadcast_count;
        }

        public void setAdv_called_count(String adv_called_count) {
            this.adv_called_count = adv_called_count;
        }

        public void setAdv_clicked_count(String adv_clicked_count) {
            this.adv_clicked_count = adv_clicked_count;
        }

        public void setAdv_end_time(String adv_end_time) {
            this.adv_end_time = adv_end_time;
        }

        public void setAdv_service_level(String adv_service_level) {
            this.adv_service_level = adv_service_level;
        }

        public void setAdv_service_name(String adv_service_name) {
            this.adv_service_name = adv_service_name;
        }

        public void setAdv_show_count(String adv_show_count) {
            this.adv_show_count = adv_show_count;
        }

        public void setAdv_sku_id(String adv_sku_id) {
            this.adv_sku_id = adv_sku_id;
        }

        public void setAdv_start_time(String adv_start_time) {
            this.adv_start_time = adv_start_time;
        }

        public void setAdv_status(String adv_status) {
            this.adv_status = adv_status;
        }

        public void setBase_name(String base_name) {
            this.base_name = base_name;
        }

        /**
         * Accessor pair for isChecked; flipping it changes no other field.
         */
        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setCommon_name_number(String common_name_number) {
            this.common_name_number = common_name_number;
        }

        public void setCompany_number(String company_number) {
            this.company_number = company_number;
        }

        public void setCredibility(int credibility) {
            this.credibility = credibility;
        }

        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        public void setGmt_photo_time(String gmt_photo_time) {
            this.gmt_photo_time = gmt_photo_time;
        }

        public void setHas_auth(boolean has_auth) {
            this.has_auth = has_auth;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }

        public void setIs_admin(boolean is_admin) {
            this.is_admin = is_admin;
        }

        public void setIs_boss(boolean is_boss) {
            this.is_boss = is_boss;
        }

        public void setIs_egotiable(boolean is_egotiable) {
            this.is_egotiable = is_egotiable;
        }

        public void setIs_line_up_for_Adv(boolean is_line_up_for_Adv) {
            this.is_line_up_for_Adv = is_line_up_for_Adv;
        }

        public void setIs_sn_captured(boolean is_sn_captured) {
            this.is_sn_captured = is_sn_captured;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setMain_image(String main_image) {
            this.main_image = main_image;
        }

        public void setOff_status(String off_status) {
            this.off_status = off_status;
        }

        public void setOnsale_seedling_qty(int onsale_seedling_qty) {
            this.onsale_seedling_qty = onsale_seedling_qty;
        }

        public void setPlant_category(String plant_category) {
            this.plant_category = plant_category;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPrice_end(String price_end) {
            this.price_end = price_end;
        }

        public void setPublish_time(String publish_time) {
            this.publish_time = publish_time;
        }

        public void setSales_type(String sales_type) {
            this.sales_type = sales_type;
        }

        public void setSeedling_adv(List<SeedlingAdvBean> seedling_adv) {
            this.seedling_adv = seedling_adv;
        }

        public void setSku_number(String sku_number) {
            this.sku_number = sku_number;
        }

        public void setSort_num(int sort_num) {
            this.sort_num = sort_num;
        }

        public void setSpec_count(int spec_count) {
            this.spec_count = spec_count;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setType_name2(String type_name2) {
            this.type_name2 = type_name2;
        }

        public void setUnit_desc(String unit_desc) {
            this.unit_desc = unit_desc;
        }

        public void setUser_has_vip(boolean user_has_vip) {
            this.user_has_vip = user_has_vip;
        }

        public void setValid_day(int valid_day) {
            this.valid_day = valid_day;
        }

        public void setValid_time(String valid_time) {
            this.valid_time = valid_time;
        }

        public void setVip_level(String vip_level) {
            this.vip_level = vip_level;
        }

        public void setWarehouse_number(String warehouse_number) {
            this.warehouse_number = warehouse_number;
        }

        /**
         * Five independent strings; value_begin and value_end are kept apart and never compared or
         * combined in this class.
         */
        public static class DetailsBean implements Serializable {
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

        /**
         * Belongs to SeedlingListBean despite its position after the nested classes; read by
         * isHas_auth and set by setHas_auth.
         */
        private boolean has_auth;

        /**
         * Each ad entry keeps count as a String, like the adv_ counters above, so it must be
         * parsed before any numeric use.
         */
        public static class SeedlingAdvBean implements Serializable {
            private String count;
            private String id;
            private String name;

            public String getCount() {
                return count;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
