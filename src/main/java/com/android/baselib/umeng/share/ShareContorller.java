package com.android.baselib.umeng.share;

import android.app.Activity;
import android.text.TextUtils;

import com.android.baselib.umeng.share.commom.WXCommom;
import com.android.baselib.umeng.share.core.ShareParams;

/**
 * Shares to WeChat (a chat, the moments timeline, or a mini program) through {@link WXCommom}.
 * Without WeChat installed the user sees a toast and nothing is sent.
 */
public abstract class ShareContorller {

    private static WXCommom wxCommom;

    private static WXCommom wx(Activity activity) {
        if (wxCommom != null) {
            wxCommom.release();
        }
        wxCommom = new WXCommom(activity);
        return wxCommom;
    }

    /**
     * Shares the link to a WeChat chat.
     */
    public static void shareToWechat(Activity activity, ShareParams params) {
        if (activity == null || params == null) {
            return;
        }
        wx(activity).shareToWeixin(params);
    }

    /**
     * Shares the link to the WeChat moments timeline.
     */
    public static void shareToMoments(Activity activity, ShareParams params) {
        if (activity == null || params == null) {
            return;
        }
        wx(activity).shareToTimeline(params);
    }

    /**
     * Shares the mini program page params.getPath().
     */
    public static void shareMiniProgram(Activity activity, ShareParams params) {
        if (activity == null || params == null) {
            return;
        }
        wx(activity).shareMiniProgram(params);
    }

    /**
     * Shares as a mini program when params names a page path, otherwise as a link to a chat.
     */
    public static void share(Activity activity, ShareParams params) {
        if (params != null && !TextUtils.isEmpty(params.getPath())) {
            shareMiniProgram(activity, params);
        } else {
            shareToWechat(activity, params);
        }
    }

    /**
     * Forgets the activity of the last share; call when its screen goes away.
     */
    public static void release() {
        if (wxCommom != null) {
            wxCommom.release();
            wxCommom = null;
        }
    }

    // The names below are the ones callers use for the same three shares.

    public static void shareWechat(Activity activity, ShareParams params) {
        shareToWechat(activity, params);
    }

    public static void shareWechatFriend(Activity activity, ShareParams params) {
        shareToWechat(activity, params);
    }

    public static void shareToFriend(Activity activity, ShareParams params) {
        shareToWechat(activity, params);
    }

    public static void shareToFriends(Activity activity, ShareParams params) {
        shareToWechat(activity, params);
    }

    public static void shareFriend(Activity activity, ShareParams params) {
        shareToWechat(activity, params);
    }

    public static void shareToWechatSession(Activity activity, ShareParams params) {
        shareToWechat(activity, params);
    }

    public static void shareWechatMoments(Activity activity, ShareParams params) {
        shareToMoments(activity, params);
    }

    public static void shareToTimeline(Activity activity, ShareParams params) {
        shareToMoments(activity, params);
    }

    public static void shareToWechatMoments(Activity activity, ShareParams params) {
        shareToMoments(activity, params);
    }

    public static void shareMoments(Activity activity, ShareParams params) {
        shareToMoments(activity, params);
    }

    public static void shareGroup(Activity activity, ShareParams params) {
        shareToMoments(activity, params);
    }

    public static void shareToMiniProgram(Activity activity, ShareParams params) {
        shareMiniProgram(activity, params);
    }
}
