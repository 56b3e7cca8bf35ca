/*
 * Response carrying two lists of VisitorSearchRecordBean, one for browse records and one for
 * search records. Neither list has a default value, so each getter returns null until a value is
 * set or parsed in.
 */
package com.selvano.android.find.treedetail.bean;

import com.selvano.miaolib.http.Response;

import java.util.List;

public class VisitorSearchRecordResponse extends Response {
    private List<VisitorSearchRecordBean> browseSeedlings;
    private List<VisitorSearchRecordBean> searchSeedlings;

    public List<VisitorSearchRecordBean> getBrowseSeedlings() {
        return browseSeedlings;
    }

    public void setBrowseSeedlings(List<VisitorSearchRecordBean> browseSeedlings) {
        this.browseSeedlings = browseSeedlings;
    }

    public List<VisitorSearchRecordBean> getSearchSeedlings() {
        return searchSeedlings;
    }

    public void setSearchSeedlings(List<VisitorSearchRecordBean> searchSeedlings) {
        this.searchSeedlings = searchSeedlings;
    }
}
