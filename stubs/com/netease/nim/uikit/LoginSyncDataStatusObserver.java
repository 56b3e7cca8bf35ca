// Stand-in for NIM UIKit's LoginSyncDataStatusObserver (com.netease.nim.uikit), NetEase's chat UI
// library that was never published: whether the data sync after an IM login is done.
package com.netease.nim.uikit;

/**
 * The sync after login. The local IM client has nothing to sync, so it is done at once; reset()
 * forgets it at logout.
 */
public class LoginSyncDataStatusObserver {

    private static final LoginSyncDataStatusObserver INSTANCE = new LoginSyncDataStatusObserver();

    public static LoginSyncDataStatusObserver getInstance() {
        return INSTANCE;
    }

    /** Forgets the last sync, at logout. */
    public void reset() {
    }
}
