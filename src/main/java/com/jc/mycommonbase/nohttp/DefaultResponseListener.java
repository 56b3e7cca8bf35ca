/*
 * Adapts NoHttp's response events to an HttpCallback. Successful responses pass the Result built
 * by AbstractRequest.parseResponse straight through, while transport failures become a failed
 * Result with code -1. When created with isContinue true, it owns a loading dialog that is shown
 * on onStart and dismissed on onFinish.
 */
package com.jc.mycommonbase.nohttp;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jc.mycommonbase.CommonEngine;
import com.jc.mycommonbase.R;
import com.jc.mycommonbase.widget.dialog.McLoadingDialog;
import com.yanzhenjie.nohttp.error.NetworkError;
import com.yanzhenjie.nohttp.error.TimeoutError;
import com.yanzhenjie.nohttp.error.URLError;
import com.yanzhenjie.nohttp.error.UnKnownHostError;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Response;

public class DefaultResponseListener<T> implements OnResponseListener<Result<T>> {
    private Context mContext;
    private HttpCallback<T> mHttpCallback;
    private McLoadingDialog mDialog;

    public DefaultResponseListener(@NonNull Context context, HttpCallback<T> callback, boolean isContinue) {
        this.mContext = context;
        this.mHttpCallback = callback;
        // Without isContinue mDialog stays null, and onStart and onFinish do nothing.
        if (isContinue) {
            mDialog = new McLoadingDialog(mContext);
        }
    }

    @Override
    public void onFailed(int what, Response<Result<T>> response) {
        Exception e = response.getException();
        boolean network = e instanceof NetworkError // 网络错误：网络可能不可用。
                // 或
                || e instanceof TimeoutError // 网络超时：连接或读写超时。
                // 或
                || e instanceof UnKnownHostError;   // 找不到服务器：无法解析域名，可能域名不存在。

        boolean url = e instanceof URLError;    // URL格式错误；注意协议。
        int resId;
        resId = R.string.http_unknow_3_9_8_result;
        if (mHttpCallback != null) {
            // Every failure kind yields the same http_unknow_3_9_8_result text and code -1; with a
            // null callback the failure is dropped.
            Result rsp = new Result<>(false, response.getHeaders(), null, -1, CommonEngine.getContext().getString(resId));
            mHttpCallback.onResponse(rsp);
        }
    }

    @Override
    public void onFinish(int what) {
        if (mDialog != null && mDialog.isShowing())
            mDialog.dismiss();
    }

    @Override
    public void onStart(int what) {
        if (mDialog != null && !mDialog.isShowing())
            mDialog.show();
    }

    @Override
    public void onSucceed(int what, Response<Result<T>> response) {
        // response.get() is the Result from parseResponse, which may itself report failure, so a
        // response that arrives here can still carry success false.
        Result<T> result = response.get();
        if (mHttpCallback == null) return;
        mHttpCallback.onResponse(result);
    }
}
