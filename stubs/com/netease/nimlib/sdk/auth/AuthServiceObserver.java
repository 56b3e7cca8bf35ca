// Stand-in for the NetEase IM SDK's AuthServiceObserver (com.netease.nimlib.sdk.auth, basesdk), whose
// served AAR needs native libraries and NetEase's cloud: the online status of the logged-in account.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.MemoryStore;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Registers (register true) or removes (false) observers of the account's online status; each
 * status is delivered on the main thread.
 */
public class AuthServiceObserver {

    private final List<Observer<StatusCode>> online = new CopyOnWriteArrayList<>();

    AuthServiceObserver() {
    }

    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        MemoryStore.change(online, observer, register);
    }

    void notifyOnlineStatus(StatusCode status) {
        MemoryStore.deliver(online, status);
    }
}
