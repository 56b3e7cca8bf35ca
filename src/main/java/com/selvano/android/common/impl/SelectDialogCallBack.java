/*
 * Selection callback that passes the chosen value to onSelected as an untyped Object.
 */
package com.selvano.android.common.impl;

public interface SelectDialogCallBack {
    void onSelected(Object pos);
}
