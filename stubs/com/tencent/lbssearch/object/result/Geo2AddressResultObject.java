// Stand-in for the Tencent location search SDK (com.tencent.lbssearch, part of the Tencent map
// SDK), which the build cannot use; only what the app calls. No network: see TencentSearch.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;

import java.util.List;

/**
 * The answer of a reverse geocoding request.
 */
public class Geo2AddressResultObject extends BaseObject {
    public ReverseAddressResult result;

    /** The address found for the point. */
    public static class ReverseAddressResult {
        public String address;
        public FormatterAddress formatted_addresses;
        public AdInfo ad_info;
        public AddressReference address_reference;
        public List<Poi> pois;

        /** Readable forms of the address. */
        public static class FormatterAddress {
            public String recommend;
        }

        /** Administrative areas of the point. */
        public static class AdInfo {
            public String province;
            public String city;
            public String district;
        }

        /** Known places near the point. */
        public static class AddressReference {
            public Area town;
        }

        /** A named area. */
        public static class Area {
            public String title;
        }

        /** A place near the point. */
        public static class Poi {
            public String title;
            public String address;
        }
    }
}
