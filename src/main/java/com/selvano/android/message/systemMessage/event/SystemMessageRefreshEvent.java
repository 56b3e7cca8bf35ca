/*
 * Carries no data; subscribers can react only to its arrival.
 */
package com.selvano.android.message.systemMessage.event;

public class SystemMessageRefreshEvent {
}
