/*
 * Serializable pair of a display name and a clickAction string. The fields are package-private, so
 * classes in this package can read them without the accessors.
 */
package com.selvano.android.mytreewarehouse.bean;

import java.io.Serializable;

public class CellBean implements Serializable{

    String Name;

    String clickAction;

    public String getClickAction() {
        return clickAction;
    }

    public String getName() {
        return Name;
    }

    public void setClickAction(String clickAction) {
        this.clickAction = clickAction;
    }

    public void setName(String name) {
        Name = name;
    }
}
