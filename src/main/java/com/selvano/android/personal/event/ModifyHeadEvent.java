package com.selvano.android.personal.event;

import java.io.Serializable;

/**
 * Posted when the user's or the company's avatar changed; carries the new picture URL.
 */
public class ModifyHeadEvent implements Serializable {

    private String avatarUrl;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
