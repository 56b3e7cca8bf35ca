/*
 * Sends a fans list request and routes the reply to a FansListInterface. loadFansList takes the
 * request from fansView.getRequest() at call time, so the view's paging state must already be set.
 * Success goes to onFansLoaded. Failure first runs the base listener's handling and then calls
 * onFail.
 */
package com.selvano.android.message.browesAndCollectMessage.fans;

import android.content.Context;

import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;

public abstract class FansListPresenter {

    public static void loadFansList(Context context, FansListInterface fansView) {
        ServiceSender.sendWithContext(context, fansView.getRequest(), new IwjwRespListener<FansListResponse>() {
            @Override
            public void onJsonSuccess(FansListResponse response) {
                fansView.onFansLoaded(response);
            }

            @Override
            public void onFailInfo(String errorMsg) {
                super.onFailInfo(errorMsg);
                fansView.onFail(errorMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onStart() {
                super.onStart();
            }
        });
    }

}
