/*
 * Sends two calls through ServiceSender: one loads the report types and one submits a report
 * against a user. Each call hands its outcome to a single ReportUserAPIInterface callback. A
 * parsed reply arrives with a null message, and a failure message arrives with a null object. The
 * callback is not invoked from onErrorResponse, onStart or onFinish, which only defer to the base
 * listener. Callers cast the object to the response type of the call they made.
 */
package com.selvano.android.session.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.session.bean.ReportUserResponse;
import com.selvano.android.session.bean.ReportUserSubmitRequest;
import com.selvano.android.session.bean.ReportUserSumitResponse;

public abstract class ReportUserAPI {

    /**
     * TextUtils.isEmpty treats null and "" alike, so content and imageList are set only when they
     * hold text and stay unset otherwise. Type id and accused uid are always set as given.
     */
    public static void submitReport(Context context, String accusedUid, String typeId, String content, String imageList, ReportUserAPIInterface listener) {
        ReportUserSubmitRequest request = new ReportUserSubmitRequest();
        request.setType_id(typeId);
        if (!TextUtils.isEmpty(content)) {
            request.setContent(content);
        }
        if (!TextUtils.isEmpty(imageList)) {
            request.setImageList(imageList);
        }
        request.setAccused_uid(accusedUid);
        ServiceSender.sendWithContext(context, request, new IwjwRespListener<ReportUserSumitResponse>() {
            @Override
            public void onJsonSuccess(ReportUserSumitResponse response) {
                // A null listener still sends the request; its outcome is simply dropped.
                if (listener != null) {
                    listener.onResult(response, null);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
            }

            @Override
            public void onFailInfo(String msg) {
                super.onFailInfo(msg);
                // On failure only the message is passed and the object is null, so callers must
                // test errorMsg before casting.
                if (listener != null) {
                    listener.onResult(null, msg);
                }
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

    /**
     * The request carries no parameters. Its path comes from the RequestPath annotation on
     * ReportUserReuqest.
     */
    public static void loadReportTypes(Context context, ReportUserAPIInterface listener) {

        ReportUserReuqest request = new ReportUserReuqest();
        ServiceSender.sendWithContext(context, request, new IwjwRespListener<ReportUserResponse>() {
            @Override
            public void onJsonSuccess(ReportUserResponse response) {
                if (listener != null) {
                    listener.onResult(response, null);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
            }

            @Override
            public void onFailInfo(String msg) {
                super.onFailInfo(msg);
                if (listener != null) {
                    listener.onResult(null, msg);
                }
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

    /**
     * Shared by both calls. Success gives (response, null) and failure gives (null, message).
     */
    public interface ReportUserAPIInterface {
        void onResult(Object object, String errorMsg);
    }
}
