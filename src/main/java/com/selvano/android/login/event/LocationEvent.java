/*
 * Event class with no fields; only its type can convey anything.
 */
package com.selvano.android.login.event;

public class LocationEvent {
}
