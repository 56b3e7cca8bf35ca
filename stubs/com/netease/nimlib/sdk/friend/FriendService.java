// Stand-in for the NetEase IM SDK's FriendService (com.netease.nimlib.sdk.friend, basesdk), whose
// served AAR needs native libraries and NetEase's cloud: friends, black list and message alerts.
// Friends are made and ended by the app's own server, which keeps the cloud's friend list in step:
// here that list is read from the server stand-in's "friend" rows (stubserver).
package com.netease.nimlib.sdk.friend;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.MemoryStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.StubServer;

/**
 * The logged-in account's friends (as the app's server made them: a request accepted, a contact not
 * deleted), and its black list and muted accounts, kept in memory for every account of the process.
 */
public class FriendService {

    private final Map<String, Set<String>> blackList = new HashMap<>();
    private final Map<String, Set<String>> muted = new HashMap<>();

    FriendService() {
    }

    public boolean isMyFriend(String account) {
        return getFriendAccounts().contains(lower(account));
    }

    public List<String> getFriendAccounts() {
        String me = MemoryStore.account();
        List<String> accounts = new ArrayList<>();
        for (JSONObject row : StubServer.store().find("friend", r -> r.getString("uid").equalsIgnoreCase(me))) {
            accounts.add(lower(row.getString("contact_uid")));
        }
        return accounts;
    }

    public synchronized boolean isInBlackList(String account) {
        return set(blackList).contains(lower(account));
    }

    public synchronized InvocationFuture<Void> addToBlackList(String account) {
        set(blackList).add(lower(account));
        return MemoryStore.success(null);
    }

    public synchronized InvocationFuture<Void> removeFromBlackList(String account) {
        set(blackList).remove(lower(account));
        return MemoryStore.success(null);
    }

    /** Turns new-message alerts from the account on (notify true) or off. */
    public synchronized InvocationFuture<Void> setMessageNotify(String account, boolean notify) {
        if (notify) {
            set(muted).remove(lower(account));
        } else {
            set(muted).add(lower(account));
        }
        return MemoryStore.success(null);
    }

    public synchronized boolean isNeedMessageNotify(String account) {
        return !set(muted).contains(lower(account));
    }

    private static Set<String> set(Map<String, Set<String>> byOwner) {
        String owner = String.valueOf(MemoryStore.account());
        Set<String> set = byOwner.get(owner);
        if (set == null) {
            set = new HashSet<>();
            byOwner.put(owner, set);
        }
        return set;
    }

    private static String lower(String account) {
        return account == null ? null : account.toLowerCase();
    }
}
