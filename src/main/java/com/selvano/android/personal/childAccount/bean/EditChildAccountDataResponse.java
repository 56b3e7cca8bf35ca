/*
 * Holds the edit view of one sub-account: id, name, mobile and contact flag, default params with a
 * warehouse list, the group list, boss_vip_status and the sub-account's VIP fields, credit, and
 * two lists of warehouses with per-warehouse permission strings. Apart from toString, every method
 * is a plain getter or setter with no checks, and lists are returned as stored, so callers that
 * edit them change this response.
 */
package com.selvano.android.personal.childAccount.bean;

import com.selvano.android.mytreewarehouse.bean.GroupListEntity;
import com.selvano.miaolib.http.Response;

import java.util.List;

public class EditChildAccountDataResponse extends Response{

    private String sub_account_id;
    private String real_name;
    /**
     * Kept as a string, not parsed into a boolean.
     */
    private String is_enabled_contact;

    public String getIs_enabled_contact() {
        return is_enabled_contact;
    }

    public void setIs_enabled_contact(String is_enabled_contact) {
        this.is_enabled_contact = is_enabled_contact;
    }

    private String mobile;
    /**
     * Nested bean carrying company_number and its own warehouse_list of
     * EditChildAccountWarehouseListBean.
     */
    private EditChildAccountDefaultBean default_params;
    private List<GroupListEntity> group_list;//品种组合列表

    public List<GroupListEntity> getGroup_list() {
        return group_list;
    }

    public void setGroup_list(List<GroupListEntity> group_list) {
        this.group_list = group_list;
    }

    private String boss_vip_status;
    private String credit;
    private String vip_status;

    /**
     * Reads vip_status_type, which is declared further down; field order in the class does not
     * matter to Java.
     */
    public int getVip_status_type() {
        return vip_status_type;
    }

    public void setVip_status_type(int vip_status_type) {
        this.vip_status_type = vip_status_type;
    }

    /**
     * Unlike vip_status, an int, so it reads 0 when never set.
     */
    private int vip_status_type;

    private String vip_source;

    /**
     * Both lists use EditChildAccountWarehouseListBean, so each entry carries its own chat and
     * manage permission strings and check state.
     */
    private List<EditChildAccountWarehouseListBean> managed_warehouse_list;
    private List<EditChildAccountWarehouseListBean> other_managed_warehouse_list;

    public String getSub_account_id() {
        return sub_account_id;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getMobile() {
        return mobile;
    }

    public EditChildAccountDefaultBean getDefault_params() {
        return default_params;
    }

    public List<EditChildAccountWarehouseListBean> getManaged_warehouse_list() {
        return managed_warehouse_list;
    }

    public List<EditChildAccountWarehouseListBean> getOther_managed_warehouse_list() {
        return other_managed_warehouse_list;
    }

    public String getBoss_vip_status() {
        return boss_vip_status;
    }

    public String getCredit() {
        return credit;
    }


    public void setSub_account_id(String sub_account_id) {
        this.sub_account_id = sub_account_id;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setDefault_params(EditChildAccountDefaultBean default_params) {
        this.default_params = default_params;
    }

    public void setManaged_warehouse_list(List<EditChildAccountWarehouseListBean> managed_warehouse_list) {
        this.managed_warehouse_list = managed_warehouse_list;
    }

    public void setOther_managed_warehouse_list(List<EditChildAccountWarehouseListBean> other_managed_warehouse_list) {
        this.other_managed_warehouse_list = other_managed_warehouse_list;
    }

    public void setBoss_vip_status(String boss_vip_status) {
        this.boss_vip_status = boss_vip_status;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getVip_status() {
        return vip_status;
    }

    public void setVip_status(String vip_status) {
        this.vip_status = vip_status;
    }

    public String getVip_source() {
        return vip_source;
    }

    public void setVip_source(String vip_source) {
        this.vip_source = vip_source;
    }

    /**
     * Leaves out is_enabled_contact, group_list, credit and vip_status_type.
     */
    @Override
    public String toString() {
        return "EditChildAccountDataResponse{" +
                "sub_account_id='" + sub_account_id + '\'' +
                ", real_name='" + real_name + '\'' +
                ", mobile='" + mobile + '\'' +
                ", default_params=" + default_params +
                ", managed_warehouse_list=" + managed_warehouse_list +
                ", other_managed_warehouse_list=" + other_managed_warehouse_list +
                ", boss_vip_status='" + boss_vip_status + '\'' +
                ", vip_status='" + vip_status + '\'' +
                ", vip_source='" + vip_source + '\'' +
                '}';
    }
}
