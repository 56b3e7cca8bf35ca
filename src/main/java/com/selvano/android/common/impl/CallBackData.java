package com.selvano.android.common.impl;

/**
 * Data callback carrying one piece of data.
 */
public interface CallBackData<T> {

    public void onCallBackData(T data);
}
