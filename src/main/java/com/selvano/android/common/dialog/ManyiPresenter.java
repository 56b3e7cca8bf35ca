/*
 * Sends the request from a ManyiInterface through ServiceSender, using the current activity as
 * context. A network error reaches onFail with a fixed message, a server failure reaches onFail
 * with the server's text, and a parsed response reaches onSuccess.
 */
package com.selvano.android.common.dialog;

import com.android.volley.VolleyError;
import com.jc.mycommonbase.AppManager;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;

public abstract class ManyiPresenter {
    public static void load(final ManyiInterface manyiInterface) {
        // getRequest is called once, synchronously, before sending.
        ServiceSender.sendWithContext(AppManager.getAppManager().currentActivity(), manyiInterface.getRequest(), new IwjwRespListener<ManyiResponse>() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                super.onErrorResponse(volleyError);
                // The VolleyError itself is not passed on; the caller sees only this fixed text.
                manyiInterface.onFail("网络不给力，请稍后重试");
            }

            @Override
            public void onFailInfo(String str) {
                super.onFailInfo(str);
                manyiInterface.onFail(str);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onJsonSuccess(ManyiResponse manyiResponse) {
                manyiInterface.onSuccess(manyiResponse);
            }
        });
    }
}
