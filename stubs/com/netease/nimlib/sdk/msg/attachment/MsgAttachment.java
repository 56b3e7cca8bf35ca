// Stand-in for the NetEase IM SDK's MsgAttachment (com.netease.nimlib.sdk.msg.attachment, basesdk), whose served AAR
// needs native libraries and NetEase's cloud: the payload of a custom message.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/**
 * The payload of a custom message; toJson is what goes over the wire (send true) or is stored.
 */
public interface MsgAttachment extends Serializable {

    String toJson(boolean send);
}
