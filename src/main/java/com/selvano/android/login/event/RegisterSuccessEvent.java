/*
 * Event class with no fields; subscribers can only react to its type.
 */
package com.selvano.android.login.event;

public class RegisterSuccessEvent {
}
