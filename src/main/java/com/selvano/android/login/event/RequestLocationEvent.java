/*
 * Event class with no fields, carrying meaning through its type alone.
 */
package com.selvano.android.login.event;

public class RequestLocationEvent {
}
