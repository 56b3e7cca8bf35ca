/*
 * Event class with no fields; its type alone distinguishes it from other events.
 */
package com.selvano.android.login.event;

public class RefreshLocationEvent {
}
