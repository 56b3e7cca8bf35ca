// Stand-in for the NetEase IM SDK's SystemMessageType (com.netease.nimlib.sdk.msg.constant, basesdk), whose served AAR
// needs native libraries and NetEase's cloud: the kinds of system notice.
package com.netease.nimlib.sdk.msg.constant;

/**
 * System notice kinds.
 */
public enum SystemMessageType {
    AddFriend
}
