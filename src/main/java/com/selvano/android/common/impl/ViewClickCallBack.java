/*
 * Item callback that reports a click and a long click by integer position.
 */
package com.selvano.android.common.impl;

public interface ViewClickCallBack {
    void onItemClick(int pos);

    void onItemLongClick(int pos);
}
