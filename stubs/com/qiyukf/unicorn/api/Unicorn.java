// Stand-in for the Qiyu customer-service SDK's Unicorn (com.qiyukf.unicorn.api), which is not
// served and needs the vendor's cloud: keeps the settings, opens no chat and sends nothing.
package com.qiyukf.unicorn.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer-service entry. Settings and the user profile are kept, but no chat service can
 * be reached: {@link #openServiceActivity} opens nothing and returns false, and
 * {@link #setUserInfo} sends nothing and returns false. The unread count never changes.
 */
public class Unicorn {

    private static YSFOptions options;
    private static UnicornImageLoader imageLoader;
    private static YSFUserInfo userInfo;
    private static ConsultSource lastSource;
    private static final List<UnreadCountChangeListener> unreadListeners = new ArrayList<>();

    public static boolean init(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        Unicorn.options = options;
        Unicorn.imageLoader = imageLoader;
        return false;
    }

    public static void updateOptions(YSFOptions options) {
        Unicorn.options = options;
    }

    public static YSFOptions getOptions() {
        return options;
    }

    /** Opens nothing, since the chat service can't be reached; returns false. */
    public static boolean openServiceActivity(Context context, String title, ConsultSource source) {
        lastSource = source;
        return false;
    }

    /** The source of the last chat the app asked for, or null. */
    public static ConsultSource getLastConsultSource() {
        return lastSource;
    }

    /** Keeps the profile but sends it nowhere; returns false. */
    public static boolean setUserInfo(YSFUserInfo info) {
        userInfo = info;
        return false;
    }

    public static YSFUserInfo getUserInfo() {
        return userInfo;
    }

    public static void logout() {
        userInfo = null;
    }

    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener, boolean add) {
        if (add) {
            if (!unreadListeners.contains(listener)) {
                unreadListeners.add(listener);
            }
        } else {
            unreadListeners.remove(listener);
        }
    }
}
