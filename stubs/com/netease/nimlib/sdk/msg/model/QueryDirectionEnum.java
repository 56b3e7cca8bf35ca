// Stand-in for the NetEase IM SDK's QueryDirectionEnum (com.netease.nimlib.sdk.msg.model, basesdk), whose served AAR
// needs native libraries and NetEase's cloud: which way a history query reads from its anchor.
package com.netease.nimlib.sdk.msg.model;

/**
 * QUERY_OLD reads messages before the anchor, QUERY_NEW those after it.
 */
public enum QueryDirectionEnum {
    QUERY_OLD,
    QUERY_NEW
}
