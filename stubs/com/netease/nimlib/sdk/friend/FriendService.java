// Stand-in for the NetEase IM SDK's FriendService (com.netease.nimlib.sdk.friend, basesdk), whose
// served AAR needs native libraries and NetEase's cloud: friends, black list and message alerts.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.MemoryStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The logged-in account's friends, black list and muted accounts, kept in memory for every account
 * of the process. In this app friends are made through the app's own server, so the IM friend
 * list starts empty.
 */
public class FriendService {

    private final Map<String, Set<String>> friends = new HashMap<>();
    private final Map<String, Set<String>> blackList = new HashMap<>();
    private final Map<String, Set<String>> muted = new HashMap<>();

    FriendService() {
    }

    public synchronized boolean isMyFriend(String account) {
        return set(friends).contains(lower(account));
    }

    public synchronized List<String> getFriendAccounts() {
        return new ArrayList<>(set(friends));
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
