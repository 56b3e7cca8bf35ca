// Stand-in for the Tencent location search SDK (com.tencent.lbssearch, part of the Tencent map
// SDK), which the build cannot use; only what the app calls. No network: see TencentSearch.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * A reverse geocoding request for one point.
 */
public class Geo2AddressParam {
    public final LatLng location;

    public Geo2AddressParam(LatLng location) {
        this.location = location;
    }
}
