// Stand-in for the NetEase IM SDK's SystemMessageService (com.netease.nimlib.sdk.msg, basesdk), whose
// served AAR needs native libraries and NetEase's cloud: system notices such as friend requests.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The logged-in account's system notices. In this app friend requests go through the app's own
 * server, and nothing sends IM system notices to the local client, so there are none.
 */
public class SystemMessageService {

    SystemMessageService() {
    }

    /** Notices of the given types, newest first, from offset, at most limit: none here. */
    public List<SystemMessage> querySystemMessageByTypeBlock(List<SystemMessageType> types, int offset, int limit) {
        return new ArrayList<>();
    }

    /** Marks a notice handled; there are none to mark. */
    public void setSystemMessageStatus(long messageId, SystemMessageStatus status) {
    }
}
