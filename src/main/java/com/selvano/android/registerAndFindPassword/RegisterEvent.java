/*
 * Carries no data; an instance only signals that the event took place.
 */
package com.selvano.android.registerAndFindPassword;

public class RegisterEvent {

    public RegisterEvent(){

    }
}
