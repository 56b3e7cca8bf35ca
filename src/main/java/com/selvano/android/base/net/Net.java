/*
 * Declares eight status constants, such as LOADING, ERROR and NO_NETWORK, with no fields.
 */
package com.selvano.android.base.net;

public enum Net {
    LOADING, LOADINGT, LOAD_DATA_SUCCESS,POST_DATA_SUCCESS, FINISH, ERROR,EMPTY_DATA,NO_NETWORK,
}
