// Stand-in for the NetEase IM SDK's SessionTypeEnum (com.netease.nimlib.sdk.msg.constant, basesdk), whose served AAR
// needs native libraries and NetEase's cloud: the kinds of chat session.
package com.netease.nimlib.sdk.msg.constant;

/**
 * Session kinds: one-to-one (P2P), team, or none (no session being chatted in).
 */
public enum SessionTypeEnum {
    None,
    P2P,
    Team,
    System
}
