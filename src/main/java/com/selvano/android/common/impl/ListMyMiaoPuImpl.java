package com.selvano.android.common.impl;

import java.util.List;

/**
 * Result of loading a list; exactly one method is called per load.
 */
public interface ListMyMiaoPuImpl {
    void onListLoaded(List miaopu);

    void onListFailed(String error);
}
