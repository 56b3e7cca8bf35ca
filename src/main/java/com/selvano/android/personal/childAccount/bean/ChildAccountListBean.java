/*
 * Describes one sub-account row: ids, contact, warehouse, status and VIP fields as strings, two
 * int permission flags, roles, and a list of ChildAccountListRegroupBean warehouse entries. Apart
 * from toString, getStatusStr is the only method that derives a value; the rest are plain getters
 * and setters. ChildAccountListAdapter reads the avatar, VIP, warehouse, name, mobile, status and
 * id getters to fill each list item and wire its click.
 */
package com.selvano.android.personal.childAccount.bean;

import com.selvano.android.mytreewarehouse.bean.RolesEntity;
import com.selvano.miaolib.http.Response;

import java.util.ArrayList;
import java.util.List;

public class ChildAccountListBean extends Response {

    /**
     * Sent to the edit screen as the "subAccountId" extra when the row is tapped.
     */
    private String sub_account_id;
    private String mobile;
    private String company_number;
    private String warehouse_number;
    /**
     * The adapter shows the no-authorization label when this is empty and the warehouse count
     * otherwise.
     */
    private String warehouse_name;
    /**
     * Only "W" has meaning in the code here: it yields the pending label below and the adapter's
     * "wait" extra.
     */
    private String status;
    private String uid;
    private String real_name;
    private String gender;
    private String avatar;
    private String vip_level;
    private String vip_status;

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getVip_level() {
        return vip_level;
    }

    public void setVip_level(String vip_level) {
        this.vip_level = vip_level;
    }

    public String getVip_status() {
        return vip_status;
    }

    public void setVip_status(String vip_status) {
        this.vip_status = vip_status;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    private String vip_source;

    public String getVip_source() {
        return vip_source;
    }

    public void setVip_source(String vip_source) {
        this.vip_source = vip_source;
    }

    /**
     * Starts as an empty list, so the adapter's size() call reads 0 when the field is never
     * assigned; setSubBeanList replaces the instance as given.
     */
    private List<ChildAccountListRegroupBean> subBeanList = new ArrayList<>();
    private List<RolesEntity> roles;
    //是否授权子账号sub_account_manage
    private int is_permission_manage;

    //是否授权业务子账号sub_account_chat
    private int is_permission_chat;

    /**
     * Both permission flags are ints that stay 0 unless set.
     */
    public int getIs_permission_manage() {
        return is_permission_manage;
    }

    public void setIs_permission_manage(int is_permission_manage) {
        this.is_permission_manage = is_permission_manage;
    }

    public int getIs_permission_chat() {
        return is_permission_chat;
    }

    public void setIs_permission_chat(int is_permission_chat) {
        this.is_permission_chat = is_permission_chat;
    }

    public List<RolesEntity> getRoles() {
        return roles;
    }

    public void setRoles(List<RolesEntity> roles) {
        this.roles = roles;
    }

    /**
     * "W".equals tolerates a null status; any other status, null included, returns an empty
     * string, which blanks the status text view.
     */
    public String getStatusStr() {
        if ("W".equals(status)) {
            return "等待确认";
        }

        return "";
    }

    public List<ChildAccountListRegroupBean> getSubBeanList() {
        return subBeanList;
    }

    public void setSubBeanList(List<ChildAccountListRegroupBean> subBeanList) {
        this.subBeanList = subBeanList;
    }

    public String getSub_account_id() {
        return sub_account_id;
    }

    public void setSub_account_id(String sub_account_id) {
        this.sub_account_id = sub_account_id;
    }

    public String getCompany_number() {
        return company_number;
    }

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }


    public String getWarehouse_name() {
        return warehouse_name;
    }

    public void setWarehouse_name(String warehouse_name) {
        this.warehouse_name = warehouse_name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    /**
     * Prints ids, contact, warehouse, status, name and subBeanList but leaves out gender, avatar,
     * VIP fields, roles and the permission flags.
     */
    @Override
    public String toString() {
        return "ChildAccountListBean{" +
                "sub_account_id='" + sub_account_id + '\'' +
                ", mobile='" + mobile + '\'' +
                ", company_number='" + company_number + '\'' +
                ", warehouse_number='" + warehouse_number + '\'' +
                ", warehouse_name='" + warehouse_name + '\'' +
                ", status='" + status + '\'' +
                ", uid='" + uid + '\'' +
                ", real_name='" + real_name + '\'' +
                ", subBeanList=" + subBeanList +
                '}';
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getWarehouse_number() {
        return warehouse_number;
    }

    public void setWarehouse_number(String warehouse_number) {
        this.warehouse_number = warehouse_number;
    }
}
