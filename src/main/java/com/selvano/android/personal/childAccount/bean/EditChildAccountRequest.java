/*
 * Plain holder, with every value stored and returned as given and no checks. Unlike
 * AddChildAccountRequest it also carries auth_vip and roles. Both lists are kept by reference, not
 * copied. roles is a single string, while the warehouses travel as lists.
 */
package com.selvano.android.personal.childAccount.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;
import java.util.List;

/**
 * Saves a sub-account: its name, whether it may use the VIP rights (auth_vip Y/N) and the
 * warehouses it manages and chats for.
 */
@RequestPath("/uapi/sub_account_edit.htm")
public class EditChildAccountRequest extends Request {

    /**
     * No format check here.
     */
    private String mobile;
    private String real_name;
    /**
     * A string, not a boolean, so the caller must set the exact text value; null when unset.
     */
    private String auth_vip;
    /**
     * Null when unset, which differs from an empty list.
     */
    private List<String> warehouse_number_list;
    private List<String> warehouse_number_list_for_chat;
    /**
     * One string rather than a list; the caller does the joining.
     */
    private String roles;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getAuth_vip() {
        return auth_vip;
    }

    public void setAuth_vip(String auth_vip) {
        this.auth_vip = auth_vip;
    }

    public List<String> getWarehouse_number_list() {
        return warehouse_number_list;
    }

    public void setWarehouse_number_list(List<String> warehouse_number_list) {
        this.warehouse_number_list = warehouse_number_list;
    }

    public List<String> getWarehouse_number_list_for_chat() {
        return warehouse_number_list_for_chat;
    }

    public void setWarehouse_number_list_for_chat(List<String> warehouse_number_list_for_chat) {
        this.warehouse_number_list_for_chat = warehouse_number_list_for_chat;
    }

    /** Checked role numbers, joined by commas. */
    public String getRoles() {
        return roles;
    }

    public void setRoles(String roles) {
        this.roles = roles;
    }
}
