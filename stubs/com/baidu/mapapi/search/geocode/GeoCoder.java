// Stand-in for the Baidu map SDK's GeoCoder (com.baidu.mapapi.search.geocode), which is not served
// and needs the vendor's cloud: finds no address unless a test set one.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * Address lookups. Without the vendor's service every reverse lookup answers
 * {@link SearchResult.ERRORNO#RESULT_NOT_FOUND}; after {@link #setTestAddress} it answers that
 * address for the asked point. Answers arrive on the main thread.
 */
public class GeoCoder {

    private static String testAddress;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    /** Sets the address every reverse lookup answers; null goes back to none. Only tests call this. */
    public static void setTestAddress(String address) {
        testAddress = address;
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** Returns true when the lookup was sent; the answer comes to the listener. */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option == null || option.location == null) {
            return false;
        }
        final String address = testAddress;
        final ReverseGeoCodeResult result = address == null
                ? new ReverseGeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null, null)
                : new ReverseGeoCodeResult(SearchResult.ERRORNO.NO_ERROR, option.location, address);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
