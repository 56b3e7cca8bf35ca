/*
 * Callback for the field-auth screen. A failure goes to LoadCallbacks.notifyLoadFail, and a
 * success is cast to CompanyWareHouseListResponse and passed with the held fragment to the static
 * updateCompanyInfo.
 */
package com.selvano.android.company;

import com.selvano.android.zfriendsycircle.mvp.LoadData;

import mvp.LoadCallbacks;

public final class ComFieldAuthLoadData implements LoadData {
    public final ComFieldAuthFragment fragment;

    public ComFieldAuthLoadData(ComFieldAuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadFail(String info) {
        LoadCallbacks.notifyLoadFail(this, info);
    }

    @Override
    public final void loadSuccessful(Object obj) {
        ComFieldAuthFragment.updateCompanyInfo(fragment, (CompanyWareHouseListResponse) obj);
    }
}
