/*
 * Holds a list of promotion entries, each a Serializable ListBean with snake_case fields and plain
 * accessors that store and return values unchanged. Most fields are Strings, while is_hot and
 * is_visit are primitive booleans that read false until set. The list itself stays null until
 * setList is called.
 */
package com.selvano.android.find.bean;

import com.selvano.miaolib.http.Response;

import java.io.Serializable;
import java.util.List;

public class IndexPromotionEntity extends Response {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the given list reference without copying it.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        /**
         * adv_status, is_fav and is_recommand are text rather than booleans, so callers compare
         * their string values.
         */
        private String adv_status;
        private String base_name;
        private String company_number;
        private String is_fav;
        private boolean is_hot;
        private boolean is_visit;
        private String main_image;
        private String sku_number;
        /**
         * 活动是否推荐
         */
        private String is_recommand;

        public String getIs_recommand() {
            return is_recommand;
        }

        public void setIs_recommand(String is_recommand) {
            this.is_recommand = is_recommand;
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

        public String getCompany_number() {
            return company_number;
        }

        public void setCompany_number(String company_number) {
            this.company_number = company_number;
        }

        public String getIs_fav() {
            return is_fav;
        }

        public void setIs_fav(String is_fav) {
            this.is_fav = is_fav;
        }

        /**
         * The is prefix is added to the field name as it stands, which gives isIs_hot.
         */
        public boolean isIs_hot() {
            return is_hot;
        }

        public void setIs_hot(boolean is_hot) {
            this.is_hot = is_hot;
        }

        public boolean isIs_visit() {
            return is_visit;
        }

        public void setIs_visit(boolean is_visit) {
            this.is_visit = is_visit;
        }

        public String getMain_image() {
            return main_image;
        }

        public void setMain_image(String main_image) {
            this.main_image = main_image;
        }

        public String getSku_number() {
            return sku_number;
        }

        public void setSku_number(String sku_number) {
            this.sku_number = sku_number;
        }
    }
}
