/*
 * Fetches one warehouse's edit details and hands them to the screen that owns this presenter. The
 * warehouse number is read from that screen to build the request, which goes to ServiceSender with
 * a callback. The callback shows a loading view on start, passes a successful response to the
 * screen, shows failure text as a toast, and switches back to the content view on finish.
 */
package com.selvano.android.mytreewarehouse.presenter;

import com.android.baselib.util.ToastUtil;
import com.android.volley.VolleyError;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.mytreewarehouse.AddMyWareHouseActivity;
import com.selvano.android.mytreewarehouse.bean.GetEditWareHouseInfoRequest;
import com.selvano.android.mytreewarehouse.bean.GetEditWareHouseInfoResponse;

public class AddMyWareHousePresenter {
    private AddMyWareHouseActivity activity;

    public AddMyWareHousePresenter(AddMyWareHouseActivity activity) {
        this.activity = activity;
    }

    /**
     * The warehouse number is read when this is called, so the screen must already hold it. Each
     * call builds and sends a fresh request.
     */
    public void loadEditInfo() {
        GetEditWareHouseInfoRequest request = new GetEditWareHouseInfoRequest();
        request.setWarehouseNumber(activity.getWareHouseNumber());
        ServiceSender.exec(activity, request, new IwjwRespListener<GetEditWareHouseInfoResponse>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // This hides the loading state shown in onStart, so the two overrides must
                // stay paired or the indicator is left on screen.
                activity.showContentView();
            }

            @Override
            public void onJsonSuccess(GetEditWareHouseInfoResponse response) {
                activity.showWareHouseInfo(response);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
            }

            @Override
            public void onFailInfo(String errorInfo) {
                super.onFailInfo(errorInfo);
                // The failure text is shown exactly as received, after the base listener has
                // handled it.
                ToastUtil.show(activity, errorInfo);
            }

            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadTranstView();
            }
        });
    }

}
