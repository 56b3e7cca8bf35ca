package com.selvano.android.find.treedetail.presenter;

import com.selvano.android.find.treedetail.ThisTreeWareHouseActivity;
import com.selvano.android.find.treedetail.bean.ThisWareHouseRequest;
import com.selvano.android.find.treedetail.bean.ThisWareHouseResponse;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;

/**
 * Presenter for the warehouse screen. It shows the loading view on start, fills and reveals the
 * content on success, and shows the error view with the server message on failure.
 */
public class ThisWareHousePresenter {
    ThisTreeWareHouseActivity activity;
    public ThisWareHousePresenter(ThisTreeWareHouseActivity activity){
        this.activity = activity;
    }

    int pageNo =1;
    public void loadWareHouse() {
        ThisWareHouseRequest request = new ThisWareHouseRequest();
        request.setWarehouseNumber(activity.getWarehouseNumber());
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<ThisWareHouseResponse>() {
            @Override
            public void onJsonSuccess(ThisWareHouseResponse ControlReq) {
                activity.showWareHouseInfo(ControlReq);
                // The info is filled before the content view is shown, so the screen never appears
                // with empty fields.
                activity.showContentView();
            }

            @Override
            public void onFailInfo(String errorInfo) {
                super.onFailInfo(errorInfo);
                activity.showErrorView(errorInfo);
            }

            @Override
            public void onFinish() {
                // Refreshing is stopped here, not in the success or failure handler, so both paths
                // share one place for it.
                super.onFinish();
                activity.stopRefreshing();
            }

            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadView();
            }
        });
    }
}
