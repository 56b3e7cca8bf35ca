package com.selvano.android.common.impl;

/**
 * Network result callback carrying the loaded data.
 */
public interface NetData<T> {

    public void loadSuccessful(T data);
}
