// Stand-in for the NetEase IM SDK's AbortableFuture (com.netease.nimlib.sdk, basesdk), whose served
// AAR needs native libraries and NetEase's cloud: a request that can be called off.
package com.netease.nimlib.sdk;

/**
 * A request in progress that can be aborted before its answer is delivered.
 */
public interface AbortableFuture<T> extends InvocationFuture<T> {

    boolean abort();
}
