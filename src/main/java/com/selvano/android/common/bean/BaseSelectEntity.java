package com.selvano.android.common.bean;

import java.io.Serializable;

/**
 * One row of a single-choice list: its title, an optional second line, a code and whether it
 * is the chosen one.
 */
public class BaseSelectEntity implements Serializable {

    protected boolean is_checked;
    protected String title;
    protected String small_title;
    protected String code;

    public boolean isIs_checked() {
        return is_checked;
    }

    public void setIs_checked(boolean is_checked) {
        this.is_checked = is_checked;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSmall_title() {
        return small_title;
    }

    public void setSmall_title(String small_title) {
        this.small_title = small_title;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
