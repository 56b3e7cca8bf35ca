// Stand-in for the Tencent location search SDK (com.tencent.lbssearch, part of the Tencent map
// SDK), which the build cannot use; only what the app calls. No network: see TencentSearch.
package com.tencent.lbssearch.httpresponse;

/**
 * Base of every search answer.
 */
public class BaseObject {
    public int status;
    public String message;
}
