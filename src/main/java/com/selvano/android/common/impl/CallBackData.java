package com.selvano.android.common.impl;

/**
 * Data callback; the type parameter is unused, so callers must cast data.
 */
public interface CallBackData<T> {

    public void onCallBackData(Object data);
}
