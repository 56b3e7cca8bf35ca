// Stand-in for NIM UIKit's FriendDataCache (com.netease.nim.uikit.cache), NetEase's chat UI library
// that was never published: the logged-in account's friends, for quick look-ups.
package com.netease.nim.uikit.cache;

import com.netease.nimlib.sdk.MemoryStore;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stubserver.StubServer;

/**
 * The friends of the logged-in account, read from the IM client's FriendService, and the screens
 * that want to hear of changes to them: the IM cloud tells of each friendship the app's server
 * made or ended.
 */
public class FriendDataCache {

    private static final FriendDataCache INSTANCE = new FriendDataCache();
    private final Set<String> friends = new HashSet<>();
    private final List<FriendDataChangedObserver> observers = new ArrayList<>();

    private FriendDataCache() {
        StubServer.watchFriends(() -> MemoryStore.post(this::onFriendsChanged));
    }

    /**
     * Reads the friends again and tells the observers who came and who went; when a look-up has
     * already read the change, all friends count as updated.
     */
    private void onFriendsChanged() {
        List<String> added;
        List<String> deleted;
        List<FriendDataChangedObserver> targets;
        synchronized (this) {
            Set<String> before = new HashSet<>(friends);
            buildCache();
            added = new ArrayList<>(friends);
            added.removeAll(before);
            before.removeAll(friends);
            deleted = new ArrayList<>(before);
            targets = new ArrayList<>(observers);
            if (added.isEmpty() && deleted.isEmpty()) {
                added.addAll(friends);
            }
        }
        for (FriendDataChangedObserver observer : targets) {
            if (!added.isEmpty() || deleted.isEmpty()) {
                observer.onAddedOrUpdatedFriends(added);
            }
            if (!deleted.isEmpty()) {
                observer.onDeletedFriends(deleted);
            }
        }
    }

    public static FriendDataCache getInstance() {
        return INSTANCE;
    }

    /** Reads the friends again from the IM client. */
    public synchronized void buildCache() {
        friends.clear();
        friends.addAll(NIMClient.getService(FriendService.class).getFriendAccounts());
    }

    public synchronized void clear() {
        friends.clear();
    }

    public synchronized boolean isMyFriend(String account) {
        return friends.contains(account) || NIMClient.getService(FriendService.class).isMyFriend(account);
    }

    public synchronized List<String> getMyFriendAccounts() {
        buildCache();
        return new ArrayList<>(friends);
    }

    /** Adds (register true) or removes an observer of friend changes. */
    public synchronized void registerFriendDataChangedObserver(FriendDataChangedObserver observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            observers.remove(observer);
        }
    }

    /** Hears friends added, deleted, black-listed or taken off the black list. */
    public interface FriendDataChangedObserver {
        void onAddedOrUpdatedFriends(List<String> accounts);

        void onDeletedFriends(List<String> accounts);

        void onAddUserToBlackList(List<String> accounts);

        void onRemoveUserFromBlackList(List<String> accounts);
    }
}
