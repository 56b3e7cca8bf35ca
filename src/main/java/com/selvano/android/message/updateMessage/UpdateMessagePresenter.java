/*
 * Sends the message screen's two kinds of requests and drives the activity's loading, content and
 * error views from the request callbacks. One request changes a single SKU's state, either refresh
 * or reset as a flag picks. The other loads the whole message list. A successful state change
 * shows the server's text in a toast and then calls loadMessageList, so the list load always
 * starts from inside the first request's success callback. The class holds only static methods,
 * and every call takes the activity it should update.
 */
package com.selvano.android.message.updateMessage;

import com.android.baselib.util.ToastUtil;
import com.android.volley.VolleyError;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.message.updateMessage.bean.UpdateMessageListRequest;
import com.selvano.android.message.updateMessage.bean.UpdateMessageListResponse;
import com.selvano.android.message.updateMessage.bean.UpdateMiaomuRefreshDateRequest;
import com.selvano.android.message.updateMessage.bean.UpdateMiaomuResetDateRequest;
import com.selvano.miaolib.http.Response;

public abstract class UpdateMessagePresenter {

    private static UpdateMiaomuRefreshDateRequest buildRefreshRequest(String skuNumber){
        UpdateMiaomuRefreshDateRequest request = new UpdateMiaomuRefreshDateRequest();
        request.setSkuNumber(skuNumber);
        return request;
    }

    private static UpdateMiaomuResetDateRequest buildResetRequest(String skuNumber){
        UpdateMiaomuResetDateRequest request = new UpdateMiaomuResetDateRequest();
        request.setSkuNumber(skuNumber);
        return request;
    }

    /**
     * Sends the refresh request when isRefresh is true and the reset request otherwise, with the
     * same skuNumber in each case. While the request runs, the activity shows the transparent
     * loading view from onStart. onFinish switches it back to content.
     */
    public static void updateSkuState(UpdateMessageActivity updateActivity, String skuNumber, boolean isRefresh){
        ServiceSender.sendWithContext(updateActivity, isRefresh ? buildRefreshRequest(skuNumber) : buildResetRequest(skuNumber), new IwjwRespListener<Response>() {
            @Override
            public void onJsonSuccess(Response response) {
                ToastUtil.show(updateActivity, response.getData());
                // Reloads the list so it shows the SKU's new state. The reload brings up its own
                // loading view in place of this request's one.
                loadMessageList(updateActivity);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                // Network errors go through onFailInfo with a fixed retry-later text, so transport
                // failures and server-reported failures both end up as the same kind of toast.
                onFailInfo("网络不给力，请稍后重试");
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                ToastUtil.show(updateActivity, info);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if(updateActivity != null){
                    updateActivity.showContentView();
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                updateActivity.showLoadTranstView();
            }
        });
    }

    public static void loadMessageList(UpdateMessageActivity messageActivity){
        ServiceSender.sendWithContext(messageActivity, new UpdateMessageListRequest(), new IwjwRespListener<UpdateMessageListResponse>() {
            // This listener is created once for each request, so the flag starts false and needs
            // no reset. Once onFailInfo has set it, onFinish leaves the error view in place
            // instead of replacing it with the content view.
            private boolean failed;

            @Override
            public void onJsonSuccess(UpdateMessageListResponse response) {
                // Hands over the whole response, and the activity reads the entries out of it.
                messageActivity.showMessageList(response);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                onFailInfo("网络不给力，请稍后重试");
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                failed = true;
                messageActivity.showErrorView(info);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if(messageActivity != null && !failed){
                    messageActivity.showContentView();
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                messageActivity.showLoadView();
            }
        });
    }
}
