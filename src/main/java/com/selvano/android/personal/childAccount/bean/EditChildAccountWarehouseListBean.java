/*
 * Holds one warehouse's number, name, person_name_authed and two permission flags kept as "1"/"0"
 * strings, plus two booleans for check state. isCheck and setCheck tie the combined check to both
 * string flags, while isCheckOfChat is kept on its own.
 */
package com.selvano.android.personal.childAccount.bean;

import com.selvano.miaolib.http.Response;

public class EditChildAccountWarehouseListBean extends Response {

    private String is_permission_chat;
    private String is_permission_manage;
    private String warehouse_number;
    private String warehouse_name;
    private String person_name_authed;

    public String getPerson_name_authed() {
        return person_name_authed;
    }

    public void setPerson_name_authed(String person_name_authed) {
        this.person_name_authed = person_name_authed;
    }

    public String getIs_permission_chat() {
        return is_permission_chat;
    }

    public String getIs_permission_manage() {
        return is_permission_manage;
    }

    public String getWarehouse_number() {
        return warehouse_number;
    }

    public String getWarehouse_name() {
        return warehouse_name;
    }

    public void setIs_permission_chat(String is_permission_chat) {
        this.is_permission_chat = is_permission_chat;
    }

    public void setIs_permission_manage(String is_permission_manage) {
        this.is_permission_manage = is_permission_manage;
    }

    public void setWarehouse_number(String warehouse_number) {
        this.warehouse_number = warehouse_number;
    }

    public void setWarehouse_name(String warehouse_name) {
        this.warehouse_name = warehouse_name;
    }

    private boolean isCheck;

    public boolean isCheckOfChat() {
        return isCheckOfChat;
    }

    public void setCheckOfChat(boolean wihtChat) {
        isCheckOfChat = wihtChat;
    }

    private boolean isCheckOfChat;

    /**
     * Recomputes from the strings, not the field, and writes back through setCheck: chat "1" and
     * manage "1" gives true; chat "1" with manage "0" gives false and resets both to "0". The chat
     * flag must be non-null, and the manage flag too when chat is "1".
     */
    public boolean isCheck() {

        if (this.getIs_permission_chat().equals("1") && this.getIs_permission_manage().equals("1")) {
            setCheck(true);
        } else {

            setCheck(false);
        }
        return isCheck;
    }

    /**
     * Sets both permission strings together, "1" for true and "0" for false, leaving isCheckOfChat
     * unchanged.
     */
    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
        if (isCheck) {
            this.setIs_permission_chat("1");
            this.setIs_permission_manage("1");
        } else {
            setIs_permission_manage("0");
            setIs_permission_chat("0");
        }
    }

}
