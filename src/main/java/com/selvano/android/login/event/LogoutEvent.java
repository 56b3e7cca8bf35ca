/*
 * Constructing this event logs out of UserBiz and then yxutil, as a side effect.
 */
package com.selvano.android.login.event;

import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.yunxin.yxutil;

public class LogoutEvent {

    public LogoutEvent() {
        UserBiz.logout();
        yxutil.logout();
    }
}
