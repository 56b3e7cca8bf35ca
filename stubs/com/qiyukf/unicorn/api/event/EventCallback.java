// Stand-in for the Qiyu customer-service SDK's EventCallback (com.qiyukf.unicorn.api.event), which
// is not served: how an app's event handler answers the SDK.
package com.qiyukf.unicorn.api.event;

/**
 * The answer of an event handler: go on with the (possibly changed) event, or stop it.
 */
public interface EventCallback<T> {

    void onProcessEventSuccess(T event);

    void onInterceptEvent();
}
