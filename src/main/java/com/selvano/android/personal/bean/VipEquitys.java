/*
 * Four plain strings per benefit, stored and returned as given; nothing here checks the icon or
 * the action.
 */
package com.selvano.android.personal.bean;

import java.io.Serializable;

/**
 * One VIP benefit shown on the mine page: name, icon, description and the scheme it opens.
 */
public class VipEquitys implements Serializable {

    private String name;
    private String icon;
    private String describe;
    /**
     * Kept as raw text; whatever opens it has to interpret the scheme, as this class does not.
     */
    private String clickAction;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getClickAction() {
        return clickAction;
    }

    public void setClickAction(String clickAction) {
        this.clickAction = clickAction;
    }
}
