package com.selvano.android.mytreewarehouse.presenter;

import com.android.baselib.util.ToastUtil;
import com.android.volley.VolleyError;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.mytreewarehouse.AddMyWareHouseActivity;
import com.selvano.android.mytreewarehouse.bean.GetEditWareHouseInfoRequest;
import com.selvano.android.mytreewarehouse.bean.GetEditWareHouseInfoResponse;

/**
 * Drives the warehouse edit screen. It requests the saved details for the warehouse number the
 * activity holds and hands the response back to the activity for display.
 */
public class AddMyWareHousePresenter {
    private AddMyWareHouseActivity activity;

    public AddMyWareHousePresenter(AddMyWareHouseActivity activity) {
        this.activity = activity;
    }

    public void loadEditInfo() {
        GetEditWareHouseInfoRequest request = new GetEditWareHouseInfoRequest();
        request.setWarehouseNumber(activity.getWareHouseNumber());
        ServiceSender.exec(activity, request, new IwjwRespListener<GetEditWareHouseInfoResponse>() {
            @Override
            public void onRequestFinish() {
                super.onRequestFinish();
                // This hides the loading state shown in onRequestStart, so the two overrides must
                // stay paired or the indicator is left on screen.
                activity.dismissLoading();
            }

            @Override
            public void onSuccess(GetEditWareHouseInfoResponse response) {
                activity.showWareHouseInfo(response);
            }

            @Override
            public void onNetError(VolleyError error) {
                super.onNetError(error);
            }

            @Override
            public void onServerError(String errorInfo) {
                super.onServerError(errorInfo);
                ToastUtil.show(activity, errorInfo);
            }

            @Override
            public void onRequestStart() {
                super.onRequestStart();
                activity.showLoading();
            }
        });
    }

}
