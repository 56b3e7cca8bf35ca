/*
 * Serializable holder of three strings for one to-do item: a name, a description and a click
 * action, all package-private and null until set.
 */
package com.selvano.android.mytreewarehouse.bean;

import java.io.Serializable;

public class ItemToDoBean implements Serializable {

    String item_name;
    String describe;
    String click_action;

    public String getClick_action() {
        return click_action;
    }

    public String getDescribe() {
        return describe;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setClick_action(String click_action) {
        this.click_action = click_action;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }
}
