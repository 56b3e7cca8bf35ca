// Stand-in for the Qiyu customer-service SDK's EventProcessFactory (com.qiyukf.unicorn.api.event),
// which is not served: picks the app's handler for an SDK event.
package com.qiyukf.unicorn.api.event;

/**
 * Gives the handler for an event type, or null to leave it to the SDK.
 */
public interface EventProcessFactory {

    UnicornEventBase eventOf(int eventType);
}
