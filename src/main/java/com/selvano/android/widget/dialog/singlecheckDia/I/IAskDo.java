package com.selvano.android.widget.dialog.singlecheckDia.I;

/**
 * Two-action callback: one for the positive choice, one for cancel.
 */
public interface IAskDo {
    //do posi thing
    void doPosiThing();
    //do canc thing
    void doCancThing();
}
