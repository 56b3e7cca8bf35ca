package com.selvano.android.zfriendsycircle.mvp;

/**
 * The same two callbacks as IDataRequestListener, used by the static list presenters.
 */
public interface LoadData<T> {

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
    default void loadFail(String errorMsg) {
    }

}
