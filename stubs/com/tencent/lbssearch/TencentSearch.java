// Stand-in for the Tencent location search SDK (com.tencent.lbssearch, part of the Tencent map
// SDK), which the build cannot use; only what the app calls. No network: see TencentSearch.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SearchResultObject;

/**
 * Sends search requests. There is no service here: a request finds nothing and reports failure,
 * unless a test has set the answer with setGeo2AddressResult or setSearchResult. Answers are
 * posted to the main thread.
 */
public class TencentSearch {
    private static Geo2AddressResultObject geo2AddressResult;
    private static SearchResultObject searchResult;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
    }

    /** Sets the answer every later reverse geocoding request gets; null for none. */
    public static void setGeo2AddressResult(Geo2AddressResultObject result) {
        geo2AddressResult = result;
    }

    /** Sets the answer every later keyword search gets; null for none. */
    public static void setSearchResult(SearchResultObject result) {
        searchResult = result;
    }

    /** Finds the address of a point. */
    public void geo2address(Geo2AddressParam param, HttpResponseListener<BaseObject> listener) {
        answer(geo2AddressResult, listener);
    }

    /** Finds places by keyword. */
    public void search(SearchParam param, HttpResponseListener<BaseObject> listener) {
        answer(searchResult, listener);
    }

    private void answer(final BaseObject result, final HttpResponseListener<BaseObject> listener) {
        if (listener == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (result == null) {
                    listener.onFailure(404, "no result", null);
                } else {
                    listener.onSuccess(200, result);
                }
            }
        });
    }
}
