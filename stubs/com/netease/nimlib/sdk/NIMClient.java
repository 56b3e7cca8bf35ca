// Stand-in for the NetEase IM SDK's NIMClient (com.netease.nimlib.sdk, basesdk 3.2.0). The served AAR
// loads native libraries and talks to NetEase's cloud, neither of which a host JVM has; this client
// keeps everything in memory on this machine instead (see MemoryStore).
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Entry point of the IM client: its services and its notification settings.
 */
public class NIMClient {

    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();
    private static boolean notificationOn = true;
    private static StatusBarNotificationConfig notificationConfig;

    /**
     * Starts the client. With login info (saved from an earlier session) the account is logged in
     * right away, as the SDK's auto-login does.
     */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        if (options != null && options.statusBarNotificationConfig != null) {
            notificationConfig = options.statusBarNotificationConfig;
        }
        if (info != null) {
            getService(AuthService.class).login(info);
        }
    }

    /**
     * The one instance of a service (AuthService, MsgService, MsgServiceObserve, FriendService,
     * SystemMessageService, MixPushService).
     */
    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> clazz) {
        Object service = SERVICES.get(clazz);
        if (service == null) {
            try {
                java.lang.reflect.Constructor<T> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                service = constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no such service: " + clazz.getName(), e);
            }
            SERVICES.put(clazz, service);
        }
        return (T) service;
    }

    /** Turns status bar notices for new messages on or off. */
    public static void toggleNotification(boolean on) {
        notificationOn = on;
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        notificationConfig = config;
    }
}
