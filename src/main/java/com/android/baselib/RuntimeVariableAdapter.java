package com.android.baselib;

/**
 * Values the library reads at run time from the application, such as the server address.
 */
public interface RuntimeVariableAdapter {

    /**
     * The server's base URL, e.g. "http://127.0.0.1:8080"; request paths are appended to it.
     */
    String getServerUrl();
}
