// Stand-in for the NetEase IM SDK's LoginInfo (com.netease.nimlib.sdk.auth, basesdk), whose served
// AAR needs native libraries and NetEase's cloud: the account and token an IM login uses.
package com.netease.nimlib.sdk.auth;

import java.io.Serializable;

/**
 * An IM account and its token (the app's server hands both out at the app's login).
 */
public class LoginInfo implements Serializable {

    private final String account;
    private final String token;

    public LoginInfo(String account, String token) {
        this.account = account;
        this.token = token;
    }

    public String getAccount() {
        return account;
    }

    public String getToken() {
        return token;
    }
}
