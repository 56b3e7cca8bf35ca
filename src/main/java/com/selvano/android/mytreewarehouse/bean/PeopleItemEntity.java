/*
 * Holds one person of an approval flow as a name and an avatar, both Strings null until set, and
 * is Serializable so it can be passed whole.
 */
package com.selvano.android.mytreewarehouse.bean;

import java.io.Serializable;

/**
 * One person in an approval flow.
 */
public class PeopleItemEntity implements Serializable {
    private String name;
    private String avatar;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
