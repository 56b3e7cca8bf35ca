// Stand-in for the NetEase IM SDK's MsgTypeEnum (com.netease.nimlib.sdk.msg.constant, basesdk), whose served AAR
// needs native libraries and NetEase's cloud: the kinds of message.
package com.netease.nimlib.sdk.msg.constant;

/**
 * Message kinds.
 */
public enum MsgTypeEnum {
    text,
    tip,
    custom,
    location
}
