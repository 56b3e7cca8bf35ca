// Stand-in for the Baidu map SDK's SearchResult (com.baidu.mapapi.search.core), which is not
// served: the base of every search answer, with its error code.
package com.baidu.mapapi.search.core;

/**
 * The base of a search answer. {@link #error} is {@link ERRORNO#NO_ERROR} when the answer holds
 * a result.
 */
public class SearchResult {

    public ERRORNO error = ERRORNO.NO_ERROR;

    public SearchResult() {
    }

    public SearchResult(ERRORNO error) {
        this.error = error;
    }

    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND,
        NETWORK_ERROR,
        PERMISSION_UNFINISHED
    }
}
