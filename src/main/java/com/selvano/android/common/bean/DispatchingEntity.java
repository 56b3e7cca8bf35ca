package com.selvano.android.common.bean;

import java.io.Serializable;

/**
 * One delivery way in a single-choice list (e.g. 买家自提, 商家配送) and whether it is chosen.
 */
public class DispatchingEntity implements Serializable {

    private boolean checked;
    private String name;

    public DispatchingEntity() {
    }

    public DispatchingEntity(boolean checked, String name) {
        this.checked = checked;
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
