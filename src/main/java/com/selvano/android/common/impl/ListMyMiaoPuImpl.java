package com.selvano.android.common.impl;

import java.util.List;

/**
 * Result of loading a list; exactly one method is called per load.
 */
public interface ListMyMiaoPuImpl {
    default void onListLoaded(List miaopu) {
        onMiaoPuListSelected(miaopu);
    }

    default void onListFailed(String error) {
        onMiaoPuSelected(error);
    }

    /**
     * The numbers chosen among several warehouses, for implementers that take them under this name.
     */
    default void onMiaoPuListSelected(List list) {
    }

    /**
     * The number of the only warehouse, for implementers that take it under this name.
     */
    default void onMiaoPuSelected(String info) {
    }
}
