// Stand-in for the NetEase IM SDK's SystemMessageService (com.netease.nimlib.sdk.msg, basesdk), whose
// served AAR needs native libraries and NetEase's cloud: system notices such as friend requests.
// Friend requests go through the app's own server, which has the cloud send them: here they are
// read from the server stand-in's "friend_req" rows (stubserver).
package com.netease.nimlib.sdk.msg;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.MemoryStore;
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The logged-in account's system notices: a friend request for each request sent to it, accepted
 * (passed) once the app's server made the two friends.
 */
public class SystemMessageService {

    SystemMessageService() {
    }

    /** Notices of the given types, newest first, from offset, at most limit. */
    public List<SystemMessage> querySystemMessageByTypeBlock(List<SystemMessageType> types, int offset, int limit) {
        List<SystemMessage> notices = new ArrayList<>();
        String me = MemoryStore.account();
        if (types.contains(SystemMessageType.AddFriend)) {
            for (JSONObject row : StubServer.store().find("friend_req", r -> r.getString("contact_uid").equalsIgnoreCase(me))) {
                SystemMessage notice = new SystemMessage();
                notice.setMessageId((row.getString("uid") + ":" + row.getString("contact_uid")).hashCode());
                notice.setType(SystemMessageType.AddFriend);
                notice.setFromAccount(row.getString("uid").toLowerCase());
                notice.setStatus("passed".equals(row.getString("status")) ? SystemMessageStatus.passed : SystemMessageStatus.init);
                notices.add(notice);
            }
        }
        return new ArrayList<>(notices.subList(Math.min(offset, notices.size()), Math.min(offset + limit, notices.size())));
    }

    /** Marks a notice handled; the app's server keeps what became of a friend request. */
    public void setSystemMessageStatus(long messageId, SystemMessageStatus status) {
    }
}
