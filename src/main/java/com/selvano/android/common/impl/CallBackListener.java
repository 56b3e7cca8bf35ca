/*
 * Callback with a single parameterless method, onCallBack, carrying no data.
 */
package com.selvano.android.common.impl;

public interface CallBackListener {
    void onCallBack();
}
