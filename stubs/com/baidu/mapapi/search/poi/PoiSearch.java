// Stand-in for the Baidu map SDK's PoiSearch (com.baidu.mapapi.search.poi), which is not served and
// needs the vendor's cloud: finds no places unless a test set some.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Place search. Without the vendor's service every search answers
 * {@link SearchResult.ERRORNO#RESULT_NOT_FOUND}; after {@link #setTestPlaces} a search answers
 * the given places whose name or address holds the keyword. Answers arrive on the main thread.
 */
public class PoiSearch {

    private static List<PoiInfo> testPlaces;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    /** Sets the places searches look through; null goes back to none. Only tests call this. */
    public static void setTestPlaces(List<PoiInfo> places) {
        testPlaces = places;
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /** Returns true when the search was sent; the answer comes to the listener. */
    public boolean searchInCity(PoiCitySearchOption option) {
        if (option == null) {
            return false;
        }
        List<PoiInfo> found = new ArrayList<>();
        String keyword = option.keyword == null ? "" : option.keyword;
        if (testPlaces != null && !keyword.isEmpty()) {
            for (PoiInfo place : testPlaces) {
                if ((place.name != null && place.name.contains(keyword))
                        || (place.address != null && place.address.contains(keyword))) {
                    found.add(place);
                }
            }
        }
        final PoiResult result = found.isEmpty()
                ? new PoiResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null)
                : new PoiResult(SearchResult.ERRORNO.NO_ERROR, found);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetPoiResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
