/*
 * Loads one warehouse's details for the screen that owns this presenter, and drives that screen's
 * loading, content, error and refresh states from the request's callbacks. It also offers a static
 * call that sends a place-change request and hands the result to a caller-supplied callback. The
 * presenter keeps its activity for its whole life, and loadWareHouse reads the warehouse number
 * from it again on each call.
 */
package com.selvano.android.find.treedetail.presenter;

import android.content.Context;

import com.selvano.android.find.treedetail.ThisTreeWareHouseActivity;
import com.selvano.android.find.treedetail.bean.ChangePostionRequest;
import com.selvano.android.find.treedetail.bean.ThisWareHouseRequest;
import com.selvano.android.find.treedetail.bean.ThisWareHouseResponse;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.miaolib.http.Response;

public class ThisWareHousePresenter {
    ThisTreeWareHouseActivity activity;
    public ThisWareHousePresenter(ThisTreeWareHouseActivity activity){
        this.activity = activity;
    }

    int pageNo =1;
    public void loadWareHouse() {
        ThisWareHouseRequest request = new ThisWareHouseRequest();
        request.setWarehouseNumber(activity.getWarehouseNumber());
        // onStart shows the loading view, success fills in the data, failure shows the error view
        // with the server's text, and onFinish ends the pull-to-refresh indicator.
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<ThisWareHouseResponse>() {
            @Override
            public void onJsonSuccess(ThisWareHouseResponse ControlReq) {
                // The info is filled in before the content view is shown, so the screen never
                // appears with empty fields.
                activity.showWareHouseInfo(ControlReq);
                activity.showContentView();
            }

            @Override
            public void onFailInfo(String errorInfo) {
                // Calling super first keeps the base listener's own failure handling before the
                // error view replaces the page.
                super.onFailInfo(errorInfo);
                activity.showErrorView(errorInfo);
            }

            @Override
            public void onFinish() {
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

    /**
     * What a nursery's move to a new place tells its caller.
     */
    public interface IhttpForChangeLocation {
        void onSuccess(Response response);

        void onFail(String msg);
    }

    /**
     * Sends the nursery's new place; the server's message goes to onFail when it refuses.
     */
    public static void changeLocation(Context context, ChangePostionRequest request, final IhttpForChangeLocation callback) {
        // There is no onStart or onFinish override, so this call shows no loading UI; the caller
        // only learns of success or failure through the callback.
        ServiceSender.sendWithContext(context, request, new IwjwRespListener<Response>() {
            @Override
            public void onJsonSuccess(Response response) {
                callback.onSuccess(response);
            }

            @Override
            public void onFailInfo(String errorInfo) {
                super.onFailInfo(errorInfo);
                callback.onFail(errorInfo);
            }
        });
    }
}
