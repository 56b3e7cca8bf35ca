// Stand-in for NIM UIKit's UserInfoHelper (com.netease.nim.uikit.uinfo), NetEase's chat UI library
// that was never published: names for sessions and profile-change observers.
package com.netease.nim.uikit.uinfo;

import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * Session titles and profile observers.
 */
public class UserInfoHelper {

    private static final UserInfoObservable OBSERVABLE = new UserInfoObservable();

    /** The title of a session: the other account's name for P2P, the id otherwise. */
    public static String getUserTitleName(String id, SessionTypeEnum sessionType) {
        if (sessionType == SessionTypeEnum.P2P) {
            return NimUserInfoCache.getInstance().getUserDisplayName(id);
        }
        return id;
    }

    public static void registerObserver(UserInfoObservable.UserInfoObserver observer) {
        OBSERVABLE.registerObserver(observer);
    }

    public static void unregisterObserver(UserInfoObservable.UserInfoObserver observer) {
        OBSERVABLE.unregisterObserver(observer);
    }
}
