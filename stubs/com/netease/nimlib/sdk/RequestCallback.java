// Stand-in for the NetEase IM SDK's RequestCallback (com.netease.nimlib.sdk, basesdk), whose served
// AAR needs native libraries and NetEase's cloud: the answer to one request.
package com.netease.nimlib.sdk;

/**
 * The outcome of a request: a result, a failure code (see ResponseCode) or an exception.
 */
public interface RequestCallback<T> {

    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
