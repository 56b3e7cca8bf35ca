// Stand-in for NIM UIKit's UserInfoObservable (com.netease.nim.uikit.uinfo), NetEase's chat UI
// library that was never published: screens that want to hear of profile changes.
package com.netease.nim.uikit.uinfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Observers of profile changes. The local IM client changes no profiles, so none is told yet.
 */
public class UserInfoObservable {

    private final List<UserInfoObserver> observers = new ArrayList<>();

    public synchronized void registerObserver(UserInfoObserver observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public synchronized void unregisterObserver(UserInfoObserver observer) {
        observers.remove(observer);
    }

    /** Hears accounts whose profile changed. */
    public interface UserInfoObserver {
        void onUserInfoChanged(List<String> accounts);
    }
}
