// Stand-in for the Baidu map SDK's PoiDetailSearchResult (com.baidu.mapapi.search.poi), which is not served: a
// detail answer the stand-in search never sends.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * A detail answer; the stand-in {@link PoiSearch} only runs city searches.
 */
public class PoiDetailSearchResult extends SearchResult {
}
