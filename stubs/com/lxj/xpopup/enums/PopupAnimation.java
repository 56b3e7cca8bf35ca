// Stand-in for XPopup (com.lxj.xpopup.enums.PopupAnimation): the animation a popup shows with.
package com.lxj.xpopup.enums;

/** Popup animations; the app only turns animation off. */
public enum PopupAnimation {
    NoAnimation
}
