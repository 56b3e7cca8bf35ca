/*
 * Describes one benefit cell with five Strings and two booleans; PayResultQueryResponse carries a
 * list of these. Until set, hasUsable and hot are false, so a fresh cell reads as not usable and
 * not hot.
 */
package com.selvano.android.personal.bean;

import java.io.Serializable;

/**
 * One VIP benefit cell: its name, icon, description, the scheme it opens (clickAction) and
 * whether the account can use it (hasUsable).
 */
public class EquityCellsBean implements Serializable {

    private String name;
    private String icon;
    private String describe;
    private String clickAction;
    /**
     * Its getter is isHasUsable, following the JavaBean is-prefix for booleans, so code looking
     * for getHasUsable will not find it.
     */
    private boolean hasUsable;
    /**
     * vipLevel is a String, so comparing levels needs string equality or parsing.
     */
    private String vipLevel;
    private boolean hot;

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

    public boolean isHasUsable() {
        return hasUsable;
    }

    public void setHasUsable(boolean hasUsable) {
        this.hasUsable = hasUsable;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public boolean isHot() {
        return hot;
    }

    public void setHot(boolean hot) {
        this.hot = hot;
    }
}
