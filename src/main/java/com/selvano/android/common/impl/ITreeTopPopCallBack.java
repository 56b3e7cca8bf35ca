/*
 * Callback with one method, onDismiss, taking no arguments and returning nothing.
 */
package com.selvano.android.common.impl;

public interface ITreeTopPopCallBack {
    void onDismiss();
}
