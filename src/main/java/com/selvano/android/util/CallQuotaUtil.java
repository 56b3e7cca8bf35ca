/*
 * Asks the server whether the user may place a call today and turns the answer into a toast, a
 * direct go-ahead or a confirm dialog. The outcome is reported through the two DialogCallback
 * objects.
 */
package com.selvano.android.util;

import android.content.Context;
import android.text.TextUtils;

import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.selvano.android.personal.bean.JiFenTodayCallQuotaRestResponse;
import com.selvano.android.personal.presenter.JiFenPresenter;
import com.selvano.android.widget.dialog.DialogBuilder;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.android.zfriendsycircle.mvp.LoadData;

import mvp.LoadCallbacks;

/**
 * 功能：获取当日是否可以打电话
 */

public abstract class CallQuotaUtil {

    /**
     * 获取当日是否可以打电话
     */
    public static void checkCallQuota(final Context context, final DialogCallback positiveCallback, final DialogCallback negativeCallback) {
        JiFenPresenter.loadTodayCallQuota(context, new LoadData<JiFenTodayCallQuotaRestResponse>() {
            @Override
            public void loadSuccessful(JiFenTodayCallQuotaRestResponse response) {
                try {
                    // Any value other than "Y" (case ignored), including an empty or null one,
                    // means no call is allowed.
                    if (TextUtils.isEmpty(response.getCanTalk()) || !response.getCanTalk().equalsIgnoreCase("Y")) {
                        if (TextUtils.isEmpty(response.getPromptMessage())) {
                            //没有警告语则提示默认出错信息
                            ToastUtil.show(context, "检查每日应用内拨打次数出错!");
                        } else {
                            //否则提示警告语
                            ToastUtil.show(context, response.getPromptMessage());
                        }
                        // A refusal is reported through positiveCallback's negative method, not
                        // through negativeCallback.
                        positiveCallback.onNegativeClick();
                    } else {
                        //若警告语为空则拨打电话
                        if (TextUtils.isEmpty(response.getPromptMessage())) {
                            positiveCallback.onPositiveClick();
                        } else {
                            // When the call is allowed but a prompt is present, the user decides
                            // in a cancelable dialog, and only negativeCallback receives that
                            // choice.
                            DialogBuilder.showPlainMessageCancelable(context, response.getPromptMessage(), "确认", "取消", negativeCallback);
                        }
                    }
                } catch (Exception e) {
                    // Any exception, such as one from a null response, is logged and handled as a
                    // refusal.
                    LogUtil.log("httpForCheckTodayCallRest-loadSuccessful", e.getMessage());
                    positiveCallback.onNegativeClick();
                }
            }

            @Override
            public void loadFail(String msg) {
                // A failed load only passes the message on; neither callback is called.
                LoadCallbacks.notifyLoadFail(this, msg);
            }
        });
    }
}
