package com.selvano.android.zfriendsycircle.listener;

/**
 * Callback pair for one request. The result arrives as T (a plain Object where the listener is raw).
 */
public interface IDataRequestListener<T> {
    /**
     * load data successful
     *
     * @param list
     */
    void loadSuccessful(T list);

    /**
     * load data failly
     *
     * @param errorMsg
     */
    void loadFail(String errorMsg);

}
