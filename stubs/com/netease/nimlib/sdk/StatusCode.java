// Stand-in for the NetEase IM SDK's StatusCode (com.netease.nimlib.sdk, basesdk), whose served AAR
// needs native libraries and NetEase's cloud: the online status the client reports.
package com.netease.nimlib.sdk;

/**
 * The online status of the logged-in account; only those this client reports.
 */
public enum StatusCode {

    /** Taken offline: the same account logged in from another client. */
    KICKOUT
}
