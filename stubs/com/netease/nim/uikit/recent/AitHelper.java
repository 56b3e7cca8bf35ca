// Stand-in for NIM UIKit's AitHelper (com.netease.nim.uikit.recent), NetEase's chat UI library that
// was never published: "@ mentioned you" marks of team sessions.
package com.netease.nim.uikit.recent;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Set;

/**
 * @-mentions exist only in team sessions; the local IM client has no teams, so no message mentions
 * the account and no session gets the mark.
 */
public class AitHelper {

    public static boolean isAitMessage(IMMessage message) {
        return false;
    }

    public static void setRecentContactAited(RecentContact recent, Set<IMMessage> aitMessages) {
    }
}
