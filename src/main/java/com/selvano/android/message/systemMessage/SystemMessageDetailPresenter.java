/*
 * Sends two server requests for the system-message detail screen and routes their outcomes back to
 * the calling activity. loadDetail fetches one message by the activity's msgId and hands the
 * response to bindDetail. acceptOrRefuse sends a reply built by the caller and reports only
 * success through a callback. Both show a loading view in onStart, restore the content view in
 * onFinish, and show a toast for any failure.
 */
package com.selvano.android.message.systemMessage;

import com.android.baselib.util.ToastUtil;
import com.android.volley.VolleyError;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.message.systemMessage.bean.SystemMessageAcceptOrRefuseRequest;
import com.selvano.android.message.systemMessage.bean.SystemMessageDetailRequest;
import com.selvano.android.message.systemMessage.bean.SystemMessageDetailResponse;

public abstract class SystemMessageDetailPresenter {

  public static void loadDetail(final SystemMessageDetailActivity activity) {
    SystemMessageDetailRequest request=new SystemMessageDetailRequest();
    request.setMsg_id(activity.msgId);

    ServiceSender.sendWithContext(activity,request, new IwjwRespListener<SystemMessageDetailResponse>() {
      @Override
      public void onJsonSuccess(SystemMessageDetailResponse response) {
        activity.bindDetail(response);
      }

      @Override
      public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
        // Routes network errors through the overridden onFailInfo below, so they show the same
        // toast with a fixed retry message.
        onFailInfo("网络不给力，请稍后重试");
      }

      @Override
      public void onFailInfo(String msg) {
        super.onFailInfo(msg);
        ToastUtil.show(activity, msg);
      }

      @Override
      public void onFinish() {
        super.onFinish();
        activity.showContentView();
      }

      @Override
      public void onStart() {
        super.onStart();
        activity.showLoadView();
      }
    });
  }

  /**
   * The response body is ignored and callback.success receives nothing; failures never reach the
   * callback, only a toast.
   */
  public static void acceptOrRefuse(final BaseBindActivity activity, SystemMessageAcceptOrRefuseRequest request, final AcceptOrRefuseSuccess callback) {
    ServiceSender.sendWithContext(activity,request, new IwjwRespListener<SystemMessageDetailResponse>() {
      @Override
      public void onJsonSuccess(SystemMessageDetailResponse response) {
        callback.success();
      }

      @Override
      public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
        onFailInfo("网络不给力，请稍后重试");
      }

      @Override
      public void onFailInfo(String msg) {
        super.onFailInfo(msg);
        ToastUtil.show(activity, msg);
      }

      @Override
      public void onFinish() {
        super.onFinish();
        activity.showContentView();
      }

      @Override
      public void onStart() {
        super.onStart();
        // Uses showLoadTranstView rather than the showLoadView used by loadDetail.
        activity.showLoadTranstView();
      }
    });
  }


  public interface  AcceptOrRefuseSuccess{
    public void success();
  }
}
