/*
 * Callbacks to hide or show a view as scrolling changes.
 */
package com.selvano.android.widget.recyclerview;

public interface HideScrollListener {
    void onHide();
    void onShow();
}
