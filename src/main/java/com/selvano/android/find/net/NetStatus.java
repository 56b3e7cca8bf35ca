package com.selvano.android.find.net;

/**
 * Callback that is notified whenever the network status changes.
 */
public interface NetStatus {
    /**
     * 网络状态发生改变
     * @param status 网络状态
     */
    void onNetStatusChanged(int status);
}
