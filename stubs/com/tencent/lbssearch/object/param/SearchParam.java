// Stand-in for the Tencent location search SDK (com.tencent.lbssearch, part of the Tencent map
// SDK), which the build cannot use; only what the app calls. No network: see TencentSearch.
package com.tencent.lbssearch.object.param;

/**
 * A keyword place search within a region.
 */
public class SearchParam {
    public final String keyword;
    public final Region region;

    public SearchParam(String keyword, Region region) {
        this.keyword = keyword;
        this.region = region;
    }

    /** A region given by name; autoExtend lets results reach beyond it. */
    public static class Region {
        public final String name;
        public boolean autoExtend;

        public Region(String name) {
            this.name = name;
        }

        public Region autoExtend(boolean autoExtend) {
            this.autoExtend = autoExtend;
            return this;
        }
    }
}
