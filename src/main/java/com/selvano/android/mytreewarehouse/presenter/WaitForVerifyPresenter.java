/*
 * Loads the list with status "R" for a WaitForVerifyFragment, taking the warehouse number from its
 * keyword and the sort type from its status code. The request's start, success, failure and finish
 * callbacks map onto the fragment's loading, content, error and refresh views.
 */
package com.selvano.android.mytreewarehouse.presenter;

import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.mytreewarehouse.bean.OnSaleListRequest;
import com.selvano.android.mytreewarehouse.bean.OnSaleListResponse;
import com.selvano.android.mytreewarehouse.specificwarehouse.WaitForVerifyFragment;

public class WaitForVerifyPresenter {
    WaitForVerifyFragment fragment;

    public WaitForVerifyPresenter(WaitForVerifyFragment fragment) {
        this.fragment = fragment;
    }

    public void loadVerifyList() {
        OnSaleListRequest request = new OnSaleListRequest();
        request.setStatus("R");
        request.setWarehouseNumber(fragment.getKeyword());
        request.setSortType(fragment.getStatusCode());
        ServiceSender.sendWithContext(fragment.getActivity(), request, new IwjwRespListener<OnSaleListResponse>() {
            @Override
            public void onJsonSuccess(OnSaleListResponse response) {
                if (response != null) {
                    fragment.showContentView();
                    fragment.onDataLoaded(response);
                } else {
                    // A null body goes through onFailInfo with an empty message, so it shows the
                    // same error view as a failed request.
                    onFailInfo("");
                }
            }

            @Override
            public void onFailInfo(String message) {
                super.onFailInfo(message);
                fragment.showErrorView(message);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Stopping the refresh indicator in onFinish covers success and failure alike.
                fragment.stopRefreshing();
            }

            @Override
            public void onStart() {
                super.onStart();
                fragment.showLoadView();
            }
        });
    }
}
