/*
 * Callback that hands back any number of string values as varargs.
 */
package com.selvano.android.common.impl;

public interface AnylayerCallBack {
    void setAnylayerCallBack(String... pos);
}
