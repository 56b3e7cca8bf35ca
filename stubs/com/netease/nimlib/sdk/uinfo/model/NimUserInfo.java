// Stand-in for the NetEase IM SDK's NimUserInfo (com.netease.nimlib.sdk.uinfo.model, basesdk), whose
// served AAR needs native libraries and NetEase's cloud: an account's IM profile.
package com.netease.nimlib.sdk.uinfo.model;

import java.io.Serializable;

/**
 * An account's IM profile: its name and avatar.
 */
public class NimUserInfo implements Serializable {

    private final String account;
    private final String name;
    private final String avatar;

    public NimUserInfo(String account, String name, String avatar) {
        this.account = account;
        this.name = name;
        this.avatar = avatar;
    }

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
