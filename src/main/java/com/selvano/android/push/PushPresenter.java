/*
 * Uploads the device's push registration identifiers to the server. The static method copies the
 * channel id, user id, device brand, the JPush registration id and the vendor registration ids
 * into a PushRequest, then sends it through ServiceSender bound to the given context. The class is
 * abstract but declares no abstract members, so it serves only to hold this static call.
 */
package com.selvano.android.push;

import android.content.Context;

import com.android.volley.VolleyError;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.personal.auth.bean.CompanyAuthResponse;

public abstract class PushPresenter {
    public static void uploadPushIds(Context context,
                                    String channel_id,
                                    String jg_reg_id,
                                    String user_id,
                                    String device_brand,
                                    String mi_reg_id,
                                    String huawei_reg_id,
                                    String vivo_reg_id,
                                    String oppo_reg_id) {
        PushRequest request = new PushRequest();
        request.setChannel_id(channel_id);
        request.setJg_reg_id(jg_reg_id);
        request.setUser_id(user_id);
        request.setDevice_brand(device_brand);
        request.setMi_reg_id(mi_reg_id);
        request.setHuawei_reg_id(huawei_reg_id);
        request.setVivo_reg_id(vivo_reg_id);
        request.setOppo_reg_id(oppo_reg_id);
        // The reply is typed as CompanyAuthResponse but never read. Start and success are no-ops,
        // and errors and failure text go to the base listener's handling.
        ServiceSender.sendWithContext(context, request, new IwjwRespListener<CompanyAuthResponse>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onJsonSuccess(CompanyAuthResponse result) {
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                super.onErrorResponse(volleyError);
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
            }
        });
    }

}
