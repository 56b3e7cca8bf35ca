/*
 * Holds one page of praise entries as ListEntity rows, plus the paging numbers page, page_size,
 * total_cnt and total_page. Getters and setters only store and return values, so no field is
 * derived from another and nothing checks that the counts agree. The nested ListEntity is also the
 * row type of ComPraiseListNewResponse, so a change to it affects both responses.
 */
package com.selvano.android.company.bean;

import com.selvano.miaolib.http.Response;

import java.io.Serializable;
import java.util.List;

public class ComPraiseListResponse extends Response {

    /**
     * Stays null until setList is called, so callers iterating it must handle null as well as an
     * empty list.
     */
    private List<ListEntity> list;

    /**
     * Stored as set; nothing here says whether numbering starts at 0 or 1.
     */
    private int page;

    private int page_size;

    private int total_cnt;

    /**
     * Not computed from total_cnt and page_size; for example, 45 rows at 20 per page yield 3 here
     * only if 3 was set.
     */
    private int total_page;

    public List<ListEntity> getList() {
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

    public void setList(List<ListEntity> list) {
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
     * Static nested and Serializable, so a row can be serialized on its own without the enclosing
     * response; every field is a String or an int.
     */
    public static class ListEntity implements Serializable {
        private String auth_status;

        private String avatar;

        private String vip_status;

        private String vip_level;

        /**
         * Unlike the other String fields, this one starts as an empty string rather than null, so
         * reading it before any set gives ""; setCity_name can still store null.
         */
        private String city_name = "";

        private String company_name;

        private String company_number;

        private String gender;

        /**
         * The only numeric field; it reads as 0 when never set, while uid is kept as a String.
         */
        private int id;

        private String nick_name;

        private String show_time;

        private String uid;

        private String user_auth_status;

        /**
         * Has the same empty-string starting value as city_name, and setProvince_name can likewise
         * replace it with null.
         */
        private String province_name = "";

        public String getAuth_status() {
            return auth_status;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getCompany_number() {
            return company_number;
        }

        public String getGender() {
            return gender;
        }

        public int getId() {
            return id;
        }

        public String getNick_name() {
            return nick_name;
        }


        public String getProvince_name() {
            return province_name;
        }

        public String getShow_time() {
            return show_time;
        }

        public String getUid() {
            return uid;
        }

        public String getUser_auth_status() {
            return user_auth_status;
        }

        public String getVip_level() {
            return vip_level;
        }

        public String getVip_status() {
            return vip_status;
        }

        public void setAuth_status(String auth_status) {
            this.auth_status = auth_status;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public void setCompany_number(String company_number) {
            this.company_number = company_number;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public void setShow_time(String show_time) {
            this.show_time = show_time;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUser_auth_status(String user_auth_status) {
            this.user_auth_status = user_auth_status;
        }

        public void setVip_level(String vip_level) {
            this.vip_level = vip_level;
        }

        public void setVip_status(String vip_status) {
            this.vip_status = vip_status;
        }
    }

}
