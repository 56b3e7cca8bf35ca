/*
 * Fetches the detail for one uid and moves the activity between screen states. It shows the
 * loading view when the request starts, and on success it shows the content view and passes the
 * response to showDetail. On failure it shows a toast.
 */
package com.selvano.android.message.browesAndCollectMessage;

import com.android.baselib.util.ToastUtil;
import com.android.volley.VolleyError;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.message.browesAndCollectMessage.bean.BroAndColMessageDetailRequest;
import com.selvano.android.message.browesAndCollectMessage.bean.BroAndColMessageDetailResponse;

public abstract  class BroAndColMessageDetailPresenter {
    public static void loadDetail(BroAndColMessageDetailActivity activity, String uid){
        BroAndColMessageDetailRequest request = new BroAndColMessageDetailRequest();

        request.setUid(uid);
        ServiceSender.sendWithContext(activity, request, new IwjwRespListener<BroAndColMessageDetailResponse>() {
            @Override
            public void onJsonSuccess(BroAndColMessageDetailResponse response) {
                activity.showContentView();
                activity.showDetail(response);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                // A network error is sent through onFailInfo with a fixed message, so both failure
                // paths end in the same toast.
                onFailInfo("网络不给力，请稍后重试");
            }

            @Override
            public void onFailInfo(String info) {
               ToastUtil.showText(activity,info);
            }

            @Override
            public void onStart() {
                super.onStart();
                // The loading view shown here stays up after a failure, because neither failure
                // path calls showContentView.
                activity.showLoadView();
            }
        });



    }
}
