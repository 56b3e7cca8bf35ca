/*
 * Plain holder for the fields AddChildAccountActivity fills. The setters store the lists as given,
 * without copying, so this request holds the adapter's own list objects rather than a snapshot.
 */
package com.selvano.android.personal.childAccount.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;
import java.util.List;

/**
 * Opens a sub-account for a mobile and real name, with the warehouses it manages and chats for.
 */
@RequestPath("/uapi/sub_account_add.htm")
public class AddChildAccountRequest extends Request {

    /**
     * Set trimmed and non-empty by AddChildAccountActivity.
     */
    private String real_name;
    /**
     * Has 11 characters when set by AddChildAccountActivity; this class checks nothing.
     */
    private String mobile;
    /**
     * Warehouses to manage, taken from EditChildAccountDataAdapter.warehouseNumberList.
     */
    private List<String> warehouse_number_list;
    /**
     * Warehouses to chat for, taken from EditChildAccountDataAdapter.chatWarehouseNumberList.
     */
    private List<String> warehouse_number_list_for_chat;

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
}
