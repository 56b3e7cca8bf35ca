// Stand-in for XPopup (com.lxj.xpopup.interfaces.SimpleCallback): told when a popup has been shown
// and when it has gone.
package com.lxj.xpopup.interfaces;

/** Popup callback; override what is needed. */
public class SimpleCallback {

    /** The popup is on screen (its views are bound). */
    public void onShow() {
    }

    /** The popup has been removed. */
    public void onDismiss() {
    }
}
