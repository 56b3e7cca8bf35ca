// Stand-in for the NetEase IM SDK's RecentContact (com.netease.nimlib.sdk.msg.model, basesdk), whose
// served AAR needs native libraries and NetEase's cloud: one entry of the recent sessions list.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

/**
 * A session with its latest message and its unread count.
 */
public interface RecentContact extends Serializable {

    /** The other party's account (P2P) or the team id. */
    String getContactId();

    String getFromAccount();

    String getFromNick();

    SessionTypeEnum getSessionType();

    String getRecentMessageId();

    MsgTypeEnum getMsgType();

    MsgStatusEnum getMsgStatus();

    void setMsgStatus(MsgStatusEnum status);

    int getUnreadCount();

    String getContent();

    long getTime();

    MsgAttachment getAttachment();

    /** Caller-defined bits; bit 0 is used for "pinned to the top". */
    void setTag(long tag);

    long getTag();
}
