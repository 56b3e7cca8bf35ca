package com.selvano.android.Qiyu;

import android.content.Context;

import com.android.volley.VolleyError;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;

/**
 * Singleton holding the customer-service session id and type from the server. Both stay null until
 * a request succeeds.
 */
public class QiYuPresenter {

    private volatile static QiYuPresenter instance;

    private String sessionId;
    private String sessionType;

    public static QiYuPresenter getInstance() {
        // Double-checked locking; the volatile field makes the constructed instance visible to
        // every thread.
        if (instance == null) {
            synchronized (QiYuPresenter.class) {
                if (instance == null) {
                    instance = new QiYuPresenter();
                }
            }
        }
        return instance;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSessionType() {
        return sessionType;
    }

    public static void requestSessionInfo(Context context) {
        ServiceSender.send(context, new QiYuServicesReq(), new IwjwRespListener<QiYuServicesResponse>() {
            @Override
            public void onJsonSuccess(QiYuServicesResponse qiYuServicesResponse) {
                // Each success overwrites both values; on failure the previous values stay.
                getInstance().sessionId = qiYuServicesResponse.getId();
                getInstance().sessionType = qiYuServicesResponse.getType();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);

            }

            @Override
            public void onFailInfo(String failInfo) {
                super.onFailInfo(failInfo);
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

    private QiYuPresenter() {

    }
}
