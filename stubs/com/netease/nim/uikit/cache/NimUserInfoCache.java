// Stand-in for NIM UIKit's NimUserInfoCache (com.netease.nim.uikit.cache), NetEase's chat UI library
// that was never published: the names and avatars of chat accounts.
package com.netease.nim.uikit.cache;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.MemoryStore;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;

/**
 * IM profiles of accounts. The local IM client keeps no profiles of its own: an account's profile
 * is the one the app's server keeps (its nickname and avatar, read from the server stand-in's
 * account rows, as the friends are); an account the server doesn't know is shown by its id.
 */
public class NimUserInfoCache {

    private static final NimUserInfoCache INSTANCE = new NimUserInfoCache();
    private final Map<String, NimUserInfo> infos = new HashMap<>();

    public static NimUserInfoCache getInstance() {
        return INSTANCE;
    }

    public synchronized NimUserInfo getUserInfo(String account) {
        if (account == null) {
            return null;
        }
        for (JSONObject row : StubServer.store().find("account", r -> account.equalsIgnoreCase(r.getString("uid")))) {
            return new NimUserInfo(account, row.getString("nick_name"), row.getString("avatar"));
        }
        return infos.get(account.toLowerCase());
    }

    private synchronized void put(NimUserInfo info) {
        infos.put(info.getAccount().toLowerCase(), info);
    }

    /** The account's name, or the account itself when it has no name. */
    public String getUserDisplayName(String account) {
        NimUserInfo info = getUserInfo(account);
        return info == null || TextUtils.isEmpty(info.getName()) ? account : info.getName();
    }

    /** The name a chat's title shows ("name|nursery" when the profile carries both). */
    public String getUserNameOfChat(String account) {
        return getUserDisplayName(account);
    }

    /** When the account was last online, for the chat title; empty, as no online state is kept. */
    public String isLastLogin(String account) {
        return "";
    }

    /** Fetches the profile; the answer is the kept one, or one named by the account. */
    public void getUserInfoFromRemote(String account, RequestCallback<NimUserInfo> callback) {
        NimUserInfo info = getUserInfo(account);
        if (info == null) {
            info = new NimUserInfo(account, account, null);
            put(info);
        }
        MemoryStore.success(info).setCallback(callback);
    }

    public synchronized void clear() {
        infos.clear();
    }
}
