/*
 * Fetches chat profile data for one account and passes it to a recentHolder. loadUserInfo sends
 * one request keyed by accountId and calls holder.setData with a non-null reply; it touches no
 * other UI.
 */
package com.selvano.android.personal.presenter;

import com.android.volley.VolleyError;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.personal.bean.ChatUserInfoRequest;
import com.selvano.android.personal.bean.ChatUserInfoResponse;
import com.selvano.android.yunxin.DemoCache;
import com.selvano.android.yunxin.recentcontacts.recentHolder;

public class ChatUserInfoPresenterFrg {

    recentHolder holder;
    private String accountId;

    public ChatUserInfoPresenterFrg(recentHolder holder, String accountId) {
        this.holder = holder;
        this.accountId = accountId;
    }

    public void loadUserInfo() {
        ChatUserInfoRequest request = new ChatUserInfoRequest(accountId);
        // Uses DemoCache.getContext() as the request context, so no activity is needed.
        ServiceSender.sendWithContext(DemoCache.getContext(),request, new IwjwRespListener<ChatUserInfoResponse>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
            }

            @Override
            public void onFailInfo(String respInfo) {
                super.onFailInfo(respInfo);
            }


            @Override
            public void onJsonSuccess(ChatUserInfoResponse respInfo) {
                // A null response is sent to onFailInfo with a fixed message, and that handler
                // here only delegates to super.
                if (respInfo != null) {
                    holder.setData(respInfo);
                } else {
                    onFailInfo("网络不给力，请稍后重试");
                }
            }
        });
    }
}
