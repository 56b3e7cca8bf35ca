package com.selvano.android.zfriendsycircle.listener;

/**
 * Callback pair for one request. T is never used, and results arrive as a plain Object.
 */
public interface IDataRequestListener<T> {
    /**
     * load data successful
     *
     * @param list
     */
    void loadSuccessful(Object list);

    /**
     * load data failly
     *
     * @param errorMsg
     */
    void loadFail(String errorMsg);

}
