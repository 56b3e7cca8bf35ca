/*
 * Loads the user's tree warehouse list for MyTreeWarehouseFragment, using the fragment's host
 * activity as the request context. The listener shows the loading view first and the content view
 * at the end. On success it also shows any integral alert before binding the list.
 */
package com.selvano.android.mytreewarehouse.presenter;

import com.selvano.android.common.bean.AddUserVersionResp;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.mytreewarehouse.MyTreeWarehouseFragment;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListRequest;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListResponse;
import com.selvano.android.widget.dialog.DialogBuilder;

public class MyTreeWareHousePresenter {
    MyTreeWarehouseFragment fragment;

    public MyTreeWareHousePresenter(MyTreeWarehouseFragment fragment) {
        this.fragment = fragment;
    }

    public void loadTreeList() {
        MyTreeWareHouseListRequest request = new MyTreeWareHouseListRequest();
        ServiceSender.sendWithContext(fragment.getActivity(), request, new IwjwRespListener<MyTreeWareHouseListResponse>() {
            @Override
            public void onStart() {
                super.onStart();
                fragment.showLoadView();
            }

            // The content view is shown here whatever the outcome, since onFailInfo adds nothing
            // beyond the base handling.
            @Override
            public void onFinish() {
                super.onFinish();
                fragment.showContentView();
            }

            @Override
            public void onJsonSuccess(MyTreeWareHouseListResponse response) {
                // The integral alert is wrapped in an AddUserVersionResp with an empty message so
                // that DialogBuilder.showIntegralToast can show it. This happens before the list
                // is bound.
                AddUserVersionResp resp=new AddUserVersionResp();
                resp.setIntegral_alert(response.getIntegral_alert());
                resp.setMessage("");
                DialogBuilder.showIntegralToast(fragment.getActivity(), resp);
                fragment.bindListResponse(response);
                fragment.showContentView();
            }

            @Override
            public void onFailInfo(String error) {
                super.onFailInfo(error);
            }
        });

    }
}
