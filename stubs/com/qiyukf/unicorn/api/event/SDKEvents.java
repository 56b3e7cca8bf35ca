// Stand-in for the Qiyu customer-service SDK's SDKEvents (com.qiyukf.unicorn.api.event), which is
// not served: the app's event handlers.
package com.qiyukf.unicorn.api.event;

/**
 * The app's event handlers for the SDK.
 */
public class SDKEvents {

    public EventProcessFactory eventProcessFactory;
}
