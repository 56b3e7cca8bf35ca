// Stand-in for the NetEase IM SDK's SystemMessageStatus (com.netease.nimlib.sdk.msg.constant, basesdk), whose served AAR
// needs native libraries and NetEase's cloud: where a system notice stands.
package com.netease.nimlib.sdk.msg.constant;

/**
 * System notice states: not handled yet, accepted, declined.
 */
public enum SystemMessageStatus {
    init,
    passed,
    declined
}
