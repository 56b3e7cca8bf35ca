// Stand-in for NIM UIKit's MessageHelper (com.netease.nim.uikit.session.helper), NetEase's chat UI
// library that was never published: checks on system notices.
package com.netease.nim.uikit.session.helper;

import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

/**
 * System notice checks.
 */
public class MessageHelper {

    /** Whether the notice asks the account to accept or decline something (a friend request). */
    public static boolean isVerifyMessageNeedDeal(SystemMessage message) {
        return message.getType() == SystemMessageType.AddFriend;
    }
}
