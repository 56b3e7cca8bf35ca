// Stand-in for the NetEase IM SDK's MsgStatusEnum (com.netease.nimlib.sdk.msg.constant, basesdk), whose served AAR
// needs native libraries and NetEase's cloud: where a message stands.
package com.netease.nimlib.sdk.msg.constant;

/**
 * Message states: being sent, sent, failed; received and unread or read.
 */
public enum MsgStatusEnum {
    sending,
    success,
    fail,
    unread,
    read
}
