/*
 * Loads one page of trees sharing a common name within a warehouse for SameTreeListActivity, using
 * a fixed page size and sort type. The result or the error goes back to the activity.
 */
package com.selvano.android.mytreewarehouse.presenter;

import com.selvano.android.collect.bean.MiaomuWarehouseListRequest;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.mytreewarehouse.specificwarehouse.SameTreeListActivity;
import com.selvano.android.search.bean.SearchTreeListResponse;

public abstract class SameTreeListPresenter {

    public static void loadSameTreeList(final SameTreeListActivity activity, String warehouseNumber,
                                        String status, String commonNameNumber, int page) {
        MiaomuWarehouseListRequest request = new MiaomuWarehouseListRequest();
        // Each request asks for 20 items with sort type "3". The caller advances page to fetch
        // further batches, and status and commonNameNumber are passed through unchanged.
        request.setPage_size(20);
        request.setPage(page);
        request.setSort_type("3");
        request.setStatus(status);
        request.setCommona_name_number(commonNameNumber);
        request.setWarehouse_number(warehouseNumber);
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<SearchTreeListResponse>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            // On success the activity shows content, stops its loading indicator and receives the
            // raw response. On failure only the error view is shown.
            @Override
            public void onJsonSuccess(SearchTreeListResponse response) {
                activity.showContentView();
                activity.stopLoading();
                activity.showSearchResult(response);
            }

            @Override
            public void onFailInfo(String error) {
                super.onFailInfo(error);
                activity.showErrorView(error);
            }
        });

    }
}
