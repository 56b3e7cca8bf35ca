/*
 * Empty class with no fields or methods, so an instance carries only its type.
 */
package com.selvano.android.personal.event;

public class RefreshAccountEvent {
}
