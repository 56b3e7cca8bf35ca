/*
 * Routes a successful load, cast to CompanyWareHouseListResponse, into the held list fragment's
 * loadWarehouseList. Failures are reported through LoadCallbacks.notifyLoadFail with this callback
 * as the source.
 */
package com.selvano.android.company;

import com.selvano.android.zfriendsycircle.mvp.LoadData;

import mvp.LoadCallbacks;

public final class ComMiaoMuListLoadData implements LoadData {
    public final ComMiaoMuListFragment fragment;

    public ComMiaoMuListLoadData(ComMiaoMuListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadFail(String info) {
        LoadCallbacks.notifyLoadFail(this, info);
    }

    @Override
    public final void loadSuccessful(Object obj) {
        fragment.loadWarehouseList((CompanyWareHouseListResponse) obj);
    }
}
