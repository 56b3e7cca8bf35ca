// Stand-in for the NetEase IM SDK's AuthService (com.netease.nimlib.sdk.auth, basesdk), whose served
// AAR needs native libraries and NetEase's cloud to log in: here a login is local.
package com.netease.nimlib.sdk.auth;

import android.text.TextUtils;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.MemoryStore;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;

/**
 * Logs an account in and out of the local IM client. There is no cloud to check a token against:
 * any account with a token the app hands over is logged in, and it stays the logged-in account
 * until logout or another login, or until the same account logs in from another client.
 */
public class AuthService {

    private int kickedClientType;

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

    /** The type of the client whose login took this account offline last; 0 before any did. */
    public int getKickedClientType() {
        return kickedClientType;
    }

    /**
     * Not an SDK member: what a test calls as another client (of the SDK's client type: 1 Android,
     * 2 iOS, 4 PC, 16 web, 32 server) logging in with info. When that is the logged-in account, it
     * is taken offline here and the online-status observers hear KICKOUT; another account's login
     * elsewhere changes nothing here.
     */
    public static void loginFromOtherClient(LoginInfo info, int clientType) {
        if (!info.getAccount().toLowerCase().equals(MemoryStore.account())) {
            return;
        }
        NIMClient.getService(AuthService.class).kickedClientType = clientType;
        MemoryStore.setAccount(null);
        NIMClient.getService(AuthServiceObserver.class).notifyOnlineStatus(StatusCode.KICKOUT);
    }
}
