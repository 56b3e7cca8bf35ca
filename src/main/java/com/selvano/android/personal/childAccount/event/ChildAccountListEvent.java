/*
 * Wraps one boolean, false by default, that a sender sets and a receiver reads back.
 */
package com.selvano.android.personal.childAccount.event;

public class ChildAccountListEvent {
    private  boolean needRefresh=false;

    public boolean isNeedRefresh() {
        return needRefresh;
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }
}
