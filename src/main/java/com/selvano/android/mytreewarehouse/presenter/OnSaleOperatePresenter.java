/*
 * Static helpers that send the batch and the single out-of-warehouse requests through
 * ServiceSender with the caller's listener. The class is abstract and holds no state, so all
 * response handling comes from the caller.
 */
package com.selvano.android.mytreewarehouse.presenter;

import android.content.Context;

import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.mytreewarehouse.bean.MultiOutWareHouseRequest;
import com.selvano.android.mytreewarehouse.bean.OutWareHouseRequest;

public abstract class OnSaleOperatePresenter {

    /**
     * The listener is raw-typed, so nothing here checks that its response type matches the
     * request.
     */
    public static void sendMultiOutRequest(Context context,
                                           MultiOutWareHouseRequest request,
                                           IwjwRespListener iwjwRespListener) {
        ServiceSender.sendWithContext(context, request, iwjwRespListener);
    }

    public static void sendOutWareHouseRequest(Context context,
                                               OutWareHouseRequest request,
                                               IwjwRespListener iwjwRespListener) {
        ServiceSender.sendWithContext(context, request, iwjwRespListener);
    }
}
