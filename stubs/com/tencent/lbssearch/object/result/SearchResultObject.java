// Stand-in for the Tencent location search SDK (com.tencent.lbssearch, part of the Tencent map
// SDK), which the build cannot use; only what the app calls. No network: see TencentSearch.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

/**
 * The answer of a keyword place search.
 */
public class SearchResultObject extends BaseObject {
    public List<SearchResultData> data;

    /** One place found. */
    public static class SearchResultData {
        public String title;
        public String address;
        public LatLng latLng;
        public AdInfo ad_info;
    }

    /** Administrative areas of a place. */
    public static class AdInfo {
        public String province;
        public String city;
        public String district;
    }
}
