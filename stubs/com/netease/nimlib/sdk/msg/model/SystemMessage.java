// Stand-in for the NetEase IM SDK's SystemMessage (com.netease.nimlib.sdk.msg.model, basesdk), whose
// served AAR needs native libraries and NetEase's cloud: a system notice such as a friend request.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;

import java.io.Serializable;

/**
 * A system notice from another account.
 */
public class SystemMessage implements Serializable {

    private long messageId;
    private SystemMessageType type;
    private String fromAccount;
    private SystemMessageStatus status = SystemMessageStatus.init;

    public long getMessageId() {
        return messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public SystemMessageType getType() {
        return type;
    }

    public void setType(SystemMessageType type) {
        this.type = type;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public SystemMessageStatus getStatus() {
        return status;
    }

    public void setStatus(SystemMessageStatus status) {
        this.status = status;
    }
}
