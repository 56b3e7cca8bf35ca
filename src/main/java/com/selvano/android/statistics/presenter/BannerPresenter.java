/*
 * Reports one banner click: it builds a BannerClickedRequest with the banner id, the app version
 * name and the user id, and sends it through ServiceSender with the caller's context. The class is
 * abstract and has only a static method, so it is never instantiated.
 */
package com.selvano.android.statistics.presenter;

import android.content.Context;

import com.android.baselib.util.LogUtil;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.statistics.bean.BannerClickedRequest;
import com.selvano.android.util.SystemUtil;
import com.selvano.miaolib.http.Response;

public abstract class BannerPresenter {

    /**
     * 上报ad banner点击数量
     *
     * @param context
     * @param adId
     */
    public static void reportBannerClick(Context context, String adId) {
        BannerClickedRequest bannerClickedRequest = new BannerClickedRequest();
        bannerClickedRequest.setBannerId(adId);
        bannerClickedRequest.setVersion(SystemUtil.getVersionName());
        bannerClickedRequest.setUid(UserBiz.getUid());
        // The call returns nothing to the caller; a failure only logs its message under the tag
        // BannerClickedCount, and the success callback does nothing.
        ServiceSender.sendWithContext(context, bannerClickedRequest, new IwjwRespListener<Response>() {
            @Override
            public void onFailInfo(String msg) {
                LogUtil.logWithTag("BannerClickedCount",msg);
            }

            @Override
            public void onJsonSuccess(Response response) {
            }
        });
    }
}
