/*
 * Loads one page of system messages with the request the callback supplies and reports the result
 * to that callback. Unlike the detail presenter, it shows no loading view or toast itself.
 */
package com.selvano.android.message.systemMessage;

import android.content.Context;

import com.android.volley.VolleyError;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.message.systemMessage.bean.SystemMessageListResponse;

public abstract class SystemMessagePresenter {
  public static void loadMessages(Context context, final SystemMessageInterface callback) {
    ServiceSender.sendWithContext(context, callback.getRequest(), new IwjwRespListener<SystemMessageListResponse>() {

      @Override
      public void onJsonSuccess(SystemMessageListResponse response) {
        callback.onSuccess(response);
      }


      @Override
      public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
        // Network errors and server failure messages both end in onFail, the former with a fixed
        // retry text, so callers handle one failure path.
        callback.onFail("网络不给力，请稍后重试");
      }

      @Override
      public void onFailInfo(String msg) {
        super.onFailInfo(msg);
        callback.onFail(msg);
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
