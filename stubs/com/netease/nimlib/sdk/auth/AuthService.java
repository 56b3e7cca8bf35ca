// Stand-in for the NetEase IM SDK's AuthService (com.netease.nimlib.sdk.auth, basesdk), whose served
// AAR needs native libraries and NetEase's cloud to log in: here a login is local.
package com.netease.nimlib.sdk.auth;

import android.text.TextUtils;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.MemoryStore;

/**
 * Logs an account in and out of the local IM client. There is no cloud to check a token against:
 * any account with a token the app hands over is logged in, and it stays the logged-in account
 * until logout or another login.
 */
public class AuthService {

    AuthService() {
    }

    /**
     * Logs in. An empty account or token ends in onException, as the SDK does with bad arguments;
     * otherwise onSuccess gets the login info.
     */
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            return MemoryStore.exception(new IllegalArgumentException("account and token are required"));
        }
        MemoryStore.setAccount(info.getAccount().toLowerCase());
        MemoryStore.loggedIn();
        return MemoryStore.success(info);
    }

    public void logout() {
        MemoryStore.setAccount(null);
    }

    /** The client type that took this account offline; 0 as no other device logs in here. */
    public int getKickedClientType() {
        return 0;
    }
}
