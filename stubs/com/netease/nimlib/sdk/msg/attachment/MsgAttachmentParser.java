// Stand-in for the NetEase IM SDK's MsgAttachmentParser (com.netease.nimlib.sdk.msg.attachment, basesdk), whose served AAR
// needs native libraries and NetEase's cloud: turns a custom payload back into an object.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/**
 * Rebuilds an attachment from the JSON its toJson wrote; the receiving side uses it.
 */
public interface MsgAttachmentParser extends Serializable {

    MsgAttachment parse(String attach);
}
