// Stand-in for the NetEase IM SDK's MsgDirectionEnum (com.netease.nimlib.sdk.msg.constant, basesdk), whose served AAR
// needs native libraries and NetEase's cloud: whether a message was sent or received.
package com.netease.nimlib.sdk.msg.constant;

/**
 * Out: sent by this account; In: received by it.
 */
public enum MsgDirectionEnum {
    Out,
    In
}
