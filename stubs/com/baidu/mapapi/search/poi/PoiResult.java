// Stand-in for the Baidu map SDK's PoiResult (com.baidu.mapapi.search.poi), which is not served: the
// places a search found.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

/**
 * The places of one search page.
 */
public class PoiResult extends SearchResult {

    private final List<PoiInfo> allPoi;

    PoiResult(ERRORNO error, List<PoiInfo> allPoi) {
        super(error);
        this.allPoi = allPoi;
    }

    /** The places, or null when none were found. */
    public List<PoiInfo> getAllPoi() {
        return allPoi;
    }
}
