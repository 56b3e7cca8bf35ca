package com.selvano.android.common.impl;

/**
 * Network result callback; callers must cast the Object payload themselves.
 */
public interface NetData<T> {

    public void loadSuccessful(Object data);
}
