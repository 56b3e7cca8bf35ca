/*
 * Response body for one page of contact-style entries: page counters plus a list of ListBean rows.
 * Each row holds avatar, nickname, mobile, company, location and VIP details. Fields are filled
 * through setters, and a field left unset stays at its Java default (0, false or null).
 */
package com.selvano.android.mytreewarehouse.special.entity;

import com.selvano.miaolib.http.Response;

import java.io.Serializable;
import java.util.List;

public class AddressListEntity extends Response {


    /**
     * Paging metadata is kept exactly as set. Nothing here checks that page stays within
     * total_page or that total_cnt matches the size of list.
     */
    private int page;
    private int page_size;
    private int total_cnt;
    private int total_page;
    /**
     * list is null until setList runs, so callers that iterate it should check for null first.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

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

    public void setList(List<ListBean> list) {
        this.list = list;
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

    /**
     * Serializable, so a single row can be passed in an Intent extra or Bundle by itself. Any
     * string field may be null, since no constructor sets every field.
     */
    public static class ListBean implements Serializable{

        private String avatar;
        private String company_name;
        private boolean has_vip;
        private String mobile;
        private String location;
        private String nick_name;
        private String vip_level;

        /**
         * Sets only avatar, mobile and nick_name; company_name, location and vip_level stay null,
         * and has_vip stays false.
         */
        public ListBean(String avatar, String mobile, String nick_name) {

            this.avatar = avatar;
            this.mobile = mobile;
            this.nick_name = nick_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getLocation() {
            return location;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getVip_level() {
            return vip_level;
        }

        public boolean isHas_vip() {
            return has_vip;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public void setHas_vip(boolean has_vip) {
            this.has_vip = has_vip;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setVip_level(String vip_level) {
            this.vip_level = vip_level;
        }

        /**
         * Empty row for code that fills every field afterwards through the setters.
         */
        public ListBean() {
        }
    }
}
