// Part of the stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.msg.model, basesdk), whose
// served AAR needs native libraries and NetEase's cloud: the message object the local client keeps.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.Map;
import java.util.UUID;

/**
 * A message held in memory. A sent message is kept twice: once for the sender (direction Out,
 * session = receiver) and once for the receiver (direction In, session = sender), with one uuid.
 */
public class IMMessageImpl implements IMMessage {

    private final String uuid;
    private String sessionId;
    private final SessionTypeEnum sessionType;
    private final MsgTypeEnum msgType;
    private String fromAccount;
    private String fromNick;
    private MsgStatusEnum status = MsgStatusEnum.sending;
    private MsgDirectionEnum direct = MsgDirectionEnum.Out;
    private String content;
    private long time;
    private MsgAttachment attachment;
    private CustomMessageConfig config;
    private Map<String, Object> remoteExtension;
    private String env;

    public IMMessageImpl(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType, long time) {
        this.uuid = UUID.randomUUID().toString();
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.msgType = msgType;
        this.time = time;
    }

    /** The receiver's copy of a message the sender sent, with the attachment it was sent with. */
    public IMMessageImpl(IMMessageImpl sent, MsgAttachment receivedAttachment) {
        this.uuid = sent.uuid;
        this.sessionId = sent.fromAccount;
        this.sessionType = sent.sessionType;
        this.msgType = sent.msgType;
        this.fromAccount = sent.fromAccount;
        this.fromNick = sent.fromNick;
        this.status = MsgStatusEnum.unread;
        this.direct = MsgDirectionEnum.In;
        this.content = sent.content;
        this.time = sent.time;
        this.attachment = receivedAttachment;
        this.config = sent.config;
        this.remoteExtension = sent.remoteExtension;
        this.env = sent.env;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    @Override
    public String getFromNick() {
        return fromNick;
    }

    public void setFromNick(String fromNick) {
        this.fromNick = fromNick;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    @Override
    public MsgStatusEnum getStatus() {
        return status;
    }

    @Override
    public void setStatus(MsgStatusEnum status) {
        this.status = status;
    }

    @Override
    public MsgDirectionEnum getDirect() {
        return direct;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public MsgAttachment getAttachment() {
        return attachment;
    }

    @Override
    public void setAttachment(MsgAttachment attachment) {
        this.attachment = attachment;
    }

    @Override
    public CustomMessageConfig getConfig() {
        return config;
    }

    @Override
    public void setConfig(CustomMessageConfig config) {
        this.config = config;
    }

    @Override
    public Map<String, Object> getRemoteExtension() {
        return remoteExtension;
    }

    @Override
    public void setRemoteExtension(Map<String, Object> extension) {
        this.remoteExtension = extension;
    }

    @Override
    public void setEnv(String env) {
        this.env = env;
    }

    /** Whether the message counts toward unread totals (tips saved with the switch off do not). */
    public boolean countsUnread() {
        return config == null || config.enableUnreadCount;
    }
}
