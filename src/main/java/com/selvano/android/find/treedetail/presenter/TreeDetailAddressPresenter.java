/*
 * Fetches one nursery's address record for TreeDetailAddressActivity and drives its view states.
 * loadDetail builds a request from the activity's warehouse number and shows the loading view when
 * the call starts. It then either renders the response and shows the content view, or shows the
 * error view with a message. A null success body is routed into that same failure path.
 */
package com.selvano.android.find.treedetail.presenter;

import android.app.Activity;

import com.selvano.android.find.treedetail.TreeDetailAddressActivity;
import com.selvano.android.find.treedetail.bean.TreeAddressDetailRequest;
import com.selvano.android.find.treedetail.bean.TreeAddressDetailResponse;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;

public class TreeDetailAddressPresenter {

    public TreeDetailAddressPresenter(TreeDetailAddressActivity activity) {
        this.activity = activity;
    }

    TreeDetailAddressActivity activity;

    /**
     * Upcast used where ServiceSender takes a plain Activity as context.
     */
    private Activity getActivity() {
        return activity;
    }

    public void loadDetail() {
        TreeAddressDetailRequest request = new TreeAddressDetailRequest();
        // The number is read at send time, so a reload uses the activity's current value.
        request.setWarehouseNumber(activity.getWarehouseNumber());
        ServiceSender.sendWithContext(getActivity(), request, new IwjwRespListener<TreeAddressDetailResponse>() {
            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadView();
            }

            @Override
            public void onJsonSuccess(TreeAddressDetailResponse response) {
                if (response != null) {
                    activity.showDetail(response);
                    // showDetail runs before showContentView, so the content appears already
                    // filled.
                    activity.showContentView();
                } else {
                    // A null body goes through onFailInfo, so the user sees the error state with its
                    // retry instead of a blank page.
                    onFailInfo("网络不给力，请稍后重试");
                }

            }

            @Override
            public void onFailInfo(String msg) {
                // The message comes from the listener, or it is the fixed text passed in from
                // onJsonSuccess for a null body.
                super.onFailInfo(msg);
                activity.showErrorView(msg);
            }
        });
    }
}
