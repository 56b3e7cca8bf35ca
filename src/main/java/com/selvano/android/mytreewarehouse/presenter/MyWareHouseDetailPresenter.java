/*
 * Runs the warehouse detail screen's two network calls and drives that screen's views from their
 * callbacks. Each call builds a request from the warehouse number the activity supplies and sends
 * it through ServiceSender with an anonymous listener. The one-key update shows a transparent
 * loading view, toasts today's date on success and posts a RefreshMyWareHouseEvent on the default
 * EventBus. The state query shows the normal loading view and passes the response to the
 * activity's setEditAble. The only state kept here is the activity reference that every callback
 * calls back into.
 */
package com.selvano.android.mytreewarehouse.presenter;

import com.android.baselib.util.ToastUtil;
import com.android.volley.VolleyError;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.mytreewarehouse.bean.MySpecificWareHouseRequest;
import com.selvano.android.mytreewarehouse.bean.MySpecificWareHouseResponse;
import com.selvano.android.mytreewarehouse.bean.UpdateOneKeyRequest;
import com.selvano.android.mytreewarehouse.event.RefreshMyWareHouseEvent;
import com.selvano.android.mytreewarehouse.specificwarehouse.MyWareHouseDetailActivity;
import com.selvano.miaolib.http.Response;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MyWareHouseDetailPresenter {

    /**
     * Every callback below dereferences this reference without a null check.
     */
    MyWareHouseDetailActivity activity;

    public MyWareHouseDetailPresenter(MyWareHouseDetailActivity activity) {
        this.activity = activity;
    }

    //http一键更新苗木仓的苗木发布时间
    public void httpForUpdateOneKey() {
        final UpdateOneKeyRequest request = new UpdateOneKeyRequest();
        // The warehouse number is read from the activity when the request is built, not when the
        // presenter is created.
        request.setWarehouseNumber(activity.getWareHouseNumber());
        ServiceSender.exec(activity, request, new IwjwRespListener<Response>() {

            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadTranstView();
            }

            @Override
            public void onJsonSuccess(Response response) {
                // The toast reports the device's current date, formatted as yyyy-MM-dd (for
                // example 2024-03-05), rather than any date returned by the server.
                activity.showContentView();
                Date curDate = new Date();//获取当前时间
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                String toastTime = formatter.format(curDate);
                ToastUtil.show(activity, "更新成功，苗木发布时间更新为" + toastTime);
                // A new event is posted on each successful update, so every EventBus subscriber to
                // RefreshMyWareHouseEvent hears about it.
                EventBus.getDefault().post(new RefreshMyWareHouseEvent());
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                super.onErrorResponse(volleyError);
                // A network error passes an empty message, while a server failure passes the
                // server's own errorInfo.
                activity.showErrorView("");
            }

            @Override
            public void onFailInfo(String errorInfo) {
                super.onFailInfo(errorInfo);
                activity.showErrorView(errorInfo);
            }
        });

    }

    //http请求苗木仓状态信息
    public void httpForWareHouseState() {
        MySpecificWareHouseRequest request = new MySpecificWareHouseRequest();
        request.setWarehouseNumber(activity.getWareHouseNumber());
        ServiceSender.exec(activity, request, new IwjwRespListener<MySpecificWareHouseResponse>() {

            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadView();
            }

            @Override
            public void onJsonSuccess(MySpecificWareHouseResponse response) {
                // setEditAble is applied before the content view is shown, so the screen is
                // updated before it becomes visible.
                activity.setEditAble(response);
                activity.showContentView();
            }

            @Override
            public void onFailInfo(String errorInfo) {
                super.onFailInfo(errorInfo);
                // A server failure both toasts its message and shows it in the error view; a
                // network error only shows the fixed text in the error view.
                ToastUtil.show(activity, errorInfo);
                activity.showErrorView(errorInfo);
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                super.onErrorResponse(volleyError);
                activity.showErrorView("网络异常");
            }
        });

    }
}
