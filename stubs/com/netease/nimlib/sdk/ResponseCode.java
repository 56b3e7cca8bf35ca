// Stand-in for the NetEase IM SDK's ResponseCode (com.netease.nimlib.sdk, basesdk), whose served AAR
// needs native libraries and NetEase's cloud: the result codes requests answer with.
package com.netease.nimlib.sdk;

/**
 * Result codes.
 */
public final class ResponseCode {

    public static final short RES_SUCCESS = 200;
    /** Wrong account or token. */
    public static final short RES_EUIDPASS = 302;
    /** No such object (for example a team, which this client has none of). */
    public static final short RES_ENONEXIST = 404;
    /** Timed out; also the answer when no account is logged in. */
    public static final short RES_ETIMEOUT = 408;
    public static final short RES_EXCEPTION = 1000;
}
