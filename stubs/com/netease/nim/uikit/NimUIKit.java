// Stand-in for NIM UIKit's NimUIKit (com.netease.nim.uikit), NetEase's chat UI library that was
// never published as an artifact: the entry point the app sets up and calls.
package com.netease.nim.uikit;

import android.content.Context;

import com.netease.nim.uikit.cache.DataCacheManager;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderFactory;
import com.netease.nim.uikit.team.helper.TeamHelper;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat UI kit: its context, the logged-in account, login, and the message view holders the app
 * registers. The local IM client has no teams and no online-state service, so team screens and
 * online states are not offered.
 */
public final class NimUIKit {

    private static Context context;
    private static String account;
    private static LocationProvider locationProvider;
    private static final List<OnlineStateChangeListener> ONLINE_STATE_LISTENERS = new ArrayList<>();

    private NimUIKit() {
    }

    /** Sets the kit up with the application's context; call once at start. */
    public static void init(Context context) {
        NimUIKit.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        NimUIKit.account = account;
    }

    /** Logs in to the IM client; on success the kit takes the account before the callback hears it. */
    public static AbortableFuture<LoginInfo> doLogin(LoginInfo loginInfo, final RequestCallback<LoginInfo> callback) {
        AbortableFuture<LoginInfo> future = NIMClient.getService(AuthService.class).login(loginInfo);
        future.setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                setAccount(param.getAccount());
                DataCacheManager.buildDataCache();
                callback.onSuccess(param);
            }

            @Override
            public void onFailed(int code) {
                callback.onFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                callback.onException(exception);
            }
        });
        return future;
    }

    /** Drops the cached friends and user infos, at logout. */
    public static void clearCache() {
        DataCacheManager.clearDataCache();
    }

    /** Shows messages whose attachment is of the class with the view holder class. */
    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attachment,
                                                 Class<? extends MsgViewHolderBase> viewHolder) {
        MsgViewHolderFactory.register(attachment, viewHolder);
    }

    public static LocationProvider getLocationProvider() {
        return locationProvider;
    }

    public static void setLocationProvider(LocationProvider provider) {
        locationProvider = provider;
    }

    /** Opens a team chat. The local IM client has no teams, so there is none to open. */
    public static void startTeamSession(Context context, String teamId) {
    }

    /** Opens the contact picker for a new team. The local IM client has no teams, so none opens. */
    public static void startContactSelect(Context context, TeamHelper.ContactSelectOption option, int requestCode) {
    }

    /** Whether friends' online states are shown: no, there is no online-state service here. */
    public static boolean enableOnlineState() {
        return false;
    }

    public static void addOnlineStateChangeListeners(OnlineStateChangeListener listener) {
        ONLINE_STATE_LISTENERS.add(listener);
    }

    public static void removeOnlineStateChangeListeners(OnlineStateChangeListener listener) {
        ONLINE_STATE_LISTENERS.remove(listener);
    }
}
