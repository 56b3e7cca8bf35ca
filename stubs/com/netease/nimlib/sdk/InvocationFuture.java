// Stand-in for the NetEase IM SDK's InvocationFuture (com.netease.nimlib.sdk, basesdk), whose served
// AAR needs native libraries and NetEase's cloud: a request whose answer comes later.
package com.netease.nimlib.sdk;

/**
 * A request in progress; the callback is called once, on the main thread.
 */
public interface InvocationFuture<T> {

    void setCallback(RequestCallback<T> callback);
}
