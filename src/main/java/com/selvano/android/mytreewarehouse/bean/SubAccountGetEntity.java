/*
 * A Response listing sub-accounts. The top level describes the signed-in account and the company.
 * Each ListBean entry describes one sub-account with its contact data, status code, VIP fields,
 * credit flag and RolesEntity roles. is_founder is an int compared to 1, not a boolean, so any
 * other value, including 0 when unset, means not the main account. Fields are plain with getters
 * and setters, so unset ints read 0, booleans false and lists null.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Response;

import java.io.Serializable;
import java.util.List;

/**
 * The company's sub-accounts, and whether the signed-in account may manage them.
 */
public class SubAccountGetEntity extends Response {
    /** 1 when the signed-in account is the main account */
    private int is_founder;
    /** the company buys on credit */
    private boolean is_credit_user;
    /**
     * Null until set; check it before iterating.
     */
    private List<ListBean> list;

    public int getIs_founder() {
        return is_founder;
    }

    public void setIs_founder(int is_founder) {
        this.is_founder = is_founder;
    }

    public boolean isIs_credit_user() {
        return is_credit_user;
    }

    public void setIs_credit_user(boolean is_credit_user) {
        this.is_credit_user = is_credit_user;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One sub-account.
     */
    public static class ListBean implements Serializable {
        private String sub_account_id;
        private String real_name;
        private String mobile;
        private String avatar;
        /** W waiting for the invited person, C active */
        private String status;
        /** nurseries this account manages */
        private int managed_miaopu_count;
        /**
         * vip_status and vip_level are strings with no codes fixed here, passed through unchanged.
         */
        private String vip_status;
        private String vip_level;
        /** may buy on credit */
        private boolean is_credit_user;
        /**
         * Roles this sub-account holds, each a RolesEntity id and name pair; the list is null
         * until set.
         */
        private List<RolesEntity> roles;

        public String getSub_account_id() {
            return sub_account_id;
        }

        public void setSub_account_id(String sub_account_id) {
            this.sub_account_id = sub_account_id;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * A plain int, 0 when unset; nothing checks it against any list here.
         */
        public int getManaged_miaopu_count() {
            return managed_miaopu_count;
        }

        public void setManaged_miaopu_count(int managed_miaopu_count) {
            this.managed_miaopu_count = managed_miaopu_count;
        }

        public String getVip_status() {
            return vip_status;
        }

        public void setVip_status(String vip_status) {
            this.vip_status = vip_status;
        }

        public String getVip_level() {
            return vip_level;
        }

        public void setVip_level(String vip_level) {
            this.vip_level = vip_level;
        }

        /**
         * This flag belongs to one sub-account and is separate from the outer is_credit_user,
         * which describes the company. The getter below reads the same field, so both always
         * return the same value.
         */
        public boolean isIs_credit_user() {
            return is_credit_user;
        }

        public void setIs_credit_user(boolean is_credit_user) {
            this.is_credit_user = is_credit_user;
        }

        public List<RolesEntity> getRoles() {
            return roles;
        }

        public void setRoles(List<RolesEntity> roles) {
            this.roles = roles;
        }

        /** Same as isIs_credit_user, for Kotlin callers. */
        public boolean getIs_credit_user() {
            return is_credit_user;
        }
    }
}
