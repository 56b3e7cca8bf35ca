// Stand-in for the NetEase IM SDK's Observer (com.netease.nimlib.sdk, basesdk), whose served AAR
// needs native libraries and NetEase's cloud: what the SDK's observe services notify.
package com.netease.nimlib.sdk;

import java.io.Serializable;

/**
 * Hears one kind of event from the IM client; called on the main thread.
 */
public interface Observer<T> extends Serializable {

    void onEvent(T t);
}
