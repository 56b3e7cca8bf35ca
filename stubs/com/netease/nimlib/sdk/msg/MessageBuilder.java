// Stand-in for the NetEase IM SDK's MessageBuilder (com.netease.nimlib.sdk.msg, basesdk), whose
// served AAR needs native libraries and NetEase's cloud: makes the messages a session sends.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.MemoryStore;
import com.netease.nimlib.sdk.msg.attachment.LocationAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.IMMessageImpl;

/**
 * Builds messages from the logged-in account to a session; MsgService sends them.
 */
public class MessageBuilder {

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        IMMessageImpl message = create(sessionId, sessionType, MsgTypeEnum.text, System.currentTimeMillis());
        message.setContent(text);
        return message;
    }

    /** A custom message: content is the fallback text, the attachment the payload. */
    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, String content,
                                                MsgAttachment attachment) {
        IMMessageImpl message = create(sessionId, sessionType, MsgTypeEnum.custom, System.currentTimeMillis());
        message.setContent(content);
        message.setAttachment(attachment);
        return message;
    }

    /** A place; its content is the digest the session list shows. */
    public static IMMessage createLocationMessage(String sessionId, SessionTypeEnum sessionType, double latitude,
                                                  double longitude, String address) {
        IMMessageImpl message = create(sessionId, sessionType, MsgTypeEnum.location, System.currentTimeMillis());
        message.setContent("[位置]");
        message.setAttachment(new LocationAttachment(latitude, longitude, address));
        return message;
    }

    /** A tip shown in the middle of the session; its text usually goes in the remote extension. */
    public static IMMessage createTipMessage(String sessionId, SessionTypeEnum sessionType) {
        return create(sessionId, sessionType, MsgTypeEnum.tip, System.currentTimeMillis());
    }

    /** A message that is never sent, only an anchor for history queries; time 0 means "now". */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        return create(sessionId, sessionType, MsgTypeEnum.text, time);
    }

    private static IMMessageImpl create(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum type, long time) {
        IMMessageImpl message = new IMMessageImpl(sessionId == null ? null : sessionId.toLowerCase(), sessionType,
                type, time);
        message.setFromAccount(MemoryStore.account());
        return message;
    }
}
