// Stand-in for a bean of the app's copy of NIM UIKit (com.netease.nim.uikit.recent.bean), NetEase's
// chat UI library that was never published: a chat from the server's history, listed as a session.
package com.netease.nim.uikit.recent.bean;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * A P2P session made from the server's chat history (account, time, text), so it lists beside the
 * IM client's own sessions. It has no unread messages.
 */
public class ChatListBean implements RecentContact {

    private final String contactId;
    private final long time;
    private final String content;
    private MsgStatusEnum msgStatus = MsgStatusEnum.read;
    private long tag;

    public ChatListBean(String contactId, long time, String content) {
        this.contactId = contactId;
        this.time = time;
        this.content = content;
    }

    @Override
    public String getContactId() {
        return contactId;
    }

    @Override
    public String getFromAccount() {
        return contactId;
    }

    @Override
    public String getFromNick() {
        return null;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return SessionTypeEnum.P2P;
    }

    @Override
    public String getRecentMessageId() {
        return null;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return MsgTypeEnum.text;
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
        return 0;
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
        return null;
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
