// Part of the stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.msg.model, basesdk), whose
// served AAR needs native libraries and NetEase's cloud: the session entry the local client keeps.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * A session of one account, updated from the latest message in it.
 */
public class RecentContactImpl implements RecentContact {

    private final String contactId;
    private final SessionTypeEnum sessionType;
    private String fromAccount;
    private String fromNick;
    private String recentMessageId;
    private MsgTypeEnum msgType;
    private MsgStatusEnum msgStatus;
    private int unreadCount;
    private String content;
    private long time;
    private MsgAttachment attachment;
    private long tag;

    public RecentContactImpl(String contactId, SessionTypeEnum sessionType) {
        this.contactId = contactId;
        this.sessionType = sessionType;
    }

    /** A snapshot for a caller, so the kept entry only changes through the client. */
    public RecentContactImpl copy() {
        RecentContactImpl copy = new RecentContactImpl(contactId, sessionType);
        copy.fromAccount = fromAccount;
        copy.fromNick = fromNick;
        copy.recentMessageId = recentMessageId;
        copy.msgType = msgType;
        copy.msgStatus = msgStatus;
        copy.unreadCount = unreadCount;
        copy.content = content;
        copy.time = time;
        copy.attachment = attachment;
        copy.tag = tag;
        return copy;
    }

    /** Takes the message as the latest of the session. */
    public void update(IMMessage message) {
        fromAccount = message.getFromAccount();
        fromNick = message.getFromNick();
        recentMessageId = message.getUuid();
        msgType = message.getMsgType();
        msgStatus = message.getStatus();
        content = message.getContent();
        time = message.getTime();
        attachment = message.getAttachment();
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    @Override
    public String getContactId() {
        return contactId;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    @Override
    public String getFromNick() {
        return fromNick;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public String getRecentMessageId() {
        return recentMessageId;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    @Override
    public MsgStatusEnum getMsgStatus() {
        return msgStatus;
    }

    @Override
    public void setMsgStatus(MsgStatusEnum status) {
        this.msgStatus = status;
    }

    @Override
    public int getUnreadCount() {
        return unreadCount;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public MsgAttachment getAttachment() {
        return attachment;
    }

    @Override
    public void setTag(long tag) {
        this.tag = tag;
    }

    @Override
    public long getTag() {
        return tag;
    }
}
