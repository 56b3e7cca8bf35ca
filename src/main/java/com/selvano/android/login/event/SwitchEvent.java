/*
 * Event holding an int index, fixed when the event is constructed.
 */
package com.selvano.android.login.event;

public class SwitchEvent {

    private int index;

    public SwitchEvent(int index){
        this.index = index;
    }
}
